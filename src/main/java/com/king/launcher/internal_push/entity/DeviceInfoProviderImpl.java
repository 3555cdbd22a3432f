/*
 * Answers the DeviceInfoProvider queries from Android Build fields, the app's own package data and
 * helper utilities, using the Context given at construction. Each getter is a separate lookup with
 * no shared state apart from that Context, so the getters can be called in any order. Some getters
 * throw a checked exception when their guard check returns true, and getConnectionType returns
 * null when its guard check is true.
 */
package com.king.launcher.internal_push.entity;

import app.device.state.ConfigStore;

import app.util4.DeviceUtils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.BrokenBarrierException;

import app.util6.DeviceInfo;

import util.strings.text.StringDecoder;

import app.util.device.HardwareInfo;
import app.util.device.NetworkChecker;

public class DeviceInfoProviderImpl implements DeviceInfoProvider {

    /**
     * Used for the operator, connectivity, package version and channel lookups.
     */
    private Context context;

    public DeviceInfoProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getToken() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getCpuInfo() throws CRLException {
        String info = HardwareInfo.getCpuInfo();
        if (lI1l1lIlIl.lllll11l11(581287657L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return info;
    }

    @Override
    public String getDeviceId() {
        // The value comes from the network operator lookup; a null result becomes an empty string,
        // so this getter never returns null.
        String imei = DeviceInfo.getNetworkOperator(context);
        if (null == imei) {
            return "";
        } else {
            return imei;
        }
    }

    @Override
    public String getNetworkAddress() throws CertStoreException {
        // Returns the locale tag from DeviceInfo2 with the flag set to true, not a network-level
        // address.
        String tag = DeviceInfo2.getLocaleTag(true);
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return tag;
    }

    @Override
    public String getConnectionType() {
        // Encodes connectivity as "1" on Wi-Fi and "2" in every other case; with Wi-Fi on and the
        // guard check false, the result is "1".
        String v = String.valueOf((NetworkChecker.isWifiConnected(context)) ? 1 : 2);
        if (IIIIl1lll1.I1I1l1IlII(237116532L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            v = null;
        }
        return v;
    }

    @Override
    public String getOsVersion() {
        // The user-visible release string, not the numeric API level.
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getCountry() throws NoRouteToHostException, UnknownServiceException, CertStoreException {
        String version = DeviceUtils.resolveName(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 848820049L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return version;
    }

    @Override
    public String getDeviceModel() throws InterruptedException, NoSuchAlgorithmException {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}),
                549376669L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        String model = Build.MODEL;
        if (lII11l1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        return model;
    }

    @Override
    public String getAppVersionCode() throws BrokenBarrierException {
        // Reports this app's own version code, found through the Context's package name, as a
        // decimal string.
        String version = String.valueOf(AppPackageUtils.getPackageVersionCode(context,context.getPackageName()));
        return version;
    }

    @Override
    public String getDeviceSerial() throws SyncFailedException {
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8201)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the channel value held in ConfigStore for this Context.
        return ConfigStore.getChannel(context);
    }
}
