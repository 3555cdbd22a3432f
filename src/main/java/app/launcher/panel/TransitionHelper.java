/*
 * Runs a single reused PredrawSlideAnimator toward fully shown or fully hidden on a given view,
 * attaching the caller's callback for that run.
 */
package app.launcher.panel;

import com.sys.gl.view.GLView;

public class TransitionHelper {
    private PredrawSlideAnimator animator;
    
    public TransitionHelper() {
        this.animator = new PredrawSlideAnimator(this);
    }

    /**
     * Expanding targets progress 1.0 and collapsing targets 0.0; the target and callback must be
     * set before start.
     */
    public void animateToggle(boolean isExpanding, GLView mainView, SlideCallback callback) {
        float targetProgress = isExpanding ? 1.0f : 0.0f;
        
        animator.setTargetValues(targetProgress);
        animator.setCallback(callback);
        
        animator.start(mainView);
    }
}
