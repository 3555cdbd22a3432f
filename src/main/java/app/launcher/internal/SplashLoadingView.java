package app.launcher.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The loading widget of {@link SplashActivity} (R.id.ace in R.layout.ky). */
public class SplashLoadingView extends FrameLayout {

    public SplashLoadingView(Context context) {
        super(context);
    }

    public SplashLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the widget to the screen's width and height. */
    public void setWidgetWidthAndHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(metrics.widthPixels, metrics.heightPixels);
        } else {
            params.width = metrics.widthPixels;
            params.height = metrics.heightPixels;
        }
        setLayoutParams(params);
    }
}
