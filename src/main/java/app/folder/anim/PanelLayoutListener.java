package app.folder.anim;

import com.sys.gl.view.GLViewTreeObserver;

/** Plays the panel's intro once its slide panel has been laid out, and stops listening. */
class PanelLayoutListener implements GLViewTreeObserver.OnGlobalLayoutListener {
    final AnimatedPanel panel;

    PanelLayoutListener(AnimatedPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onGlobalLayout() {
        if (panel.slidePanel != null) {
            panel.slidePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        panel.playIntroAnimation();
    }
}
