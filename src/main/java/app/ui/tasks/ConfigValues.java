/*
 * Holds ten public string constants, each decoded once when the class is initialized, and two
 * counters exposed through getters. Nothing in this class assigns count or capacity, so both
 * getters return 0 unless something outside it sets them.
 */
package app.ui.tasks;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.lI1l1lIIIl;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

public class ConfigValues {

    public static final String primaryKey = StringDecoder.decode(new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{});
    public static final String tertiaryKey = StringDecoder.decode(new byte[]{});
    public static final String quaternaryKey = StringDecoder.decode(new byte[]{});
    public static final String quinaryKey = StringDecoder.decode(new byte[]{});
    public static final String senaryKey = StringDecoder.decode(new byte[]{});
    public static final String septenaryKey = StringDecoder.decode(new byte[]{});
    public static final String octonaryKey = StringDecoder.decode(new byte[]{});
    public static final String nonaryKey = StringDecoder.decode(new byte[]{});
    public static final String denaryKey = StringDecoder.decode(new byte[]{});
    private int capacity;

    public int getCount() {
        // No try block is needed here because IllegalArgumentException is unchecked. The
        // StreamCorruptedException in getCapacity is checked, so it has to pass through rethrow to
        // escape without being declared.
        if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 218876799L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        } else {
            return count;
        }

    }

    private int count;

    public int getCapacity() {
        try {
            if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 174282762L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            } else {
                return capacity;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
