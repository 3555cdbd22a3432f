/*
 * Static helpers for a session layer: parse and format dates, report the device locale, assemble a
 * request URL, read a card list from JSON, and wrap a package string in a map. buildUrl is the
 * main path. It takes the code from getLocaleCode and only goes on if LOCALE_MAP holds that code.
 * It then joins the prefix from buildPrefix, five parts filled into the static format templates,
 * and urlEnd. Every text constant is decoded once, when the class initializes, so each call reuses
 * the same strings.
 */
package app.auth.session;

import android.text.format.DateUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.google.gson.Gson;

import java.io.InvalidClassException;
import java.net.NoRouteToHostException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.model3.AuthToken;
import app.model3.CardListHolder;

public final class UrlHelper {

    private static final String labelText = StringDecoder.decode(new byte[]{});

    private static final String hostText = StringDecoder.decode(new byte[]{});

    private static final String portText = StringDecoder.decode(new byte[]{});

    private static final String versionText = StringDecoder.decode(new byte[]{});

    private static final String suffixText = StringDecoder.decode(new byte[]{});

    private static final String schemeText = StringDecoder.decode(new byte[]{});

    private static final String countryText = StringDecoder.decode(new byte[]{});

    private static final String regionText = StringDecoder.decode(new byte[]{});

    private static final String channelText = StringDecoder.decode(new byte[]{});

    private static final String platformText = StringDecoder.decode(new byte[]{});

    private static final String deviceText = StringDecoder.decode(new byte[]{});

    private static final String modelText = StringDecoder.decode(new byte[]{});

    private static final String brandText = StringDecoder.decode(new byte[]{});

    private static final String osText = StringDecoder.decode(new byte[]{});

    private static final String sdkText = StringDecoder.decode(new byte[]{});

    private static final String buildText = StringDecoder.decode(new byte[]{});

    private static final String screenText = StringDecoder.decode(new byte[]{});

    private static final String densityText = StringDecoder.decode(new byte[]{});

    private static final String timezoneText = StringDecoder.decode(new byte[]{});

    private static final String networkText = StringDecoder.decode(new byte[]{});

    private static final String carrierText = StringDecoder.decode(new byte[]{});

    private static final String userAgentText = StringDecoder.decode(new byte[]{});

    private static final String sessionText = StringDecoder.decode(new byte[]{});

    private static final String tokenText = StringDecoder.decode(new byte[]{});

    private static final String sourceText = StringDecoder.decode(new byte[]{});

    private static final String mediumText = StringDecoder.decode(new byte[]{});

    private static final String campaignText = StringDecoder.decode(new byte[]{});

    private static final String apiPrefix = StringDecoder.decode(new byte[]{});

    private static final String categoryText = StringDecoder.decode(new byte[]{});

    private static final String languageText = StringDecoder.decode(new byte[]{});

    private static final String apiSuffix = StringDecoder.decode(new byte[]{});

    private static final String apiKeyText = StringDecoder.decode(new byte[]{});

    private static final String appId = StringDecoder.decode(new byte[]{});

    private static final String appSecret = StringDecoder.decode(new byte[]{});

    private static final String urlEnd = StringDecoder.decode(new byte[]{});

    public static final String DATE_PATTERN = StringDecoder.decode(new byte[]{});

    private static final String packageKey = StringDecoder.decode(new byte[]{});

    /**
     * The five format templates are static but not final, so code in this class may reassign them;
     * buildUrl reads whatever they hold at call time.
     */
    private static String baseUrlFormat = StringDecoder.decode(new byte[]{});

    private static String localeFormat = StringDecoder.decode(new byte[]{});

    private static String argFormat = StringDecoder.decode(new byte[]{});

    private static String pathFormat = StringDecoder.decode(new byte[]{});

    private static String langFormat = StringDecoder.decode(new byte[]{});

