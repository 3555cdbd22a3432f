/*
 * Holds the fields of one result, all starting unset as -1, null or empty collections, and picks
 * which int to report by its ReadMode. resolveValue maps each mode to firstValue or secondValue,
 * and getExtra reads the extras map; both report a missing answer as -1 or null instead of
 * throwing. Any throwable inside resolveValue passes through rethrowUnchecked, so checked
 * exceptions leave it without a throws clause.
 */
package app.prefs.store;

import android.util.ArrayMap;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

public class ResultHolder {

    public static final String NAME_ONE = StringDecoder.decode(new byte[]{});
    public static final String NAME_TWO = StringDecoder.decode(new byte[]{});
    public static final String NAME_THREE = StringDecoder.decode(new byte[]{});
    public static final String NAME_FOUR = StringDecoder.decode(new byte[]{});
    private String name = null;
    private int firstValue = -1;
    private int secondValue = -1;
    private int thirdValue = -1;
    private boolean flag = false;
    protected String[] arrayOne = null;
    protected String[] arrayTwo = null;
    private String label = null;
    private List<String> entries = new ArrayList();
    private Map<String, String> extras = new ArrayMap();
    /**
     * While null, resolveValue matches none of its four comparisons and returns -1 unless its
     * check throws.
     */
    private ReadMode mode = null;
    private long timeA = -1;
    private long timeB = -1;
    private int count = 0;

    /**
     * FIRST_VALUE and FIRST_VALUE_ALT both report firstValue, the two SECOND modes secondValue;
     * since both start at -1, an unset value and an unmatched mode return the same -1.
     */
    public int resolveValue() {
        try {
            if (this.mode == ReadMode.SECOND_VALUE) {
                return this.secondValue;
            }
            if (this.mode == ReadMode.FIRST_VALUE) {
                return this.firstValue;
            }
            if (this.mode == ReadMode.FIRST_VALUE_ALT) {
                int i = this.firstValue;
                if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 239437411L)) {
                    throw new BindException(StringDecoder.decode(new byte[]{}));
                }
                return i;
            }
            if (this.mode == ReadMode.SECOND_VALUE_ALT) {
                return this.secondValue;
            }
            if (lll11IIIlI.I1I1l1IlII(3368)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return -1;
        }catch (Throwable th){
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because containsKey comes before get, a key mapped to null and an absent key both return
     * null.
     */
    public String getExtra(String str) {
        Map<String, String> map = this.extras;
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return this.extras.get(str);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
