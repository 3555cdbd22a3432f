/*
 * Runnable that PushManager and ScheduledPostTask post to MainHandler channel 8 to handle one
 * PushItem. The constructor fetches the ImageLoaderImpl instance for the given context when the
 * task is created, so that lookup runs on the posting thread rather than when the handler executes
 * run. run evaluates one check and, if it returns true, throws a KeyException that leaves
 * unchecked.
 */
package app.push.dispatch;

import android.content.Context;

import androidx.loader.content.drawable.LoaderDrawableCheckA;

import java.security.KeyException;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoaderImpl;
import app.net.dispatch.ImageLoader;

public class PushStoreTask implements Runnable {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    private ImageLoader store;
    private Context context;
    private PushItem item;

    public PushStoreTask(Context context, PushItem item) {
        store = ImageLoaderImpl.getInstance(context);
        this.item = item;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (LoaderDrawableCheckA.check(StringDecoder.decode(new byte[]{}), 233377713L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast; the caught Throwable leaves run as its own type, unwrapped.
        throw (T) thrown;
    }
}
