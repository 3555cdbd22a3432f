/*
 * Runnable that forwards a touch-up to the carousel's gesture handler.
 */
package app.pager;

class TouchUpRunnable implements Runnable {
	final DragHost owner;

    TouchUpRunnable(DragHost host) {
        owner = host;
    }

	@Override
	public void run() {
		// Does nothing when there is no current touch target.
		if(owner.carousel.gestureHandler.getTouchTarget() != null) {
			owner.carousel.gestureHandler.onMotionEventUp();
		}
	}

}
