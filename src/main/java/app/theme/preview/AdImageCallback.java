package app.theme.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.image.load.LoadCallback;

import com.king.launcher.RatioImageView;

/**
 * Puts a loaded ad picture into its view on the ad screen; the main picture (fitRatio) also takes the picture's
 * height-to-width ratio, so it shows whole. Nothing is shown once the screen is closing.
 */
class AdImageCallback implements LoadCallback {
    final ImageView target;
    final boolean fitRatio;
    final Activity activity;

    AdImageCallback(ImageView target, boolean fitRatio, Activity activity) {
        this.target = target;
        this.fitRatio = fitRatio;
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(int errorCode, String error) {
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        if (bitmap == null || target == null || activity.isFinishing()) {
            return;
        }
        if (fitRatio && target instanceof RatioImageView && bitmap.getWidth() > 0) {
            ((RatioImageView) target).setRatio((float) bitmap.getHeight() / bitmap.getWidth());
            target.requestLayout();
        }
        target.setImageBitmap(bitmap);
        target.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
