/*
 * GridView that holds an optional SearchHandler and a GestureDetector wired through
 * GestureListener and ControllerTask. It measures its height with an AT_MOST spec of the largest
 * size a MeasureSpec can carry, so the grid sizes itself to all its rows instead of scrolling.
 */
package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.GridView;

import androidx.arch.core.internal.Ill11l1I1I;

import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

public class SearchGridView extends GridView {
    SearchHandler controller = null;
    /**
     * The detector is built during field initialization, right after the superclass constructor,
     * and is tied to this view through ControllerTask.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener(new ControllerTask(this)));

    public SearchGridView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public void setController(SearchHandler handler) {
        controller = handler;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightSpec) {
        try {
            // 536870911 is 2^29 - 1, the largest size a MeasureSpec can carry, and
            // Integer.MIN_VALUE is the AT_MOST mode bits.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8024)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
