/*
 * Gives out one shared FontLoader and gets a Typeface from the SdkManager singleton for a given
 * Context. getInstance reads the holder's static field, so the loader is built the first time it
 * is asked for rather than when this class loads. loadTypeface returns whatever SdkManager yields.
 * Both methods pass any Throwable back out through rethrow, so checked exceptions escape without
 * being declared.
 */
package app.font;

import ads.nativecore.SdkManager;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.KeyManagementException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

// mainly get font type
public class FontLoader {
    /**
     * Package-private, so only code in app.font, such as the holder, builds an instance.
     */
    FontLoader() {}

    public static FontLoader getInstance() {
        try {
            if (l111IlI11l.I111l1l1l1(187872171L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return FontHolder.instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Typeface loadTypeface(Context context) {
        try {
            // The Context is handed straight to SdkManager; nothing here checks it for null.
            Typeface typeface = SdkManager.getInstance().loadTypeface(context);
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return typeface;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T makes the compiler accept a checked exception here, while at runtime the
        // same object is thrown. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
