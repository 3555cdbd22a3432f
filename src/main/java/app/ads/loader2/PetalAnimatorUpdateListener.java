package app.ads.loader2;

import android.animation.ValueAnimator;

/** Each frame of {@link PetalView}'s animation: moves the petals by the time since the last frame and redraws. */
class PetalAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PetalView view;

    PetalAnimatorUpdateListener(PetalView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long now = animation.getCurrentPlayTime();
        float delta = (now - view.elapsedTime) / 1000f;
        view.elapsedTime = now;
        if (delta > 0) {
            for (FallingParticle petal : view.petals) {
                if (petal != null) {
                    petal.update(delta);
                }
            }
        }
        view.invalidate();
        if (view.listener != null) {
            view.listener.onAnimationUpdate(animation);
        }
    }
}
