/*
 * Completion listener for an image load into an ImageContainer. On success it hides the loading
 * indicator, shows the bitmap, dispatches push action 2 and logs the load time measured from
 * host.startTime. On failure it shows a bundled placeholder image and dispatches the same action.
 * Both paths rethrow any throwable unchecked.
 */
package app.engine.control;

import app.image.callback.ImageLoadListener;
import app.push.dispatch.PushActions;
import app.analytics.events.Analytics;
import util.strings.text.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IlIIll1II1;

import com.launcher.light.theme3d.R;

import java.security.KeyException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.IIIIl1lll1;

class ImageLoadCallback implements ImageLoadListener {

    final ImageContainer host;

    ImageLoadCallback(ImageContainer host) {
        this.host = host;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        try {
            // A null bitmap is ignored: the loading indicator stays visible and no analytics event
            // is sent.
            if (bitmap != null) {
                host.hideLoading();
                host.imageView.setImageBitmap(bitmap);
                PushActions.dispatchById(2);

                // host.startTime must be set before the load begins; for example, a start at 1000
                // ms and a callback at 1350 ms logs "350".
                long elapsed = System.currentTimeMillis() - host.startTime;
                String category = StringDecoder.decode(new byte[0]);
                String event    = StringDecoder.decode(new byte[0]);
                String ms       = elapsed + "";
                Analytics.getInstance().logEvent(false, category, event, ms);
            }
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[0]))) {
                throw new KeyException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onFailed(Exception e) {
        try {
            if (IIIIl1lll1.I111l1l1l1(169160737L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[0]));
            }
            // The placeholder replaces the failed image, and the exception e itself is not read.
            host.hideLoading();
            Bitmap placeholder = BitmapFactory.decodeResource(
                    host.getResources(), R.drawable.akt);
            host.imageView.setImageBitmap(placeholder);
            PushActions.dispatchById(2);
            if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[0]), 8031)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
