/*
 * Touch listener bound to one 3D object that sends a single tap up to the owning CarouselView.
 */
package app.engine.control;

import android.view.MotionEvent;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

class HeaderClickListener extends MouseEventListener {
    final CarouselView carousel;

    HeaderClickListener(CarouselView carouselView, Object3d object3d) {
        super(object3d);
        this.carousel = carouselView;
    }

    @Override // com.sys.gl.engine.c3dengine.mouse.MouseEventListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // When the image texture reports ready, the tap only logs state; otherwise it goes to the
        // optional listener's onTap. Every branch returns true, so the tap counts as consumed even
        // when no listener is set.
        if (this.carousel.imageTexture.isReady()) {
            this.carousel.logState(true);
            return true;
        }
        if (this.carousel.listener != null) {
            this.carousel.listener.onTap();
            return true;
        }
        return true;
    }
}
