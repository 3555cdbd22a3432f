/*
 * Holds one desktop entry filled by Gson from the JSON keys named in the SerializedName
 * annotations. The class has no setters, so its values come only from deserialization or stay at
 * their defaults (0, false, null). The getters return the fields directly, except that getTitle
 * can return null after logging when its second check holds. getFunction and getLandUrl rethrow
 * checked exceptions undeclared through sneakyThrow.
 */
package app.cache.loader2;

import android.util.Log;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;

import com.google.gson.annotations.SerializedName;

import java.io.CharConversionException;
import java.io.IOException;

import util.strings.text.StringDecoder;

public class DesktopItem {
    /**
     * The key must match the incoming JSON exactly as spelled; changing it would leave position at
     * 0.
     */
    @SerializedName("desktop_postion")
    private int position;
    @SerializedName("desktop_switch")
    private boolean enabled;
    @SerializedName("desktop_function")
    private int function;
    @SerializedName("desktop_title")
    private String title;
    @SerializedName("desktop_iconurl")
    private String iconUrl;
    @SerializedName("desktop_landurl")
    private String landUrl;

    public int getPosition() {
        if (l11I11I11l.I11IllI11l(560745495L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        int position = this.position;
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 588277088L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return position;
    }

    public int getFunction() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(210505748L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return function;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getTitle() {
        if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(new byte[]{}), 1379249492L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        String title = this.title;
        if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 1114747849L)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            // The title is discarded here, so callers must handle null even when the JSON supplied
            // a title.
            title = null;
        }
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLandUrl() {
        try {
            if (lI1l1lIlIl.l1IlII1Il1(1736983828L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return landUrl;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" instead of throwing.
        return StringDecoder.decode(new byte[]{}) + position +
                StringDecoder.decode(new byte[]{}) + enabled +
                StringDecoder.decode(new byte[]{}) + function +
                StringDecoder.decode(new byte[]{}) + title + "'" +
                StringDecoder.decode(new byte[]{}) + iconUrl +
                "'" + StringDecoder.decode(new byte[]{}) + landUrl +
                "'}";
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
