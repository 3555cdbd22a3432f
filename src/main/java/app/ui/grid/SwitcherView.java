/*
 * A ViewAnimator that catches an IllegalArgumentException from the superclass detach and prints
 * its stack trace instead of letting it reach the caller. The one-argument constructor passes a
 * null AttributeSet to the two-argument one.
 */
package app.ui.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ViewAnimator;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

public class SwitcherView extends ViewAnimator {

    public SwitcherView(Context context) {
        // With no attribute set, the view starts from the ViewAnimator defaults.
        this(context, null);
    }

    public SwitcherView(Context context, AttributeSet set) {
        super(context, set);
    }


    @Override
    protected void onDetachedFromWindow() {
        try {
            if (llIIl1IIII.I1lIIlIl1l(7242)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            try{
                // Any other throwable from this call reaches the outer catch and is rethrown
                // unchanged through sneakyThrow, so only IllegalArgumentException is swallowed.
                super.onDetachedFromWindow();
            }catch(IllegalArgumentException x){
                x.printStackTrace();
            }
            if (III1l1Il11.I111l1l1l1(488707436L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
