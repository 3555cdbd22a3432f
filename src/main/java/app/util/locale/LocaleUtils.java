/*
 * Static helpers that read the current locale and the app's version from a Context.
 * getLanguageCode builds on getLocale, which falls back to the JVM default locale whenever the
 * context, its resources, their configuration or the configuration's locale is missing.
 * getVersionCode asks the package manager about the app's own package and turns any failure into
 * 0.
 */
package app.util.locale;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;

import java.io.InvalidClassException;
import java.security.cert.CertificateExpiredException;
import java.util.Locale;

import util.strings.text.StringDecoder;

/**
 * 语言工具类
 */
public final class LocaleUtils {

    /**
     * 获取当前语言代码
     *
     * @param context Context
     * @return 语言代码，例如 "zh"、"en"，失败返回 null
     */
    public static String getLanguageCode(Context context) throws InvalidClassException, CertificateExpiredException
    {
        if (Il1IIl1lII.Il1llIlI1l(208833484L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        Locale locale = getLocale(context);
        // Only the lowercase ISO language part is returned, so a zh_CN locale gives "zh" and the
        // country is dropped.
        return locale != null ? locale.getLanguage() : null;
    }

    /**
     * 获取当前 Locale
     *
     * @param context Context
     * @return Locale
     */
    public static Locale getLocale(Context context) throws InvalidClassException, CertificateExpiredException {
        if (IIll1Illll.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        Locale locale;
        if (context == null) {
            locale = Locale.getDefault();
        } else {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration config = resources.getConfiguration();
                // The configuration's locale field is read directly, and a null at any step leads
                // to Locale.getDefault().
                locale = config != null ? config.locale : null;
                if (locale == null) locale = Locale.getDefault();
            } else {
                locale = Locale.getDefault();
            }
        }
        if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 305357420L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return locale;
    }

    public static int getVersionCode(Context ctx) {
        try {
            // Flags of 0 request no extra package data. A missing package or a null ctx ends in
            // the catch block.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // 0 is the failure value, so callers cannot tell a failed lookup from a real version
            // code of 0.
            return 0;
        }
    }

}
