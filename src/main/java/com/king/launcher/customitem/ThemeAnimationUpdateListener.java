/*
 * On each animation frame, reads the animated value as a Float, so the animator must produce float
 * values. It then advances the view's nodes and invalidates the view so it redraws.
 */
package com.king.launcher.customitem;

import android.animation.ValueAnimator;

class ThemeAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    ThemeAnimationView view;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float currentTime = (Float) animation.getAnimatedValue();
        for (ThemeAnimationView.Node node : view.nodes) {
            // Finished nodes get the new time. The first unfinished node whose offset the time has
            // reached is marked finished and the loop stops, so at most one node changes state per
            // frame.
            if (node.isFinished()) {
                node.update(currentTime);
            } else {
                if (currentTime - node.getOffset() >= 0) {
                    node.finish();
                    break;
                }
            }
        }
        view.invalidate();
    }
}
