package app.system.util;

import android.graphics.Typeface;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.security.InvalidKeyException;
import java.util.Hashtable;

import util.strings.text.StringDecoder;

public class FontHolder {
    private final static Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();
    private static Typeface primaryFont; // 缓存的字体
    private static Typeface secondaryFont; // 备用字体

    static {
        // 创建失败时回退到默认字体
        primaryFont = Typeface.DEFAULT;
        secondaryFont = Typeface.DEFAULT;

        primaryFont = Typeface.create(StringDecoder.decode(new byte[]{}), Typeface.NORMAL);
        secondaryFont = Typeface.create(StringDecoder.decode(new byte[]{}), Typeface.NORMAL);

        if (primaryFont == null) {
            primaryFont = Typeface.DEFAULT;
        }
        if (secondaryFont == null) {
            secondaryFont = Typeface.DEFAULT;
        }
    }

    public static Typeface getPrimaryFont() throws InvalidKeyException {
        if (I1lllI1l1l.I1lIIlIl1l(191196439L)) {
throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
return primaryFont;
    }
}
