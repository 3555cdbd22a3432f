/*
 * Launches a link as an Android activity in two stages: first through an intent bound to one fixed
 * package, then, if that cannot resolve or start, through package-free intents for a rewritten
 * form of the link and then the link itself. Before launching, openUrl, openUrlWithSuffix and
 * openUrlWithFallback change one query parameter of the link through appendToQueryValue. They add
 * the shared defaultSuffix, a caller-given suffix, or both. These three wrappers end in
 * openUrlOrFallback, which calls openFirstResolvable only when the package-bound attempt does not
 * start. The only mutable state is the static defaultSuffix, written by setDefaultSuffix and read
 * by openUrlWithSuffix.
 */
package app.color;

import app.log2.AppLog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.EOFException;
import java.io.NotActiveException;
import java.security.cert.CRLException;
import time.temporal.internal.IIIIl1lll1;
import java.util.Set;

import util.strings.text.StringDecoder;

/**
 * Opens links through an intent aimed at a fixed package and falls back to a generic intent.
 */
public class DeepLinkLauncher {

    /**
     * Tag passed to AppLog.warn in openFirstResolvable when a resolved activity still fails to
     * start.
     */
    private static final String logTag              = StringDecoder.decode(new byte[] {});
    private static final String fallbackPrefix      = StringDecoder.decode(new byte[] {});
    private static final String fallbackSuffix      = StringDecoder.decode(new byte[] {});

    public static final  String intentAction        = StringDecoder.decode(new byte[] {});
    public static final  String constB           = StringDecoder.decode(new byte[] {});
    public static final  String constC           = StringDecoder.decode(new byte[] {});
    public static final  String constD          = StringDecoder.decode(new byte[] {});
    public static final  String constE          = StringDecoder.decode(new byte[] {});
    public static final  String constF          = StringDecoder.decode(new byte[] {});
    public static final  String constG           = StringDecoder.decode(new byte[] {});
    public static final  String constH           = StringDecoder.decode(new byte[] {});
    public static final  String constI        = StringDecoder.decode(new byte[] {});
    public static final  String constJ        = StringDecoder.decode(new byte[] {});
    public static final  String constK          = StringDecoder.decode(new byte[] {});
    public static final  String constL          = StringDecoder.decode(new byte[] {});
    public static final  String constM      = StringDecoder.decode(new byte[] {});
    public static final  String constN       = StringDecoder.decode(new byte[] {});
    public static final  String constO         = StringDecoder.decode(new byte[] {});
    public static final  String constP       = StringDecoder.decode(new byte[] {});
    public static final  String constQ     = StringDecoder.decode(new byte[] {});
    public static final  String constR  = StringDecoder.decode(new byte[] {});
    public static final  String constS        = StringDecoder.decode(new byte[] {});
    
    /**
     * Shared by every caller and never reset by this class; because it starts empty, openUrl
     * changes no link until setDefaultSuffix stores non-empty text.
     */
    private static String defaultSuffix = "";

