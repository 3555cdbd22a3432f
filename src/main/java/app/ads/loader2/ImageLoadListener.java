/*
 * A Glide listener for one media page. It keeps the adapter and the error, loading and container
 * views so that the tasks it posts can update them. On failure it posts a `FailedCallback` to the
 * main handler. On success it converts the drawable to a bitmap, blurs a scaled copy and posts a
 * `BlurredBackgroundTask` carrying that bitmap. Both callbacks return false, so Glide still
 * applies its default handling to the target.
 */
package app.ads.loader2;

import app.image.cache2.DrawableConverter;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sys.launcher.utils.MainHandler;

import app.ui.loading.ErrorView;
import app.ui.loading.LoadingView;

import app.blur.BitmapBlur;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

class ImageLoadListener implements RequestListener<Drawable> {
    final MediaPagerAdapter host;
    final ErrorView target;
    final LoadingView holder;
    final ConstraintLayout container;

    ImageLoadListener(MediaPagerAdapter host, ErrorView target, LoadingView holder, ConstraintLayout container) {
        this.host = host;
        this.target = target;
        this.holder = holder;
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Posted instead of run directly, so the view changes happen on the main handler's thread.
        MainHandler.post(0, new FailedCallback(this));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The conversion and blur run on the thread that delivers this callback, before anything
        // is posted. Only the finished bitmap crosses to the main handler.
        Bitmap bitmap = BitmapBlur.blurScaled(DrawableConverter.INSTANCE.toBitmap(resource), 4, 12);
        MainHandler.post(0, new BlurredBackgroundTask(this, bitmap));
        if (lII1ll1lIl.ll1lll1IIl(StringDecoder.decode(new byte[] {}), 6084)) throw new InternalError(StringDecoder.decode(new byte[] {}));
        // Returning false lets Glide go on and set the resource on its target as usual.
        return false;
    }
}
