package app.ui.widget3;

import com.sys.gl.view.GLView;

/** Slides the LetterSidebar out: its progress runs to the target value. */
class HideAnimator extends GLView.PredrawAnimator {
    final LetterSidebar host;

    HideAnimator(LetterSidebar host, float from, float to) {
        this.host = host;
        setValues(from, to);
    }

    @Override
    public void onUpdate(float progress) {
        host.applyProgress(progress);
    }

    @Override
    public void onEnd(float progress) {
        host.applyProgress(progress);
    }
}
