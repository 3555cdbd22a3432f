/*
 * Holds a mutable display setting made of a ScrollMode, a DisplayState and an enabled flag, which
 * start at DEFAULT, INITIAL and false. It also holds four constant labels that StringDecoder
 * builds when the class loads. toString joins decoded separators with the three fields in that
 * fixed order.
 */
package app.recycler.config;

import androidx.constraintlayout.widget.IIll1Illll;

import java.security.KeyException;

import util.strings.text.StringDecoder;

public class DisplayConfig {
    public static final String firstLabel = StringDecoder.decode(new byte[]{});
    public static final String secondLabel = StringDecoder.decode(new byte[]{});
    public static final String thirdLabel = StringDecoder.decode(new byte[]{});
    public static final String fourthLabel = StringDecoder.decode(new byte[]{});
    /**
     * These fields are public and non-final, so any caller can change them after construction.
     */
    public ScrollMode mode = ScrollMode.DEFAULT;
    public DisplayState state = DisplayState.INITIAL;
    public boolean enabled = false;

    @Override
    public String toString() {
        try {
            if (IIll1Illll.I1I1l1IlII(521403671L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}) + mode
                    + StringDecoder.decode(new byte[]{}) + state
                    + StringDecoder.decode(new byte[]{}) + enabled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
