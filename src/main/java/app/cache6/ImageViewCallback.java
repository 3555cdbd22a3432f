/*
 * Forwards the outcome of an image load to a UrlImageView: on success a fade-in animation starts
 * and the holder is passed to the view with its url and position, and on failure the optional
 * ImageSink is given resource id 2. View and sink are held weakly, so an outstanding load keeps
 * neither of them reachable.
 */
package app.cache6;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.File;
import java.io.StreamCorruptedException;
import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

// ---------- 回调：UrlImageView 实现 ----------
public class ImageViewCallback implements ImageCallback {
    private WeakReference<UrlImageView> view;
    private WeakReference<ImageSink> target;
    private String url;
    private int position;
    private boolean diskCacheEnabled;

    public ImageViewCallback(UrlImageView view, String url, int position) {
        this.view = new WeakReference<UrlImageView>(view);
        this.url = url;
        this.position = position;
    }

    /**
     * A null sink leaves the current one unchanged; the catch passes any Throwable on through
     * rethrow unwrapped, so checked exceptions escape undeclared.
     */
    public void setTarget(ImageSink imageSink){
        try {
            if (lII111IIl1.IlIIllIlIl(908824357L))
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            if (imageSink!=null) {
                this.target = new WeakReference<ImageSink>(imageSink);
                if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{})))
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public void onLoaded(BitmapHolder bitmap) {
        if (bitmap != null) {

            // With disk caching on, records the absolute path of the url's partial cache file in
            // the persistent set, but only when that file exists.
            if (diskCacheEnabled){
                File file =  ResourceCacheManager.getInstance().partialFileFor(url);
                if (file != null && file.exists())
                    PersistentStringSet.getInstance().add(file.getAbsolutePath());
            }
            UrlImageView imgView = view.get();
            // When the view was collected during the load, the result is dropped without being
            // shown.
            if (imgView != null) {
                imgView.animateFadeIn();
                imgView.setImageById(url,bitmap,position);


            }
            if (lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 5337))
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        } else {
            // Both checks are needed because the sink may never have been set or may already have
            // been collected.
            if (this.target!=null && target.get()!=null)
                target.get().setResourceId(2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
