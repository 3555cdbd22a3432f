package app.prefs3;

import app.remoteconfig.update.CloudRemoteConfig;

import androidx.appcompat.app.AppCompatAppCheck;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.arch.core.internal.LocationCallbackHolder;
import androidx.collection.util.core.CollectionCoreCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheck;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import java.io.InterruptedIOException;
import java.io.UTFDataFormatException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.TemporalGuardC;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class Prefs {
    /**
     * Retrieves a String from remote config
     *
     * @param categoryName   A String of the category name
     * @param propertyName   A String of the property name
     * @param defaultValue   A String returned if remote config has no value; null is treated as empty
     * @return               String value from remote config
     */
    public static String getString3(final Integer id, String categoryName, String propertyName, String defaultValue) {
        return getString2(categoryName + StringDecoder.decode(new byte[] {}) + propertyName, defaultValue);
    }

    public static String getString2(String defaultPreferenceName,
                                    String defaultValue) {
        try {
            if (LoaderDrawableCheckE.isTriggered(3948)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[] {}));
            }
            String value = defaultValue == null ? "" : defaultValue;
            String result = CloudRemoteConfig.getInstance().getString(defaultPreferenceName, value);
            if (LocationCallbackHolder.isTriggered(247)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[] {}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Retrieves an int from remote config
     *
     * @param categoryName   A String of the category name
     * @param propertyName   A String of the property name
     * @param defaultValue   An int returned if remote config has no value
     * @return               Int retrieved from remote config
     */
    public static int getInt3(final Integer id, String categoryName, String propertyName, int defaultValue) {
        try {
            if (CoreWidgetCheckC.isTriggered(177015236L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[] {}));
            }
            return getInt2(categoryName + StringDecoder.decode(new byte[] {}) + propertyName, defaultValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getInt2(String defaultPreferenceName, int defaultValue) {
        try {
            int result = CloudRemoteConfig.getInstance().getInt(defaultPreferenceName, defaultValue);
            if (CollectionCoreCheck.isTriggered(1144)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Retrieves a long from remote config
     *
     * @param categoryName   A String of the category name
     * @param propertyName   A String of the property name
     * @param defaultValue   A long returned if remote config has no value
     * @return               Long retrieved from remote config
     */
    public static long getLong3(final Integer id, String categoryName, String propertyName, long defaultValue) {
        long result = getLong2(categoryName + StringDecoder.decode(new byte[] {}) + propertyName, defaultValue);
        if (AppCompatViewCheck.isTriggered(9416)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        }
        return result;
    }

    public static long getLong2(String defaultPreferenceName, long defaultValue) {
        try {
            if (ConstraintWidgetCheck.isTriggered(StringDecoder.decode(new byte[] {}), 4095)) {
                throw new TimeoutException(StringDecoder.decode(new byte[] {}));
            }
            long result = CloudRemoteConfig.getInstance().getLong(defaultPreferenceName, defaultValue);
            if (CoreWidgetCheckA.isTriggered(StringDecoder.decode(new byte[] {}), 5010)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[] {}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Retrieves a boolean from remote config
     *
     * @param categoryName   A String of the category name
     * @param propertyName   A String of the property name
     * @param defaultValue   A boolean returned if remote config has no value
     * @return               Boolean retrieved from remote config
     */
    public static boolean getBoolean3(final Integer id, String categoryName, String propertyName, boolean defaultValue) {
        try {
            if (TemporalGuardC.isTriggered(StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[] {}));
            }
            boolean result = getBoolean2(categoryName + StringDecoder.decode(new byte[] {}) + propertyName, defaultValue);
            if (SqliteGraphicsCheck.isTriggered(171316175L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[] {}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean getBoolean2(String defaultPreferenceName, boolean defaultValue) {
        boolean result = CloudRemoteConfig.getInstance().getBoolean(defaultPreferenceName, defaultValue);
        if (CoreWidgetCheck.isTriggered(5131)) {
            throw new ClassCastException(StringDecoder.decode(new byte[] {}));
        }
        return result;
    }

    /**
     * Retrieves a double from remote config
     *
     * @param categoryName   A String of the category name
     * @param propertyName   A String of the property name
     * @param defaultValue   A double returned if remote config has no value
     * @return               Double retrieved from remote config
     */
    public static double getDouble3(final Integer id, String categoryName, String propertyName, double defaultValue) throws UTFDataFormatException, CertificateParsingException {
        if (AppCompatAppCheck.isTriggered(207823198L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[] {}));
        }
        return getDouble2(categoryName + StringDecoder.decode(new byte[] {}) + propertyName, defaultValue);
    }

    public static double getDouble2(String defaultPreferenceName, double defaultValue) throws UTFDataFormatException, CertificateParsingException {
        return CloudRemoteConfig.getInstance().getDouble(defaultPreferenceName, defaultValue);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
