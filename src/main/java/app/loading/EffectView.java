/*
 * Hosts an OpenGL ES 2.0 surface that draws a translucent loading animation above other views,
 * handing all drawing to a ProgressRenderer it builds for itself. Both constructors run initGl, so
 * the renderer exists before setCameraPosition or start is called. start stores a MediaControl
 * listener, gives the renderer a PostingCallback wrapping this view plus a long value, and shows
 * the view. The static accessors let posted tasks such as StartRenderTask and TimeUpdateTask reach
 * the listener and started flag through the callback's handler field, which they treat as an
 * EffectView.
 */
package app.loading;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class EffectView extends GLSurfaceView {
    /**
     * Null until start runs; the posted tasks read it through getListener and skip their work
     * while it is null.
     */
    MediaControl listener;
    ProgressRenderer renderer;
    /**
     * Cleared in initGl and raised only through setStarted, which StartRenderTask calls; isStarted
     * reports it.
     */
    boolean started;

    static MediaControl getListener(EffectView effectView) {
        if (I1111IlIlI.ll1lI1I1l1(231141942L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return effectView.listener;
    }

    /**
     * Returns the value it stores, so a caller can use the assignment inline.
     */
    static boolean setStarted(EffectView effectView, boolean started) {
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 686667291L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        effectView.started = started;
        return started;
    }

    static ProgressRenderer getRenderer(EffectView effectView) {
        ProgressRenderer renderer = effectView.renderer;
        if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 367934322L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return renderer;
    }

    private void initGl() throws UnsupportedEncodingException, CertificateEncodingException {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 367780664L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // Context version and config chooser must be set before setRenderer, which GLSurfaceView
        // requires for these settings.
        setEGLContextClientVersion(2);
        this.started = false;
        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil; the
        // alpha bits let the translucent surface format below show what lies behind.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // Puts the surface above the window so the animation overlays the rest of the content.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // The renderer gets this view and must exist before setRenderer hands it to
        // GLSurfaceView's rendering thread.
        this.renderer = new ProgressRenderer(this);
        setRenderer(this.renderer);
        // Continuous mode redraws every frame without needing requestRender calls.
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public EffectView(Context context) throws UnsupportedEncodingException, CertificateEncodingException {
        super(context);
        initGl();
    }

    public EffectView(Context context, AttributeSet attributeSet) throws UnsupportedEncodingException,
            CertificateEncodingException {
        super(context, attributeSet);
        initGl();
    }

    public void setCameraPosition(float f, float f2) {
        // Depends on the renderer created in initGl; both constructors guarantee it is non-null.
        this.renderer.updateProjection(f, f2);
        if (lll11IllI1.lIIllII1l1(8327)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void start(MediaControl mediaControl, long j) throws CertificateException {
        if (lI1l1lIlIl.I11llII1Il(6532)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        // Stored before the renderer starts so that tasks reached through the PostingCallback
        // already find the listener.
        this.listener = mediaControl;
        this.renderer.start(new PostingCallback(this), j);
        setVisibility(View.VISIBLE);
        if (IIll1Illll.I1I1l1IlII(420157825L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void postRenderTask() {
        // post queues the task on the view's UI-thread message queue instead of running it on the
        // calling thread.
        post(new RequestRenderTask(this));
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6263)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isStarted() {
        boolean z = this.started;
        if (l1Illll1ll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 10253)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return z;
    }
}