    /**
     * A null argument is ignored and the previous value is kept; an empty string is accepted and
     * stops openUrl from changing links.
     */
    public static void setDefaultSuffix(String defaultSuffix) {
        if(defaultSuffix != null)
        {
            DeepLinkLauncher.defaultSuffix = defaultSuffix;
        }
        if (I11I1I1lI1.I11IllI11l(257387345L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[] {}));
        }
    }

    public static String getDefaultSuffix() {
        return defaultSuffix;
    }

    /**
     * Adds appendPrefix and then appendSuffix to the value of one named query parameter. This
     * happens only when url contains a marker string and at least one of the two is non-empty.
     * Otherwise url is returned unchanged, and a null url stays null.
     */
    public static String appendToQueryValue(String url, String appendPrefix, String appendSuffix) {
        try {
            if (lI1l1lIlIl.l1IllII11I(371112853L)) {
                throw new EOFException(StringDecoder.decode(new byte[] {}));
            }

            StringDecoder.decode(new byte[] {});

            if(url != null && url.contains(StringDecoder.decode(new byte[] {}))) {

                if( !TextUtils.isEmpty(appendPrefix) || !TextUtils.isEmpty(appendSuffix) ) {

                    Uri uri = Uri.parse(url);
                    Set<String> argNames = uri.getQueryParameterNames();

                    // The whole query is cleared and re-added one parameter at a time so that one
                    // value can be replaced. Names come from a Set and getQueryParameter returns
                    // the first value, so a repeated name keeps only its first value, and the
                    // builder re-encodes every value.
                    Uri.Builder b = uri.buildUpon().clearQuery();

                    for (String argName : argNames) {

                        String vv = uri.getQueryParameter(argName);

                        // Example: with query q=a&r=b, q as the matched name, prefix P and suffix
                        // S, the rebuilt query is q=aPS&r=b, and r is copied as is.
                        if(argName.equals(StringDecoder.decode(new byte[] {}))) {
                            // the prefix is appended before the suffix
                            if (appendPrefix != null) vv = vv + appendPrefix;
                            if (appendSuffix != null) vv = vv + appendSuffix;
                        }

                        b.appendQueryParameter(argName, vv);
                    }

                    String result = b.toString();

                    if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[] {}), 216455893L)) {
                        throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
                    }

                    return result;

                }
            }

            return url;
        } catch (Throwable undeclared$) {
            // Any failure, including a runtime exception from URI parsing, is rethrown unchanged
            // instead of being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public static void openUrl(Context ctx, String url) throws InterruptedException, CRLException {
        if (lll11IllI1.I111l1l1l1(374984373L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[] {}));
        }
        // The null suffix means only defaultSuffix is added to the matched parameter.
        openUrlWithSuffix(ctx, url, null);
    }

    public static void openUrlWithSuffix(Context ctx, String url, String suffix) throws CRLException {
        if (lI1l1lIlIl.II1II1lllI(8259)) {
            throw new CRLException(StringDecoder.decode(new byte[] {}));
        }

        // defaultSuffix fills the prefix slot. With defaultSuffix A and suffix B, a matched value
        // v becomes vAB. The boolean result of the launch is dropped.
        String url2 = appendToQueryValue(url, defaultSuffix, suffix);

        openUrlOrFallback(ctx, url2);
    }

    public static void openUrlWithFallback(Context ctx, String uri, String fallbackSuffix) {

        // The parameter fallbackSuffix hides the static field of the same name, so the caller's
        // text is appended and defaultSuffix is not used here.
        String uri2 = appendToQueryValue(uri, null, fallbackSuffix);

        openUrlOrFallback(ctx, uri2);

        if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[] {}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[] {}));
        }
    }

    public static boolean openUrlOrFallback(Context ctx, String url) {

        if (lIIl11IIlI.Il1llIlI1l(161914102L)) {
            throw new InternalError(StringDecoder.decode(new byte[] {}));
        }

        AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + url);

        // A null ctx or url returns false and starts nothing.
        if (ctx != null && url != null) {

            Uri u = Uri.parse(url);

            Intent intent = new Intent(StringDecoder.decode(new byte[] {}), u);

            // Binding to one package means only that app can take this intent.
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context, such as an application or a
            // service, start it.
            intent.setPackage(StringDecoder.decode(new byte[] {}));

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PackageManager manager = ctx.getPackageManager();

            // Checking resolveActivity first avoids an exception when that package is missing. The
            // catch handles a start that fails after resolving. In both cases control falls
            // through to the package-free path.
            if (manager.resolveActivity(intent, 0) != null) {

                try {
                    ctx.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    if(AppLog.isEnabled()) AppLog.warn("", StringDecoder.decode(new byte[] {}));
                }
            }

            // rebuild the link from the matched part when it lacks the expected start
            String fallback = url;

            if(!url.startsWith(StringDecoder.decode(new byte[] {}))) {

                // Example: if the marker is found at index 10, the first 10 characters are
                // replaced with the decoded start text. If the marker is absent, fallback stays
                // equal to url.
                int p = url.indexOf(StringDecoder.decode(new byte[] {}));
                if(p >= 0) {
                    fallback = StringDecoder.decode(new byte[] {}) + url.substring(p);
                }
            }

            // The rewritten link is passed first and the original url second, so the rewritten
            // form is tried first. When the two are equal, openFirstResolvable makes one attempt
            // only.
            boolean r = openFirstResolvable(ctx, fallback, url);

            if (lll11IllI1.IlIIllIlIl(5448)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[] {}));
            }

            return r;
        }

        return false;
    }

    /**
     * Builds an intent that is not bound to any package, so any installed app that handles the
     * action and data may take it. It tries uri, then fallback if fallback is non-null and
     * differs. It returns true on the first successful start, and false when nothing starts or
     * when ctx or uri is null.
     */
    public static boolean openFirstResolvable(Context ctx, String uri, String fallback) {
        try {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[] {}), 206000187L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[] {}));
            }

            if (ctx != null && uri != null) {

                Intent intent;

                intent = new Intent(StringDecoder.decode(new byte[] {}));
                intent.setData(Uri.parse(uri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                PackageManager manager = ctx.getPackageManager();

                if (manager.resolveActivity(intent, 0) != null) {

                    try {
                        ctx.startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        if(AppLog.isEnabled()) AppLog.warn(logTag, StringDecoder.decode(new byte[] {}));
                    }
                }

                if (fallback != null && !uri.equals(fallback)) {

                    // The same intent is reused with only its data replaced; adding the flag again
                    // has no effect because flags are ORed together.
                    intent.setData(Uri.parse(fallback));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//适用于非Activity调用

                    if (manager.resolveActivity(intent, 0) != null) {

                        try {
                            ctx.startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException e) {
                            if(AppLog.isEnabled()) AppLog.warn(logTag, StringDecoder.decode(new byte[] {}));
                        }
                    }
                }
            }
            else
            {
                if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 3789)) {
                    throw new NotActiveException(StringDecoder.decode(new byte[] {}));
                }
            }

            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given throwable without declaring it, because the unchecked cast to T is erased.
     * The RuntimeException return type lets callers write throw rethrow$(...) so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
