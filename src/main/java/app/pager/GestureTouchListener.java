/*
 * Routes touch events from a GLView to a GestureDetector supplied with the CarouselView host, and
 * returns the detector's result as this listener's result. The host reference is stored but not
 * read in onTouch.
 */
package app.pager;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.collection.util.core.l1II1l11Il;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class GestureTouchListener implements GLView.OnTouchListener {
    final CarouselView host;
    final GestureDetector detector;

    GestureTouchListener(CarouselView host, GestureDetector detector) {
        this.host = host;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(GLView view, MotionEvent event) {
        try {
            if (l1II1l11Il.llIlIIlIII(501795328L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Every event, DOWN included, is passed on, so the detector can follow the whole
            // gesture sequence.
            return detector.onTouchEvent(event);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
