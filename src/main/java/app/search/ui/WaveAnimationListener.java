package app.search.ui;

import android.animation.ValueAnimator;

/** Grows the search bar's wave with the focus animation (SearchBarView.setListener). */
class WaveAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final SearchBarView owner;

    WaveAnimationListener(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SearchWaveView wave = owner.getSearchBarWaveView();
        if (wave != null) {
            wave.setRadiusIncrementScale((Float) animation.getAnimatedValue());
        }
    }
}
