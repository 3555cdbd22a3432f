package com.sys.launcher.utils;

import app.log2.AppLog;
import app.log2.DebugLog;

import android.app.ActivityManager;
import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.CharConversionException;
import java.io.File;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;


import com.king.launcher.LauncherApp;

public class DeviceInfo2 {
    private static Context appContext = null;
    private static String simOperator = "";
    private static String romProperty;
    private static final String logTag = StringDecoder.decode(new byte[]{});
    private static final String reservedText = StringDecoder.decode(new byte[]{});
    private static final String reservedLabel = StringDecoder.decode(new byte[]{});
    // Lazily filled by isSingleEntry(); 0 means not counted yet.
    private static int cachedEntryCount = 0;
    private static int cachedState = -1;

    private DeviceInfo2() {
    }

    public static void init(Context context) {
        try {
            if (context != null) {
                if (context instanceof Application) {
                    appContext = context;
                } else {
                    appContext = context.getApplicationContext();
                }
            }
            if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 10784)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getLanguage3() throws CertStoreException {
        if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        String lang = android.os.LocaleList.getDefault().get(0).getLanguage();
        if (I1l1IIl111.I1I1l1IlII(225634333L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return lang;
    }

    public static String getLocaleString(boolean alternate) throws CertStoreException {
        String fallback = StringDecoder.decode(new byte[]{});
        String language = getLanguage3();
        String country = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(language)) {
            if (TextUtils.isEmpty(country)) {
                return language;
            }
            return String.format(alternate ? StringDecoder.decode(new byte[]{})
                    : StringDecoder.decode(new byte[]{}), language, country);
        }
        return fallback;
    }

    public static boolean hasMarkerFile() {
        try {
            if (lI1l1lIlIl.Il1I11IIlI(4548)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            try {
                File file = new File(StringDecoder.decode(new byte[]{}));
                return file.exists();
            } catch (Exception e) {
                if (I11I1ll1l1.I1I1l1IlII(173339396L)) {
                    throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int countEntries() {
        try {
            return new File(StringDecoder.decode(new byte[]{})).listFiles(new DirEntryFilter()).length;
        } catch (Exception e) {
            return 1;
        }
    }

    public static boolean isSingleEntry() {
        if (cachedEntryCount == 0) {
            cachedEntryCount = countEntries();
        }
        return cachedEntryCount == 1;
    }

    public static boolean isTablet() {
        if (appContext == null) {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9547)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        int layoutSize = appContext.getResources().getConfiguration().screenLayout & 15;
        return layoutSize == 3 || layoutSize == 4;
    }

    public static boolean isLowDensity() throws CertPathBuilderException, CertificateEncodingException {
        if (Ill11l1I1I.IlIIllIlIl(3797)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        if (appContext == null) {
            if (androidx.constraintlayout.widget.lI1l1lIlIl.IlI1ll1IIl(188758075L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        int dpi = appContext.getResources().getDisplayMetrics().densityDpi;
        boolean lowDensity = dpi <= 160;
        if (lII11l1Il1.I111l1l1l1(560567028L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return lowDensity;
    }

    public static boolean isSdkAtLeast(int version) throws KeyManagementException {
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isNetworkConnected() {
        try {
            if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            if (appContext == null) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}));
            try {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isWifiConnected() {
        if (appContext == null) {
            return false;
        }
        WifiManager wifiservice = (WifiManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}));
        int ipAddress;
        boolean isEnabled;
        try {
            WifiInfo info = wifiservice.getConnectionInfo();
            ipAddress = info == null ? 0 : info.getIpAddress();
            isEnabled = wifiservice.isWifiEnabled();
        } catch (Throwable th) {
            return false;
        }
        boolean connected = isEnabled && ipAddress != 0;
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 2836)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return connected;
    }

    public static int getNetworkType() {
        try {
            // Connected networks that are neither Wi-Fi nor a known mobile subtype keep type 1.
            int type = 1;
            if (appContext == null) {
                return 1;
            }
            int result = 0;
            try {
                ConnectivityManager connManager = (ConnectivityManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}));
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    int networkType = networkInfo.getType();
                    int subType = networkInfo.getSubtype();
                    if (networkType == ConnectivityManager.TYPE_WIFI) {
                        boolean isWifi = isWifiConnected();
                        if (isWifi) {
                            type = 2;
                        } else {
                            type = 0;
                        }
                    } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                        switch (subType) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                type = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                type = 8;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                type = 16;
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    type = 0;
                }
                result = type;
            } catch (NullPointerException e) {
                result = 32;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (IIll1Illll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isBuildMatch() {
        try {
            boolean manufacturerMatch;
            if (Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains(StringDecoder.decode(new byte[]{}))) {
                return true;
            }
            if (Build.MODEL != null && Build.MODEL.contains(StringDecoder.decode(new byte[]{}))) {
                if (androidx.core.graphics.sqlite.lI1l1lIlIl.IIIl1l11I1(408275754L)) {
                    throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            if (Build.DEVICE != null && Build.DEVICE.contains(StringDecoder.decode(new byte[]{}))) {
                return true;
            }
            if (Build.MANUFACTURER == null || !Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
                manufacturerMatch = false;
            } else {
                manufacturerMatch = true;
            }
            if (manufacturerMatch) {
                if (III111I111.I111l1l1l1(9688)) {
                    throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            if (Build.PRODUCT == null || !Build.PRODUCT.contains(StringDecoder.decode(new byte[]{}))) {
                return false;
            }
            if (l111lI1l1I.lIIllII1l1(9269)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isHighVersionRom() throws IOException, CertificateEncodingException {
        if (DeviceInfo2.isBuildMatch()) {
            String romProperty = getRomProperty();
            if (!TextUtils.isEmpty(romProperty)) {
                String[] versionArr = romProperty.split(" ");
                if (versionArr.length <= 0) {
                    if (l1lIl1IIII.I1I1l1IlII(3736)) {
                        throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
                try {
                    String versionStr = versionArr[0];
                    int versionNum = Integer.valueOf(versionStr.substring(1, versionStr.length())).intValue();
                    if (versionNum >= 10) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        }
        if (lIIIIIIllI.I111l1l1l1(1930)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public static boolean isOreoMr1Rom() {
        try {
            if (IIlII1IIll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            if (DeviceInfo2.isHighVersionRom()) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                    if (lIIIlI1III.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                        throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
                if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isKnownManufacturer() throws CharConversionException {
        boolean isOem = Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(StringDecoder.decode(new byte[]{}));
        if (lIIIlI1III.I111l1l1l1(772162035L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return isOem;
    }

    public static boolean isVersionAtLeast(float minVersion) throws NoSuchFieldException {
        try {
            String deviceVer = SystemProperties.get(StringDecoder.decode(new byte[]{}), "");
            String[] deviceVerSplits = deviceVer.split(StringDecoder.decode(new byte[]{}));
            String deviceVerFinal = deviceVerSplits[deviceVerSplits.length - 1];
            float versionFloat = 0.0f;
            try {
                if (!TextUtils.isEmpty(deviceVerFinal)) {
                    if (deviceVerFinal.length() >= 3) {
                        versionFloat = Float.parseFloat(deviceVerFinal.substring(0, 3));
                    } else {
                        versionFloat = Float.parseFloat(deviceVerFinal.substring(0, deviceVerFinal.length()));
                    }
                }
                if (!(versionFloat >= minVersion)) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        } catch (Exception e2) {
            return false;
        }
        if (lIIlI1ll1I.lIIllII1l1(4954)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    public static boolean isOemMatch() {
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 193019353L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        boolean isOem = Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(StringDecoder.decode(new byte[]{}));
        return isOem;
    }

    public static boolean isBrandMatch() {
        try {
            if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            if (Build.BRAND == null) {
                return false;
            }
            String lowerCase = Build.BRAND.toLowerCase();
            return lowerCase.contains(StringDecoder.decode(new byte[]{})) || lowerCase.contains(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isBrandContains() {
        boolean isOem = Build.BRAND != null && Build.BRAND.toLowerCase().contains(StringDecoder.decode(new byte[]{}));
        return isOem;
    }

    public static boolean isBrandLike() {
        if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (Build.BRAND == null) {
            if (l111lI1l1I.IlIIllIlIl(7122)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        boolean isOem = Build.BRAND.toLowerCase().contains(StringDecoder.decode(new byte[]{}));
        return isOem;
    }

    public static boolean isRomBranded() throws NoSuchProviderException {
        if (Il1llII1ll.lIIllII1l1(351206700L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        boolean isOem = Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{})) || StringDecoder.decode(new byte[]{}).equals(Build.MANUFACTURER) ? true : false;
        return isOem && DeviceInfo2.isSupported();
    }

    public static boolean isDefaultHandlerChanged(Context context) throws CertPathValidatorException {
        if (isBrandFamily()) {
            try {
                clearLastChosenActivity(context);
            } catch (Exception e) {
            }
            if (!StringDecoder.decode(new byte[]{}).equals(getDefaultHandlerPackage(context))) {
                if (I11I1I1lI1.IlIll11lI1(572222743L)) {
                    throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
        }
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public static String getDefaultHandlerPackage(Context context) {
        try {
            if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1652252911L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}));
            ResolveInfo ri = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            String packageName = ri.activityInfo.packageName;
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4653)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return packageName;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void clearLastChosenActivity(Context context) throws NoRouteToHostException {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}));
            intent.setComponent(null);
            intent.setFlags(intent.getFlags() & (-8388609));
            AppGlobals.getPackageManager().setLastChosenActivity(intent, intent.resolveTypeIfNeeded(context.getContentResolver()), PackageManager.MATCH_DEFAULT_ONLY, null, 0, null);
        } catch (Exception e) {
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1901)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static boolean isBrandFamily() {
        return isBrandEqualsPrimary();
    }

    public static boolean isBrandEqualsPrimary() {
        boolean equals = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (IIll1Illll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 313343106L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return equals;
    }

    public static boolean isManufacturerProduct() {
        return StringDecoder.decode(new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.PRODUCT.startsWith(StringDecoder.decode(new byte[]{}));
    }

    public static boolean isManufacturerEqual() {
        boolean eq = StringDecoder.decode(new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        if (lIIIllIlll.IlIIllIlIl(5933)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            eq = false;
        }
        return eq;
    }

    public static boolean isBrandContainsChecked() throws CertPathValidatorException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.llIIIII1ll(9773)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        if (Build.BRAND == null) {
            return false;
        }
        boolean isOem = Build.BRAND.toLowerCase().contains(StringDecoder.decode(new byte[]{}));
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 8011)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return isOem;
    }

    public static final String getRomProperty() throws IOException {
        if (l11I11I11l.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (romProperty != null) {
            if (I1111IlIlI.I1lIIlIl1l(4140)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return romProperty;
        }
        String property = "";
        try {
            romProperty = property;
            if (isOemMatch() || isManufacturerEqual() || isKnownManufacturer() || isManufacturerIgnoreCase() || isBrandMatchDelayed() || isBrandMatchChecked() || isBrandOrLike() || isBrandMatchAlt() || isBrandMatchSecure() || isBrandEqualsOther() || isBrandEqualsLower() || isBrandEqualsTarget() || isBrandEqualsGuarded()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
            if (isBrandContains() || isBrandLike()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
            if (isBrandLower()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property) + " " + SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
            if (isBrandEqualsPrimary()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
                if (TextUtils.isEmpty(romProperty)) {
                    romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property) + " " + SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
                }
            }
            if (isBrandContainsChecked()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
            if (isRomBranded()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
            if (isManufacturerLowerMatch()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property) + " " + SystemProperties.get(StringDecoder.decode(new byte[]{}), property) + " " + SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
            if (isManufacturerLowerCheck()) {
                romProperty = SystemProperties.get(StringDecoder.decode(new byte[]{}), property);
            }
        } catch (Exception e) {
        }
        return romProperty;
    }

    private static boolean isBrandEqualsGuarded() throws CertificateExpiredException {
        if (lll11IIIlI.lIIllII1l1(309162998L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 299184916L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return havSp;
    }

    public static boolean isBrandEqualsTarget() {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return havSp;
    }

    public static boolean isBrandEqualsLower() {
        return StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
    }

    private static boolean isBrandEqualsOther() {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        return havSp;
    }

    public static boolean isBrandMatchSecure() throws NoSuchAlgorithmException {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 447598882L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        return havSp;
    }

    private static boolean isBrandMatchAlt() throws InvalidAlgorithmParameterException {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (I1lllI1l1l.I1lIIlIl1l(361663573L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return havSp;
    }

    private static boolean isBrandOrLike() {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (havSp) {
            return true;
        }
        return StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
    }

    public static boolean isBrandMatchChecked() throws NotSerializableException, NoSuchFieldException {
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5769)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        if (llIIl1IIII.I1lIIlIl1l(3364)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return havSp;
    }

    private static boolean isBrandMatchDelayed() {
        if (I1I11II1lI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 675345707L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.BRAND.toLowerCase());
        return havSp;
    }

    public static boolean isManufacturerIgnoreCase() throws NoSuchProviderException {
        boolean havSp = StringDecoder.decode(new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7282)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return havSp;
    }

    public static boolean isBrandLower() {
        try {
            boolean havSp = Build.BRAND.toLowerCase().equals(StringDecoder.decode(new byte[]{}));
            if (lIIl1Il1I1.I11IllI11l(7087)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return havSp;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isManufacturerLowerMatch() {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.MANUFACTURER.toLowerCase());
        return havSp;
    }

    public static boolean isManufacturerLowerCheck() {
        boolean havSp = StringDecoder.decode(new byte[]{}).equals(Build.MANUFACTURER.toLowerCase());
        if (havSp) {
            return true;
        }
        return false;
    }

    public static boolean containsCharAt(int index, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            String tag = getLocaleTag(true);
            if (TextUtils.isEmpty(tag)) {
                if (androidx.loader.content.drawable.lI1l1lIlIl.l1IlII1Il1(8035)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (tag.length() <= index || index <= 0) {
                return false;
            }
            String localCountry = tag.substring(index - 1, index);
            if (TextUtils.isEmpty(localCountry)) {
                return false;
            }
            if (str.contains(localCountry.toLowerCase()) || str.contains(localCountry.toUpperCase())) {
                if (Il1Ill1lII.I11IllI11l(8675)) {
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public static synchronized void updateSimOperator(Context context) {
        try {
            if (lIIIlll1l1.IlIll11lI1(528919400L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            String so = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}))).getSimOperator();
            if (!TextUtils.isEmpty(so)) {
                simOperator = so;
                AppLog.debug(logTag, StringDecoder.decode(new byte[]{}) + simOperator);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static synchronized String getMccCode(Context context) {
        synchronized (DeviceInfo2.class) {
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 254302859L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            if (context == null) {
                return null;
            }
            if (TextUtils.isEmpty(simOperator) || simOperator.length() < 3) {
                updateSimOperator(context);
            }
            if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 3) {
                String mcc = simOperator.substring(0, 3);
                AppLog.debug(logTag, StringDecoder.decode(new byte[]{}) + mcc);
                if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
                return mcc;
            }
            if (l1II1l11Il.I1lIIlIl1l(6588)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
    }

    public static synchronized String getMncCode(Context context) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(3576)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            if (context == null) {
                return null;
            }
            if (TextUtils.isEmpty(simOperator) || simOperator.length() < 5) {
                updateSimOperator(context);
            }
            if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 5) {
                String mnc = simOperator.substring(3, 5);
                AppLog.debug(logTag, StringDecoder.decode(new byte[]{}) + mnc);
                return mnc;
            }
            if (lIIIlI1III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 4255)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static CarrierType getCarrierType(Context ctx) {
        String mcc = getMccCode(ctx);
        DebugLog.logErrorMessage(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + mcc);
        if (mcc == null || mcc.isEmpty()) {
            CarrierType unknown = CarrierType.UNKNOWN;
            if (l1Illll1ll.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return unknown;
        }
        if (StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)
                || StringDecoder.decode(new byte[]{}).equals(mcc) || StringDecoder.decode(new byte[]{}).equals(mcc)) {
            return CarrierType.NONE;
        }
        return CarrierType.OTHER;
    }

    public static boolean isCarrierDetected(Context ctx) {
        CarrierType carrierType = getCarrierType(ctx);
        boolean isRegionOk = carrierType != CarrierType.NONE;
        if (I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return isRegionOk;
    }

    public static boolean isRtlLayout() throws UnknownHostException {
        LauncherApp app = LauncherApp.getInstance();
        boolean appOk = (app.getApplicationInfo().flags & 4194304) == 4194304;
        boolean localOk = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        boolean rtl = appOk && localOk;
        if (lI1lII1Il1.III11I1II1(188334217L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return rtl;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The default locale as "language_COUNTRY" (with the country) or "language". */
    public static String getLocaleTag(boolean withCountry) {
        java.util.Locale locale = java.util.Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (withCountry && country != null && !country.isEmpty()) {
            return language + "_" + country;
        }
        return language;
    }

    /** The brand sold under is not the maker's own name (a sub-brand). */
    public static boolean isAlternateBrand() {
        return Build.BRAND != null && Build.MANUFACTURER != null && !Build.BRAND.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The vendor partition names another maker than the build does. */
    public static boolean isAlternateOem() {
        String vendor = SystemProperties.get("ro.product.vendor.manufacturer", "");
        return !TextUtils.isEmpty(vendor) && Build.MANUFACTURER != null && !vendor.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** No known ROM version could be read for this device. */
    public static boolean isIgnoredRom() {
        try {
            return TextUtils.isEmpty(getRomProperty());
        } catch (IOException e) {
            return true;
        }
    }

    /** A vivo device (its own home-app settings screen, Funtouch OS version "..._3.2"). */
    public static boolean isBrandEqualsLauncher() {
        return Build.BRAND != null && "vivo".equals(Build.BRAND.toLowerCase());
    }

    public static boolean isHuaweiProduct() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("robolectric")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || (Build.BRAND != null && Build.BRAND.startsWith("generic") && Build.DEVICE != null && Build.DEVICE.startsWith("generic"));
    }

    /** The home screen the system starts is a user-installed app, not the stock one nor the chooser. */
    public static boolean isLauncherChanged(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo ri = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (ri == null || ri.activityInfo == null || "android".equals(ri.activityInfo.packageName)) {
                return false;
            }
            return (ri.activityInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** From Android 10 an app in the background may not raise a window over others: guide by toast. */
    public static boolean useToastGuide() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isOverlayEnabled() {
        return appContext != null && Settings.canDrawOverlays(appContext);
    }

    public static boolean isLite() {
        if (appContext == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static boolean usePromoBanner() {
        return isTablet();
    }

    /** Devices whose build the ROM checks recognise (see isBuildMatch, isOreoMr1Rom). */
    public static boolean isFeatureEnabled() {
        return isBuildMatch();
    }

    public static String getSerial(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context != null
                    && context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                return Build.getSerial();
            }
        } catch (SecurityException ignored) {
        }
        return Build.SERIAL;
    }

    public static String getFingerprint(Context context) {
        return Build.FINGERPRINT;
    }
}
