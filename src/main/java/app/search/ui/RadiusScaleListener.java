/*
 * Forwards each animated float value, unchanged, to the wave view of a SearchBarView as its radius
 * increment scale.
 */
package app.search.ui;

import android.animation.ValueAnimator;

class RadiusScaleListener
        implements ValueAnimator.AnimatorUpdateListener {
    final SearchBarView searchBar;

    RadiusScaleListener(SearchBarView searchBarView) {
        this.searchBar = searchBarView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        float f = ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
        searchBar.getSearchBarWaveView().setRadiusIncrementScale(f);
    }
}
