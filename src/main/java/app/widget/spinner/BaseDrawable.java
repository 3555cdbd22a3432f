/*
 * Abstract base for layers drawn on a ProgressView: it hands the view and shared Paint to
 * RenderLayer and leaves frame drawing to subclasses. By default it does not consume touch events.
 */
package app.widget.spinner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import androidx.core.widget.ll11III11I;

import java.io.IOException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeoutException;

import app.onboarding.ui.ProgressView;

import app.widget.render.RenderLayer;

import util.strings.text.StringDecoder;

public abstract class BaseDrawable extends RenderLayer {

    public BaseDrawable(ProgressView view, Paint paint) {
        super(view, paint);
    }

    /**
     * Overrides may declare fewer of these checked exceptions or their subtypes, as
     * ProgressRingDrawable and SpinnerDrawable do.
     */
    public abstract void draw(Canvas canvas) throws IOException, ClassNotFoundException, CloneNotSupportedException, SignatureException, UnrecoverableEntryException, CertificateException, TimeoutException;

    public boolean onTouchEvent(MotionEvent motionEvent) throws SyncFailedException, UnsupportedEncodingException, NoRouteToHostException, DigestException, UnrecoverableKeyException, CertificateException {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 448968035L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        // Returning false leaves the event unconsumed unless a subclass overrides this method.
        return false;
    }
}
