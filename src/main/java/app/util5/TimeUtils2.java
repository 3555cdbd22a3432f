/*
 * Time helpers that compute the number of whole days between a millisecond timestamp and now.
 */
package app.util5;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

public final class TimeUtils2 {

    public static final String encodedText1 = StringDecoder.decode(new byte[]{});

    public static final String encodedText2 = StringDecoder.decode(new byte[]{});

    public static final String encodedText3 = StringDecoder.decode(new byte[]{});

    /**
     * 计算从指定时间戳到现在的天数
     */
    public static int daysSince(long timestamp) throws NotSerializableException {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        long diff = System.currentTimeMillis() - timestamp;
        // Long division truncates before 0.5 is added, and the int cast truncates again. So 1.8
        // days (155,520,000 ms) gives 1 + 0.5, which casts to 1. A timestamp 1.5 days in the
        // future gives -1 + 0.5, which casts to 0.
        return (int) (diff / (24 * 60 * 60 * 1000L) + 0.5);
    }
}
