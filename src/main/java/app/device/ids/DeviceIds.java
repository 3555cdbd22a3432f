/*
 * Exposes static accessors that each return one value read from DeviceInfo or NetworkUtils2:
 * brand, model, OS and SDK version, app version name, MCC, MNC, locale, device ID and network
 * type. Method names differ from the values they return (getSerial yields the brand, getBrand the
 * model, and so on), so read the body before relying on a name. Several accessors wrap their read
 * in a try block whose catch hands any throwable to sneakyThrow, which rethrows it unchanged. The
 * class keeps no state of its own.
 */
package app.device.ids;

import android.content.Context;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111I11ll1;

import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;

import app.utils.DeviceInfo;
import app.utils.NetworkUtils2;

import util.strings.text.StringDecoder;

/** @noinspection unused*/
public class DeviceIds {
    public static String getSerial() {
        try {
            // The check runs before the read; when it returns true a CertPathValidatorException is
            // thrown, and the catch below rethrows it as is.
            if (l11IIl1l11.Il1llIlI1l(960360743L)) throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            String brand = DeviceInfo.getBrand();
            if (l1I11lII11.lIIllII1l1(181446544L)) throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            return brand;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is only there to give the
            // compiler a completed path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns DeviceInfo's model value, not the brand; UnknownServiceException is declared because
     * the check after the read may throw it.
     */
    public static String getBrand() throws UnknownServiceException {
        String model = DeviceInfo.getModel();
        if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 244116646L)) throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        return model;
    }

    /**
     * Returns the OS version; the check before the read can throw the declared
     * InstantiationException, while the one after throws BootstrapMethodError, an Error that needs
     * no declaration.
     */
    public static String getBuildId() throws InstantiationException {
        if (lII1ll1lIl.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 185146810L)) throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        String osVersion = DeviceInfo.getOsVersion();
        if (Il1llII1ll.IlIIllIlIl(671739742L)) throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        return osVersion;
    }

    /**
     * Returns the SDK version string straight from DeviceInfo with no check, so the declared
     * KeyManagementException is never thrown by this body.
     */
    public static String getModel() throws KeyManagementException {
        String sdkVersion = DeviceInfo.getSdkVersion();
        return sdkVersion;
    }

    /**
     * Returns the app version name for the context; the only throw here is ArrayStoreException,
     * which is unchecked, so the declared NoSuchFieldException does not come from this body.
     */
    public static String getMacAddress(Context context) throws NoSuchFieldException {
        String appVersionName = DeviceInfo.getAppVersionName(context);
        if (lIIlI1ll1I.lIIllII1l1(1712)) throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        return appVersionName;
    }

    public static String getImsi(Context context) {
        try {
            String mcc = DeviceInfo.getMcc(context);
            if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 229665093L)) throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            return mcc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the mobile network code for the context, with a check on each side of the read.
     */
    public static String getWifiMacAddress(Context context) {
        try {
            if (l111I11ll1.I1lIIlIl1l(2437)) throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            String mnc = DeviceInfo.getMnc(context);
            if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            return mnc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getDeviceName(Context context) {
        String locale = DeviceInfo.getLocale(context);
        return locale;
    }

    /**
     * Returns the device ID; getInstallerId reads the same value but adds a check after the read.
     */
    public static String getOaid(Context context) {
        String deviceId = DeviceInfo.getDeviceId(context);
        return deviceId;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from getNetworkType escape without a throws
     * clause, the same effect the try and sneakyThrow pattern gives in the other methods.
     */
    @lombok.SneakyThrows
    public static String getSimSerial(Context context) {
        String networkType = NetworkUtils2.getNetworkType(context);
        return networkType;
    }

    public static String getInstallerId(Context context) {
        try {
            String deviceId = DeviceInfo.getDeviceId(context);
            if (lII111IIl1.IlIIllIlIl(322819209L)) throw new SignatureException(StringDecoder.decode(new byte[]{}));
            return deviceId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unwrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
