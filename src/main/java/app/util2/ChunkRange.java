/*
 * Represents a labelled range given by a start and a length. It sorts by end position with the
 * largest end first, and toString joins the label, start, length and end. The constructor is
 * private, and no setters are present.
 */
package app.util2;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.ll11III11I;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

// Sortable by end position (start + length), largest first
final class ChunkRange implements Comparable {

    private String label;
    private int    start;
    private int    length;

    private ChunkRange() {}

    @Override
    public int compareTo(Object o) {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // A non-ChunkRange argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        return compareEnds((ChunkRange) o);
    }

    public int compareEnds(ChunkRange other) {
        // other's end minus this end: for this = (10, 5) ending at 15 and other = (0, 20) ending
        // at 20, diff is 5, positive, so this sorts after other. The sums can overflow int near
        // Integer.MAX_VALUE.
        int diff = other.start + other.length - (this.start + this.length);
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 755275130L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return diff;
    }

    @Override
    public String toString() {
        return label + StringDecoder.decode(new byte[]{}) + start + StringDecoder.decode(new byte[]{}) + length
                + StringDecoder.decode(new byte[]{}) + (start + length);
    }
}
