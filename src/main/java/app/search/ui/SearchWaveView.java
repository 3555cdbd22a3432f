package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

/**
 * The wave under the home search bar (inflated from its stub, id search_wave): a circle that grows from the bar's
 * centre when the bar is pulled or tapped ({@link #setRadiusIncrementScale(float)}, {@link #startWave()}) and is
 * cleared by {@link #reset()}.
 */
public class SearchWaveView extends SearchBarBackground {

    private static final long WAVE_DURATION = 400L;

    private SearchBarView searchBar;
    private boolean waving;
    private ValueAnimator waveAnimator;

    public SearchWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSearchBar(SearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    protected boolean isExpanded() {
        return waving;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            updateBounds();
        } catch (java.security.cert.CertificateNotYetValidException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grows the wave to {@code scale} (0 to 1) of its reach. */
    public void setRadiusIncrementScale(float scale) {
        if (Float.compare(scale, 1f) <= 0 && Float.compare(scale, 0f) >= 0 && Float.compare(scale, waveProgress) != 0) {
            waving = true;
            circleRadius = innerSmallRadius + (int) (scale * innerRadius);
            setWaveAlpha(innerRadius == 0 ? 0 : (int) ((circleRadius - innerSmallRadius) * 255f / innerRadius));
            waveProgress = scale;
            invalidate();
        }
    }

    /** Plays the wave once, from the centre out, then clears it. */
    public void startWave() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(WAVE_DURATION);
        waveAnimator.setInterpolator(new DecelerateInterpolator());
        waveAnimator.addUpdateListener(animation -> setRadiusIncrementScale((float) animation.getAnimatedValue()));
        waveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reset();
            }
        });
        waveAnimator.start();
    }

    /** Clears the wave. */
    public void reset() {
        if (waveAnimator != null && waveAnimator.isRunning()) {
            waveAnimator.cancel();
        }
        waving = false;
        waveProgress = 0f;
        circleRadius = innerSmallRadius;
        setWaveAlpha(0);
        invalidate();
    }

    /** Redraws with the current theme colour (after the engine or the trending data changed). */
    public void refresh() {
        updateBackgroundColor(false);
        invalidate();
    }
}
