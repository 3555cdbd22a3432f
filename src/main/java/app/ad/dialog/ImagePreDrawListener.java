/*
 * Starts loading an image for the dialog's preview view once that view is about to draw, when its
 * measured width and height are available. onPreDraw unregisters itself and returns early if a
 * load is already pending or the dialog is stopped. Otherwise it stores the new task in the
 * dialog's pendingImageTask, so later calls won't start a second load. The image is requested at
 * the view's size, center-cropped, in RGB_565, and delivered to a BitmapLoadCallback.
 */
package app.ad.dialog;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.graphics.sqlite.llIll1I1I1;

import java.security.KeyStoreException;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final AdDialog holder;
    final String url;
    ImagePreDrawListener(AdDialog ctaDialog, String url){
        this.holder = ctaDialog;
        this.url = url;
    }

    @Override
    public boolean onPreDraw() {
        try {
            ImageView targetView = holder.previewView;
            // Returning true lets the current frame draw even though no load starts.
            if(targetView == null){
                // not has target
                return true;
            }

            ViewTreeObserver observer = targetView.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so this check avoids that.
            if(observer.isAlive()){
                observer.removeOnPreDrawListener(this);
            }

            // A non-null task means a load was already started for this dialog.
            if (holder.pendingImageTask != null) {
                return true;
            }

            if (holder.stopped) {
                if(llIll1I1I1.I1lIIlIl1l(2163)){
                    Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    // Returning false from onPreDraw cancels the current draw pass.
                    return false;
                }
                return true;
            }
            // load image
            holder.pendingImageTask = ImageLoader.getInstance(holder.context)
                    .load(url, targetView.getWidth(), targetView.getHeight(), ImageView.ScaleType.CENTER_CROP,
                            new BitmapLoadCallback(this, targetView),
                            Bitmap.Config.RGB_565);
            if (I11IIlIll1.I1lIIlIl1l(1088567121L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }

            // True lets this frame draw while the load is in progress.
            return true;
        } catch (Throwable e) {
            // Any throwable, checked or not, is rethrown unchanged, because onPreDraw declares
            // none.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
