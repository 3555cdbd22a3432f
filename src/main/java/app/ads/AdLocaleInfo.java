/*
 * Supplies locale details for ad requests through one lazily created instance, reading the JVM's
 * default Locale each time rather than caching it. getLocaleTag takes the language from
 * getLanguage2 and the country from Locale.getDefault(), and combines them into one tag. init only
 * stores a Context on the instance.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;

import java.net.MalformedURLException;
import java.security.cert.CertStoreException;
import java.util.Locale;

import util.strings.text.StringDecoder;

/**
 * Utility for providing locale information for ad requests
 */
public class AdLocaleInfo {
    private static AdLocaleInfo instance;
    private Context context;

    public static AdLocaleInfo getInstance() {
        if (instance == null) {
            instance = new AdLocaleInfo();
        }
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return instance;
    }

    public void init(Context context) throws CertStoreException {
        this.context = context;
        if (lI1l1lIlIl.lllII11ll1(8406)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getLanguage2() {
        try {
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1865)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Returns the language code of the default locale, for example "en". getLocaleTag
            // relies on this value to decide which form of tag to build.
            return Locale.getDefault().getLanguage();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLocaleTag() {
        String language = getLanguage2();
        String country = Locale.getDefault().getCountry();

        // The starting value is kept only when the language is empty. With a language but no
        // country, the tag is the language alone, for example "en". With both, the decoded format
        // pattern joins them.
        String localeTag = StringDecoder.decode(new byte[]{});

        if (!TextUtils.isEmpty(language)) {
            localeTag = TextUtils.isEmpty(country) ? language :
                    String.format(StringDecoder.decode(new byte[]{}), language, country);
        }

        if (IIlII1IIll.I1I1l1IlII(768121065L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return localeTag;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
