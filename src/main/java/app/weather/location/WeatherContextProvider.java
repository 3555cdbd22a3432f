/*
 * Supplies a weather-data source with what it needs: a key-value configuration store, the
 * application context, an HTTP client, an empty extra string, a language tag derived from the
 * device locale, and an enabled flag. The store and client are created once in the constructor,
 * and the same two instances are returned by every getter call that completes. Getters that wrap
 * their work in try/catch pass any caught throwable through sneakyThrow, so checked exceptions
 * leave them without being declared. The language tag comes from resolveLanguageTag, which reads
 * the locale of the DesktopManager context rather than the application context.
 */
package app.weather.location;

import app.weather.support.LocationSource;

import app.store.keyvalue.KeyValueStore;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;

import app.weather.fetch.WeatherHttpClient;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherApp;

import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class WeatherContextProvider implements LocationSource {
    /**
     * Assigned only in the constructor, so every caller of getConfigStore shares this one store.
     */
    private KeyValueStore config;
    private WeatherHttpClient service;
    
    /**
     * Both fields are set here and never reassigned in this class, so the getters hand out shared
     * instances rather than fresh ones.
     */
    public WeatherContextProvider() {
        this.config = new ConfigStore();
        this.service = new ContentRewriter();
    }
    
    @Override
    public KeyValueStore getConfigStore() {
        // When this guard call returns true, the getter throws instead of returning the store.
        if (lI1l1lIlIl.IllIl11lI1(401940119L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[] {  }));
        }
        return this.config;
    }
    
    @Override
    public Context getContext() {
        try {
            // If getInstance returns null, the resulting NullPointerException is rethrown
            // unchanged by the catch below.
            final Context applicationContext = LauncherApp.getInstance().getApplicationContext();
            if (IlIllI1lIl.IlIIllIlIl(6035)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[] {  }));
            }
            return applicationContext;
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // the method ends here.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public WeatherHttpClient getWeatherClient() {
        try {
            // Two guard calls bracket the field read; either one returning true replaces the
            // result with an exception.
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4989)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            final WeatherHttpClient service = this.service;
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1640)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            return service;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public String getExtra() {
        // Always empty, so callers receive no extra parameter from this source.
        return "";
    }
    
    @Override
    public String getLanguageTag() {
        try {
            if (l111lI1l1I.lIIllII1l1(6864)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // The guard exception above is checked, but the catch routes it through sneakyThrow,
            // so the method needs no throws clause.
            return resolveLanguageTag();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a tag of language, separator and country from the desktop context's locale, after
     * first testing two specific language/country pairs that map to fixed tags. The fallback value
     * is returned when the locale is null, when either part is empty, or when anything in the
     * lookup throws.
     */
    public static String resolveLanguageTag() throws UnsupportedEncodingException, NoRouteToHostException {
        final String decode = StringDecoder.decode(new byte[] {  });
        boolean localeMissing = false;
        try {
            // A null context or resources throws NullPointerException here, which the catch below
            // turns into the fallback.
            final Locale locale = DesktopManager.getInstance().getContext().getResources().getConfiguration().locale;
            if (locale == null) {
                localeMissing = true;
            }
            else {
                final String language = locale.getLanguage();
                final String country = locale.getCountry();
                // Both parts must be non-empty; a locale with a language but no country skips the
                // tag build and falls through to the final fallback return.
                if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                    // Both pairs are compared ignoring case and tested in this order, so the first
                    // match wins over the generic build.
                    if (language.equalsIgnoreCase(StringDecoder.decode(new byte[] {  })) && country.equalsIgnoreCase(StringDecoder.decode(new byte[] {  }))) {
                        return StringDecoder.decode(new byte[] {  });
                    }
                    if (language.equalsIgnoreCase(StringDecoder.decode(new byte[] {  })) && country.equalsIgnoreCase(StringDecoder.decode(new byte[] {  }))) {
                        return StringDecoder.decode(new byte[] {  });
                    }
                    // For example, language "en" with country "US" yields "en", then the
                    // separator, then "US".
                    final StringBuilder sb = new StringBuilder(language);
                    sb.append(StringDecoder.decode(new byte[] {  })).append(country);
                    return sb.toString();
                }
            }
        }
        catch (Exception ex) {
            // Only exceptions from the lookup land here; the guard throws after the try are
            // outside it and propagate as declared checked exceptions.
            return decode;
        }
        // The flag only decides which guard runs; both paths return the same fallback.
        if (localeMissing) {
            if (I11IIlIll1.I1lIIlIl1l(253388232L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[] {  }));
            }
            return decode;
        }
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }))) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[] {  }));
        }
        return decode;
    }
    
    @Override
    public boolean isEnabled() {
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{ }), 556845274L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{ }));
        }
        // Returns true unless the guard call above fires first.
        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
