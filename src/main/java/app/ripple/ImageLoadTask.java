/*
 * Loads an app icon on an AsyncTask background thread and sets it on one ImageView once done.
 * doInBackground uses only the first IconRequest and fills its icon through the AppListHost only
 * when none is set yet. The same request object then reaches onPostExecute, which applies the
 * drawable on the main thread.
 */
package app.ripple;

import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.l11I11I11l;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * 图标加载任务
 *
 */
class ImageLoadTask extends AsyncTask<IconRequest, Void, IconRequest> {

    final ImageView target;
    final AppListHost loader;

    public ImageLoadTask(final AppListHost loader, final ImageView target) {
        super();
        this.loader = loader;
        this.target = target;
    }

    @Override
    protected IconRequest doInBackground(final IconRequest... requests) {
        try {
            if (lI1l1lIlIl.l1Ill1lll1(211949651L)) throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            final IconRequest request = resolveDrawable(requests);
            if (l1lIl1IIII.I1lIIlIl1l(470433120L)) throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            return request;
        } catch (final Throwable undeclared) {
            // Any Throwable, checked ones included, is rethrown unchanged rather than wrapped, so
            // the task's worker sees the original exception.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onPostExecute(final IconRequest request) {
        // 把获取到的图标设置给ImageView
        applyDrawable(request);
    }

    protected IconRequest resolveDrawable(final IconRequest... requests) throws InvalidObjectException {
        if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 263984053L)) throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        // Only requests[0] is used; an empty argument array throws ArrayIndexOutOfBoundsException.
        final IconRequest request = requests[0];
        // An icon already stored on the request is reused, so running again for the same request
        // skips the load.
        if (request.icon == null) {
            request.icon = loader.loadIcon(request.app);
        }
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4928)) throw new InternalError(StringDecoder.decode(new byte[]{}));
        return request;
    }

    protected void applyDrawable(final IconRequest request) {
        // A null icon clears whatever image the view showed before.
        target.setImageDrawable(request.icon);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