    /**
     * Keyed by the code getLocaleCode returns. buildUrl uses it both to decide whether a URL can
     * be built and as the source of the value that goes, URL-encoded, into argPart.
     */
    public static final Map<String, String> LOCALE_MAP = new LocaleMap();

    /**
     * Returns epoch milliseconds, or -1 when parsing fails. Because -1 is also a real instant, one
     * millisecond before the epoch, callers cannot tell that instant apart from a failure.
     */
    public static long parseDate(String text) throws NoRouteToHostException {
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // A new formatter is built on every call because SimpleDateFormat keeps internal state and
        // is not thread-safe, so sharing one across threads could corrupt results.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        long time;

        try {
            // A ParseException from text that does not match DATE_PATTERN, or any other exception
            // such as one from null text, lands in the catch below.
            time = format.parse(text).getTime();
        } catch (Exception e) {
            if (I1111IlIlI.lI1Il1I1ll(245067706L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return -1L;
        }

        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6865)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return time;
    }

    public static String formatRelativeTime(long time) {
        if (lII1I1I1ll_2.IlIIllIlIl(2575)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // A minimum resolution of 60000 ms means spans are shown at least in minutes: a time 90
        // seconds ago reports one minute, and anything under a minute reports zero minutes rather
        // than seconds.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), 60000L, 131221).toString();
    }

    public static final String getLocaleCode() {
        if (l1I11lII11.lIIllII1l1(358279414L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        Locale locale = Locale.getDefault();
        // The country is lowercased with the default locale's rules and appended after the
        // language. For language "en" and country "US" the result is "en", the separator, then
        // "us". An empty country leaves the code ending in the separator.
        String country = locale.getCountry().toLowerCase();
        String language = locale.getLanguage();
        return language + StringDecoder.decode(new byte[]{}) + country;
    }

    public static String buildUrl() {
        String localeCode = getLocaleCode();
        Map<String, String> localeMap = LOCALE_MAP;
        // For a locale code missing from the map no URL is built, so callers must handle a null
        // return.
        if (!localeMap.containsKey(localeCode)) {
            if (IIIIlIll1l.I1lIIlIl1l(4932)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        String url = null;
        try {
            // Parts are concatenated in a fixed order: prefix, base, locale, language, argument,
            // path, end. Reordering these steps changes the URL.
            String basePart = String.format(baseUrlFormat, apiKeyText);
            String localePart = String.format(localeFormat, localeCode);
            String langPart = String.format(langFormat, languageText);
            // If the mapped value is null or the charset name is unsupported, encode throws and
            // the catch leaves url null.
            String argPart = String.format(argFormat, URLEncoder.encode(localeMap.get(localeCode), StringDecoder.decode(new byte[]{})));
            String pathPart = String.format(pathFormat, appId, appSecret);
            String prefix = buildPrefix();
            url = prefix + basePart + localePart + langPart + argPart + pathPart + urlEnd;
        } catch (Exception e) {
            // A failed format or encoding leaves the url null.
        }

        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1IIll1(533889543L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return url;
    }

    public static String buildPrefix() {
        // Joins the two halves before the check runs, so the result is the same on every call.
        String prefix = apiPrefix + apiSuffix;
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2820)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return prefix;
    }

    public static CardListHolder fromJson(String json) {
        // A new Gson is built per call. Null or empty input yields null, and malformed JSON throws
        // an unchecked JsonSyntaxException that this method does not catch.
        return new Gson().fromJson(json, CardListHolder.class);
    }

    public static Map<String, String> mapForPackage(AuthToken token) throws InvalidClassException, InvalidKeyException {
        // A null token throws NullPointerException here, before createPackageMap runs.
        return createPackageMap(token.getPackageString());
    }

    public static Map<String, String> createPackageMap(String packageString) throws InvalidKeyException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10386)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        // LinkedHashMap keeps insertion order and allows null values, so a null packageString is
        // stored as is under packageKey, as the single entry.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(packageKey, packageString);
        if (lI1l1lIIIl.I1I1l1IlII(188697407L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return map;
    }
}
