/*
 * JSON payload that holds descriptive settings for a theme. Setters fill private string fields.
 * toJson starts from the JSONObject built by JsonPayload and adds one entry for each non-null
 * field, so unset fields never appear in the output. The public KEY_ constants are strings
 * produced by StringDecoder when the class loads, and resolveType maps a type string to one of
 * them.
 */
package app.ads.loader2;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;

import app.report.payload.JsonPayload;

import java.io.FileNotFoundException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

public class ThemeSettings extends JsonPayload {

    /**
     * Like the groups below, these constants are computed once during class initialisation. An
     * exception thrown while computing them would show up as an ExceptionInInitializerError on
     * first use of the class.
     */
    public static final String KEY_A = StringDecoder.decode(new byte[]{});
    public static final String KEY_B = StringDecoder.decode(new byte[]{});
    public static final String KEY_C = StringDecoder.decode(new byte[]{});
    public static final String KEY_D = StringDecoder.decode(new byte[]{});
    public static final String KEY_E = StringDecoder.decode(new byte[]{});
    public static final String KEY_F = StringDecoder.decode(new byte[]{});
    public static final String KEY_G = StringDecoder.decode(new byte[]{});
    public static final String KEY_H = StringDecoder.decode(new byte[]{});
    public static final String KEY_I = StringDecoder.decode(new byte[]{});
    public static final String KEY_J = StringDecoder.decode(new byte[]{});
    public static final String KEY_K = StringDecoder.decode(new byte[]{});
    public static final String KEY_L = StringDecoder.decode(new byte[]{});

    /**
     * resolveType can return KEY_M, KEY_N, KEY_O or KEY_W from this group, with KEY_M as its
     * default.
     */
    public static final String KEY_M = StringDecoder.decode(new byte[]{});
    public static final String KEY_N = StringDecoder.decode(new byte[]{});
    public static final String KEY_O = StringDecoder.decode(new byte[]{});
    public static final String KEY_P = StringDecoder.decode(new byte[]{});
    public static final String KEY_Q = StringDecoder.decode(new byte[]{});
    public static final String KEY_R = StringDecoder.decode(new byte[]{});
    public static final String KEY_S = StringDecoder.decode(new byte[]{});
    public static final String KEY_T = StringDecoder.decode(new byte[]{});
    public static final String KEY_U = StringDecoder.decode(new byte[]{});
    public static final String KEY_V = StringDecoder.decode(new byte[]{});
    public static final String KEY_W = StringDecoder.decode(new byte[]{});
    public static final String KEY_X = StringDecoder.decode(new byte[]{});
    public static final String KEY_Y = StringDecoder.decode(new byte[]{});
    public static final String KEY_Z = StringDecoder.decode(new byte[]{});

    /**
     * These follow the same initialisation rule as the groups above.
     */
    public static final String KEY_CAP_A = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_B = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_C = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_D = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_E = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_F = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_G = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_H = StringDecoder.decode(new byte[]{});
    public static final String KEY_CAP_I = StringDecoder.decode(new byte[]{});

    /**
     * Every field starts null, and toJson treats null as absent and skips it.
     */
    private String title = null;
    private String themeName = null;
    private String author = null;
    private String iconPath = null;
    private String version = null;
    private String previewPath = null;
    private String extra = null;
    private String description = null;
    private String type = null;

    /**
     * The constructor only forwards its argument to JsonPayload; every field declared here starts
     * unset.
     */
    public ThemeSettings(String str) {
        super(str);
    }

    public void setThemeName(String themeName) {
        try {
            // The field is assigned before the check below, so the new name is kept even if the
            // exception is then thrown and rethrown through sneakyThrow.
            this.themeName = themeName;
            if (I1111IlIlI.I1lIIlIl1l(130)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setAuthor(String author) {
        try {
            // Here the check runs first, so a thrown exception leaves the previous author in
            // place.
            if (lll11IllI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 216004611L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            this.author = author;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setVersion(String version) {
        try {
            // As in setThemeName, the value is stored before the check, so it survives a thrown
            // exception.
            this.version = version;
            if (IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unlike the other setters, this one declares FileNotFoundException, so callers must catch or
     * declare it. The path is stored before the check can throw.
     */
    public void setPreviewPath(String previewPath) throws FileNotFoundException {
        this.previewPath = previewPath;
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 4037)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconPath(String iconPath) {
        // The check comes before the assignment. InternalError is unchecked, so it propagates
        // without any rethrow helper and the old icon path stays.
        if (IIll1Illll.ll1lI1I1l1(443652796L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        this.iconPath = iconPath;
    }

    @Override
    public JSONObject toJson() {
        // This check sits outside the try, so an ArrayStoreException reaches the caller instead of
        // being caught and turned into a null result.
        if (lI1lII1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        try {
            // Building on super.toJson keeps the base payload's entries, and the fields below are
            // added to that same object.
            JSONObject jObj = super.toJson();
            if (title != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), title);
            }
            if (themeName != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), themeName);
            }
            if (author != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), author);
            }
            if (iconPath != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), iconPath);
            }
            if (version != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), version);
            }
            if (description != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), description);
            }
            if (previewPath != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), previewPath);
            }
            if (type != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), type);
            }
            if (extra != null) {
                jObj.put(StringDecoder.decode(new byte[]{}), extra);
            }
            return jObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares t against three StringDecoder results in order and returns KEY_N, KEY_O or KEY_W
     * for the first match. Any other value, null included, yields KEY_M; a null t causes no
     * exception because equals is called on the StringDecoder result, not on t.
     */
    public static String resolveType(String t) {
        if (StringDecoder.decode(new byte[]{}).equals(t)) {
            return KEY_N;
        }
        if (StringDecoder.decode(new byte[]{}).equals(t)) {
            return KEY_O;
        }
        if (StringDecoder.decode(new byte[]{}).equals(t)) {
            return KEY_W;
        }
        return KEY_M;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
