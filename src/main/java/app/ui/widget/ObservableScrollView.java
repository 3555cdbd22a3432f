/*
 * ScrollView that passes each scroll-position change on to at most one ScrollListener, kept in a
 * single field that the setter replaces and the getter returns. onScrollChanged first lets the
 * superclass handle the change, then forwards the same new and old offsets to the listener if one
 * is set.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;

import util.strings.text.StringDecoder;

public class ObservableScrollView extends ScrollView {

    /**
     * Null until setOnScrollChanged is called; setting it back to null stops the callbacks.
     */
    private ScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollListener getOnScrollChanged() {
        return scrollListener;
    }

    public void setOnScrollChanged(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 205399603L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            super.onScrollChanged(l, t, oldl, oldt);
            // Read once into a local so the null check and the call act on the same listener.
            ScrollListener listener = scrollListener;
            if(listener != null)
                listener.onScrollChanged(l, t, oldl, oldt);
            if (l1lIl1IIII.I111l1l1l1(5127)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Anything thrown here, including the listener's own exceptions, propagates with its
            // original type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
