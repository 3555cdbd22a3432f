package app.dialog;

import android.view.ViewTreeObserver;

/** Once the message is laid out, a dialog whose message scrolls is kept within the screen's limit. */
class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlertController controller;

    LayoutHeightListener(AlertController controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        if (controller.scrollView == null) {
            return;
        }
        controller.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean scrolls = controller.scrollView.getChildCount() > 0
                && controller.scrollView.getChildAt(0).getHeight() > controller.scrollView.getHeight();
        if (scrolls && !controller.shouldResize) {
            controller.shouldResize = true;
            try {
                controller.updateWindowSize();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
