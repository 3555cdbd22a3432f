/*
 * Receives loaded image bytes as an RxJava subscriber and pushes them into a GifView2, then
 * notifies the view's gifShowListener. The view is held through a WeakReference and checked
 * against a stored tag, so a collected view, or one whose tag no longer matches, ignores the
 * result. Errors are only logged with the exception message. Each callback rethrows any throwable
 * raised inside it through sneakyThrow.
 */
package app.ui.widget3;

import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.InvalidObjectException;
import java.lang.ref.WeakReference;
import java.security.UnrecoverableEntryException;

import rx.Subscriber;

import util.strings.text.StringDecoder;

class ImageResultCallback extends Subscriber<byte[]> {

    /**
     * Weak so a pending load does not keep the view alive; get() returns null once the view has
     * been collected.
     */
    private WeakReference<GifView2> viewRef;
    /**
     * Must equal the view's tag at delivery time; on a mismatch the data is dropped.
     */
    private String tag;

    @Override
    public void onCompleted() {
        try {
            if (Illl1llIIl.I1lIIlIl1l(8047)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            if (Il1llII1ll.I11IllI11l(1090589227L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(Throwable ex) {
        try {
            if (lIll11Illl.lIIllII1l1(594030894L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + ex.getMessage());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onNext(byte[] data) {
        try {
            if (Il1Ill1lII.I1lIIlIl1l(3292)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            GifView2 gifView = this.viewRef.get();
            // Delivery needs a live view, a view tag equal to this tag by equals, and non-null
            // data; a null view tag makes the equals call throw.
            if((gifView!=null) && gifView.getTag().equals(tag)&&(data != null)){
                gifView.setGifData(data);
                // The listener is optional and runs only after setGifData, so it sees the new data
                // already set.
                if(gifView.gifShowListener != null){
                    gifView.gifShowListener.onLoaded();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
