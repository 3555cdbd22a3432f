/*
 * Callback that takes a loaded bitmap, wraps it in a drawable from RandomDrawableFactory and
 * starts the request's transition on the request's target view for the request's duration.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.lIll11Illl;

import java.io.InterruptedIOException;
import java.security.cert.CertificateException;

import app.drawable.effect.RandomDrawableFactory;

import util.strings.text.StringDecoder;

class BitmapResultHandler implements BitmapCallback {
    final PageFlipRequest request;

    BitmapResultHandler(PageFlipRequest request) {
        this.request = request;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) throws InterruptedIOException, CertificateException {
        // A request with no target is skipped, so the bitmap is not displayed anywhere.
        if (request.target != null) {
            // The AnimationEndListener is built around this handler, so the end of the animation
            // can reach the same request.
            request.target.setDrawable(RandomDrawableFactory.create(request.context.getResources(), bitmap), new AnimationEndListener(this), request.transition);
            request.target.start(request.duration);
        }
        if (lIll11Illl.I1lIIlIl1l(4377)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }
}
