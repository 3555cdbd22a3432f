package app.widget.spin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import refresh.widget.options.RefreshMode;
import refresh.widget.options.ScrollOrientation;

/**
 * The loading header of a pull-to-refresh list: an image that follows the pull (turned by the subclass) and a
 * progress spinner shown while refreshing. The list calls onPull, pullToRefresh, releaseToRefresh, refreshing and
 * reset as the pull goes on; subclasses animate the image in the matching hooks.
 */
public abstract class BaseSpinner extends FrameLayout {

    protected final ImageView headerImage;
    protected final ProgressBar headerProgress;
    protected final Interpolator animationInterpolator = new LinearInterpolator();
    protected final RefreshMode mode;
    protected final ScrollOrientation orientation;

    public BaseSpinner(Context context, RefreshMode mode, ScrollOrientation orientation, TypedArray attrs) {
        super(context);
        this.mode = mode;
        this.orientation = orientation;
        headerImage = new ImageView(context);
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(View.GONE);
        int gravity = mode == RefreshMode.FROM_END
                ? (orientation == ScrollOrientation.HORIZONTAL ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                : (orientation == ScrollOrientation.HORIZONTAL ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(headerImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        addView(headerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        setLoadingDrawable(context.getResources().getDrawable(getDefaultDrawableResId(), context.getTheme()));
    }

    public final void setLoadingDrawable(Drawable drawable) {
        headerImage.setImageDrawable(drawable);
        onDrawableChanged(drawable);
    }

    /** The pull went on: scale is how far, 1 at the refresh threshold. */
    public final void onPull(float scale) {
        onProgress(scale);
    }

    public final void pullToRefresh() {
        onPullToRefresh();
    }

    public final void releaseToRefresh() {
        onReleaseToRefresh();
    }

    public final void refreshing() {
        onRefreshing();
    }

    public final void reset() {
        onReset();
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onDrawableChanged(Drawable drawable);

    protected abstract void onProgress(float scale);

    protected abstract void onPullToRefresh();

    protected abstract void onReleaseToRefresh();

    protected abstract void onRefreshing();

    protected abstract void onReset();
}
