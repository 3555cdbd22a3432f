/*
 * Holds the four strings of a title and renders them through a TitleBitmapCreator, which reads the
 * package-private fields directly when it builds the bitmap. fitText shortens a string from the
 * end, one character at a time, until Paint.measureText reports less than the given width.
 */
package app.model2;

import android.graphics.Paint;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIIllIlll;

import com.sys.gl.engine.texture.O3DTexture;

import java.io.NotSerializableException;
import java.security.AccessControlException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public class  TitleTexture extends O3DTexture {

    /**
     * These are stored as given; a null left, middle or right text would make the creator's equals
     * call throw.
     */
    String bodyText;
    String middleText;
     String rightText;
     String leftText;

    public TitleTexture(String middleText, String rightText, String leftText, String bodyText) {
        this.middleText = middleText;
        this.rightText = rightText;
        this.leftText = leftText;
        this.bodyText =bodyText;
        setBitmapCreater(new TitleBitmapCreator(this));
    }


     final String fitText(String text, Paint paint, float maxWith) {
        try {
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // Records whether any character was cut, so the decoded suffix is added only to a
            // shortened result.
            boolean truncated = false;
            while(text.length() > 0) {

                float width = paint.measureText(text);
                if(width < maxWith) {
                    if(truncated)
                        return text+StringDecoder.decode(new byte[]{});
                    else {
                        if (lIIIllIlll.lIIllII1l1(5655)) {
                            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                        }
                        return text;
                    }
                }
                else {
                    // Drops the last character and measures again. A string measuring 520 against
                    // a limit of 500 loses characters until it measures under 500, so the cost
                    // grows with the number of characters removed.
                    text = text.substring(0, text.length() - 1);
                    truncated = true;
                }
            }
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1166)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            // Reached only when the input was empty or no prefix fit, and in both cases the result
            // is the empty string.
            return text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
     }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
