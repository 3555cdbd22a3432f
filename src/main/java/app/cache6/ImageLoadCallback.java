/*
 * Receives the outcome of an image load for a CachedImageView and forwards it: a loaded holder is
 * drawn into the view, and a failed load is reported to the optional ImageSink. View and sink are
 * held weakly, so a pending load neither keeps them alive nor touches them after they are
 * collected.
 */
package app.cache6;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.File;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

class ImageLoadCallback implements ImageCallback {
    private WeakReference<CachedImageView> view;
    private WeakReference<ImageSink> target;
    private String url;
    /**
     * Holds -1 only until the constructor stores the caller's position.
     */
    private int position = -1;
    private boolean diskCacheEnabled = false;

    public ImageLoadCallback(CachedImageView view, String url, int position) {
        this.view = new WeakReference<CachedImageView>(view);
        this.url = url;
        this.position = position;
    }

    public void setDiskCacheEnabled(boolean enabled) throws InterruptedIOException {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        this.diskCacheEnabled = enabled;
    }
    /**
     * A null sink leaves any previously set sink in place.
     */
    public void setTarget(ImageSink imageTarget){
        if (imageTarget!=null)
            this.target = new WeakReference<ImageSink>(imageTarget);
        else if (III1l1Il11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 377637565L))
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
    }
    @Override
    public void onLoaded(BitmapHolder bitmap) {
        if (bitmap != null) {
            // With disk caching on, the absolute path of the url's partial cache file is added to
            // the persistent set, but only if that file exists.
            if (diskCacheEnabled){
                File file =  ResourceCacheManager.getInstance().partialFileFor(url);
                if (file != null && file.exists())
                    PersistentStringSet.getInstance().add(file.getAbsolutePath());
            }
            // Fade-in and delivery are skipped when the view was collected during the load.
            CachedImageView imgView = view.get();
            if (imgView != null) {
                imgView.fadeIn();
                imgView.deliverImage(url,bitmap,position);
            }
        } else {
            // A null holder means the load failed; the sink, if still reachable, gets resource id
            // 2.
            if (this.target!=null && target.get()!=null)
                target.get().setResourceId(2);
            if (IIl11lI111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 936364489L))
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
