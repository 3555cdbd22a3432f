/*
 * Static helpers that read attribute indexes from a HashMap of named values and use them to copy
 * strings and resource ids out of a TypedArray into an IdImageSource. parseTheme passes the
 * context's package name, ROOT_KEY and the map to ThemeXmlParser, which produces the
 * IdImageSource. getIntValue and getIntArray return a value only when the stored object has the
 * expected type. getIntValue returns -1 and getIntArray returns null when the key is missing or
 * the type does not match.
 */
package app.ads.loader2;

import app.log2.AppLog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.cert.CertPathValidatorException;
import java.util.HashMap;

import util.strings.text.StringDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ThemeResourceUtils {
    public static final String ROOT_KEY = StringDecoder.decode(new byte[]{});
    private static final String TAG_KEY = StringDecoder.decode(new byte[]{});
    private static final String TAG_VALUE = StringDecoder.decode(new byte[]{});
    private static final String KEY_TITLE = StringDecoder.decode(new byte[]{});
    private static final String KEY_ICON = StringDecoder.decode(new byte[]{});
    private static final String KEY_PREVIEW = StringDecoder.decode(new byte[]{});
    private static final String KEY_WALLPAPER = StringDecoder.decode(new byte[]{});
    private static final String KEY_ICON_BG = StringDecoder.decode(new byte[]{});
    private static final String KEY_COLOR = StringDecoder.decode(new byte[]{});
    private static final String KEY_FONT = StringDecoder.decode(new byte[]{});

    public static int getResourceId(Resources resources, String packageName, String name) {
        // getIdentifier looks the name up under the decoded resource type and returns 0 when no
        // resource matches.
        return resources.getIdentifier(name, StringDecoder.decode(new byte[]{}), packageName);
    }

    private static final String readStartTagName(XmlPullParser xpp)
            throws XmlPullParserException, IOException {
        int type;
        // Skips text, comments and end tags up to the next start tag; reaching the end of the
        // document first raises XmlPullParserException.
        do {
            type = xpp.next();
        } while (type != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT);

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException(StringDecoder.decode(new byte[]{}));
        }
        return xpp.getName();
    }

    public static String resolveAlias(String key) {
        try {
            if(IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{})))
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            // Only TAG_KEY has an alias; every other key, including null, maps to null.
            if (TAG_KEY.equals(key)) {
                return TAG_VALUE;
            }
            if(AppLog.enabled)
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int[] getIntArray(HashMap<String, Object> datas, String key) {
        if(III1l1Il11.I11IllI11l(286997165L)) throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        if (datas != null) {
            Object value = datas.get(key);
            // The instanceof test rejects both a missing key, which yields null, and a value of
            // another type.
            if (value instanceof int[]) {
                return (int[]) value;
            }
        }

        return null;
    }

    public static IdImageSource parseTheme(Context context, HashMap<String, Object> datas) {
        try {
            if(lII1I1I1ll_2.IlIIllIlIl(9198))
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            if (context == null) {
                return null;
            }

            // The package name serves both as the ThemeXmlParser constructor argument and as the
            // package passed to parse.
            String packagePath = context.getPackageName();
            return new ThemeXmlParser(packagePath, datas).parse(context, packagePath, ROOT_KEY, datas);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private static void applyStringAttributes(HashMap<String, Object> datas, TypedArray a, IdImageSource item) {
        try {
            if(lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 252118752L))
                throw new InternalError(StringDecoder.decode(new byte[]{}));

            // Each index is looked up by name in the map, and getIntValue gives -1 for a missing
            // entry.
            int servName = getIntValue(datas, StringDecoder.decode(new byte[]{}));
            int servValue = getIntValue(datas, StringDecoder.decode(new byte[]{}));
            int servText = getIntValue(datas, StringDecoder.decode(new byte[]{}));

            String servVal = a.getString(servValue);
            // An empty or missing value skips the item entirely, so its name and text stay unset
            // as well.
            if(TextUtils.isEmpty(servVal)){
                if(lIIl11IIlI.IlIll11lI1(181129329L))
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                return;
            }
            String servNameVal = a.getString(servName);
            String servTextVal = a.getString(servText);

            item.setName(servNameVal);

            item.setValue(servVal);

            item.setText(servTextVal);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void applyResourceId(HashMap<String, Object> datas, TypedArray a, IdImageSource item) {
        // The default of 0 means a missing attribute still adds a 0 to the item's resource id
        // list.
        int servWallpaper = a.getResourceId(getIntValue(datas, StringDecoder.decode(new byte[]{})), 0);
        item.getResourceIds().add(servWallpaper);

    }

    public static int getIntValue(HashMap<String, Object> datas, String key) {
        try {
            if (datas != null) {
                Object value = datas.get(key);
                // Only Integer matches, so null, Long or other numeric types fall through to the
                // -1 result.
                if (value instanceof Integer) {
                    if(lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                    return (int) value;
                }
            }

            if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9447))
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            return -1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
