/*
 * Runnable that checks whether RecordStore already holds the target item and posts a
 * SelectRunnable carrying the result to the main handler. The lookup runs on whatever thread
 * executes the task. Only the follow-up, which has access to the image view through this task,
 * runs on the main thread.
 */
package app.ads.loader2;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.lll11IllI1;

import com.sys.launcher.utils.MainHandler;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class ImageLoadTask implements Runnable {

    final GalleryScreen owner;
    final Context context;
    final ListItem2 target;
    final ImageView imageView;

    ImageLoadTask(GalleryScreen owner, Context context, ListItem2 item, ImageView imageView) {
        this.owner = owner;
        this.context = context;
        this.target = item;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        try {
            if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // found is true when the store contains the item for this context, and false
            // otherwise.
            boolean found = RecordStore.getInstance().contains(context,
                    target);
            final boolean loaded = found;
            // The result is passed as a final value, together with this task, so the main-thread
            // runnable can read the target and image view from it.
            MainHandler.post(0, new SelectRunnable(this, loaded));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
