package app.theme.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A picture frame (an album cover, a wallpaper preview): shows a bitmap it keeps in {@link #previewImage};
 * {@link BitmapLoader} can swap in the saved picture file (on {@link #activity}'s main thread) and
 * {@link WallpaperApplyTask} shows a rendered preview over the wallpaper, ending the loading state.
 */
public class CoverImageView extends FrameLayout {
    final Context context;
    Activity activity;
    final ImageView previewImage;
    final View loadingView;
    private Bitmap bitmap;

    public CoverImageView(Context context) {
        this(context, null);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        previewImage.setImageBitmap(bitmap);
    }

    /** The shown bitmap; null when none, or (when usable) when it was recycled. */
    Bitmap getCurrentBitmap(boolean usable) {
        if (usable && bitmap != null && bitmap.isRecycled()) {
            return null;
        }
        return bitmap;
    }

    void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /** The preview is ready: the loading indicator goes. */
    void onPreviewReady() {
        loadingView.setVisibility(View.GONE);
    }
}
