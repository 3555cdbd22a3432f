package app.engine.control;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A picture shown over its loading spinner: ImageLoadCallback puts the loaded picture (or the placeholder) in
 * {@link #imageView} and hides the spinner, timing the load from {@link #startTime}; TouchAreaExpander widens the
 * touch area of its close button.
 */
public class ImageContainer extends FrameLayout {
    final ImageView imageView;
    private final ProgressBar loadingView;
    long startTime;

    public ImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startTime = System.currentTimeMillis();
    }

    void hideLoading() {
        loadingView.setVisibility(GONE);
    }
}
