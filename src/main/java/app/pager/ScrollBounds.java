/*
 * Holds a start and end pair for a WheelPicker, with the length stored once at construction.
 */
package app.pager;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ScrollBounds {

    final WheelPicker wheel;

    public float start;
    public float end;
    public float length;

    public ScrollBounds(WheelPicker wheel, float start, float end){
        this.wheel = wheel;
        this.start = start;
        this.end = end;
        // Computed only here; start 10 and end 30 give 20. The fields are public, so later writes
        // to start or end leave length as it was.
        this.length = end - start;
    }

    public void reset(){
        try {
            if (lI1l1lIlIl.l111l1I1II(669187538L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Sets only start and end to zero; length keeps its old value.
            start = 0;
            end = 0;
            if (androidx.collection.util.core.lI1l1lIlIl.IIIIIlIllI(357189536L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
