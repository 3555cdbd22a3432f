package ui.spinner.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view whose background is SpinnerLoader's rotating icon while it spins (SpinnerBitmapCallback). */
public class SpinnerHost extends View {
    final SpinnerLoader loader;
    boolean needsReset;

    public SpinnerHost(Context context) {
        this(context, null);
    }

    public SpinnerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        loader = new SpinnerLoader(context.getResources());
    }

    public void startSpinning() throws java.security.NoSuchProviderException {
        needsReset = false;
        loader.start(new SpinnerBitmapCallback(this));
    }

    public void stopSpinning() {
        loader.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        loader.stop();
        super.onDetachedFromWindow();
    }
}
