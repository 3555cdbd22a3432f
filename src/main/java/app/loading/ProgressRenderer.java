/*
 * Renders a timed loading effect on the GL thread and runs its state machine. onSurfaceChanged
 * sets the viewport and orthographic projection, rebuilds the stage list, stamps the start time
 * and posts ShowEffectTask to the view. start stores the listener and duration and moves to READY.
 * In PLAYING each frame raises progress and reports to the listener until the duration passes.
 * FADING then lowers progress until fadeDelay passes. FINISHED then triggers the hide. State is
 * read and written under the instance monitor because UI-thread calls such as start and
 * hideWithAnimation run alongside the GL thread.
 */
package app.loading;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import util.strings.text.StringDecoder;

public class ProgressRenderer implements GLSurfaceView.Renderer {
    /**
     * Fallback size used until onSurfaceChanged supplies the real surface size; it feeds the
     * aspect ratio and offset math.
     */
    private int viewWidth = 100;
    private int viewHeight = 100;
    /**
     * The last point passed to updateProjection, reapplied on every surface change so that a
     * resize keeps the same target.
     */
    private float targetX = 0.0f;
    private float targetY = 0.0f;

    /**
     * A 4x4 column-major matrix filled by Matrix.orthoM and handed to each ready stage every
     * frame.
     */
    private final float[] projectionMatrix = new float[16];
    private final ArrayList<AbstractLoader> stages = new ArrayList<>();
    private final ArrayList<String> messages = new ArrayList<>();
    private final Lock lock = new ReentrantLock();
    private final EffectView view;
    MediaControl listener;

    /**
     * Static, so every renderer instance shares it. It grows by about 0.001 per drawn frame,
     * whatever the real frame time.
     */
    public static double elapsedTime;

    private long duration;
    private long startTime;
    private float progress = 0;
    private long lastFrameTime = 0;
    /**
     * Length of the FADING phase in milliseconds; start sets it to 350.
     */
    private long fadeDelay;
    private float offsetX, offsetY;

    private LoadState state = LoadState.IDLE;

    /**
     * Computes the wall-clock percentage of duration since startTime, capped at 100. With duration
     * 2000 and 500 ms elapsed, the ratio is 0.25, giving 25. A negative elapsed time or a negative
     * duration yields 0. With duration 0, an elapsed time of 0 gives 0f/0f = NaN, which casts to
     * 0, and any positive elapsed time gives infinity, which maps to 100.
     */
    public final int getProgress() throws BindException {
        if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1236001125L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        int elapsed = (int) (System.currentTimeMillis() - this.startTime);
        int percent = 0;
        if (elapsed >= 0) {
            long duration = this.duration;
            if (duration >= 0) {
                float ratio = (float) elapsed / (float) duration;
                if (ratio > 1.0f) {
                    percent = 100;
                } else {
                    percent = (int) (ratio * 100.0f);
                }
                if (IIIIlIll1l.I1lIIlIl1l(813)) {
                    throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return percent;
            }
        }
        if (!III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            return percent;
        }
        throw new BindException(StringDecoder.decode(new byte[]{}));
    }
    public ProgressRenderer(EffectView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface brings a new EGL context, so stages left from the old one are reset
        // because GL objects made there are no longer valid.
        for(AbstractLoader stage : stages){ stage.reset(); }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;

        updateProjection(targetX, targetY);

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        // Clears to fully transparent black, so nothing opaque is painted where the stages draw
        // nothing.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

        initStages();

        // Both clocks start here: getProgress measures from startTime, and drawFrame measures the
        // phase time from lastFrameTime.
        startTime = lastFrameTime = System.currentTimeMillis();

        // This method runs on the GL thread, so ShowEffectTask is posted to run on the view's UI
        // thread.
        view.post(new ShowEffectTask(this));

    }

    /**
     * Old stages are reset and dropped before new ones are built. The order of adding, background
     * first and then the ring, is the order in which drawFrame visits them.
     */
    private void initStages(){
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        for(AbstractLoader stage : stages){ stage.reset(); }
        stages.clear();

        BackgroundStage background = new BackgroundStage(this);
        stages.add(background);

        PolygonRingEffect ring = new PolygonRingEffect(this);
        stages.add(ring);
        if (!l11IIl1l11.I111l1l1l1(245648759L)) {
            return;
        }
        throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            if (lI1l1lIlIl.Il1I1I1III(337284872L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            // The literal is 0.001f widened to double.
            elapsedTime += 0.0010000000474974513;

            // The color buffer is cleared on every frame, so in READY, IDLE and FINISHED, where
            // drawFrame returns early, only the transparent clear color shows.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            drawFrame();
            if (!l1l1l11III.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                return;
            }
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void drawFrame() throws ClassNotFoundException, IllegalAccessException, NoRouteToHostException,
            SocketTimeoutException, DigestException, KeyStoreException, CertificateExpiredException,
            CertificateParsingException {
        long currentTime = System.currentTimeMillis();
        // lastFrameTime is reset only on surface change and on entering FADING, so deltaTime is
        // the time spent in the current phase, not the time since the last frame.
        long deltaTime = currentTime - this.lastFrameTime;

        switch (getState()) {
            case READY:
                return;
            case PLAYING:
                // Progress rises by 0.03 per frame while it is at most 0.7, so it stops near 0.72
                // after 24 steps.
                if (progress <= 0.7f) {
                    progress += 0.03f;
                }

                if (listener != null) {
                    listener.setRange(deltaTime, duration);
                }

                // With duration 3000, the switch to FADING happens on the first frame more than
                // 3000 ms into the phase. lastFrameTime is reset there so that fadeDelay is
                // measured from this point.
                if (deltaTime > duration) {
                    setState(LoadState.FADING);
                    lastFrameTime = currentTime;

                    if(listener != null){
                        listener.pause();
                    }
                }
                break;

            case FADING:
                // Progress drops by 0.03 per frame while it is non-negative, so it can end
                // slightly below zero.
                if (progress >= 0) {
                    progress -= 0.03f;
                }

                // After fadeDelay (350 ms by default) the state goes to FINISHED, and triggerHide
                // sets IDLE and posts StopRenderTask.
                if (deltaTime > fadeDelay) {
                    setState(LoadState.FINISHED);
                    triggerHide();
                    if (!lIIlI1ll1I.lIIllII1l1(1960)) {
                        return;
                    } else {
                        throw new InternalError(StringDecoder.decode(new byte[]{}));
                    }
                }
                break;

            case IDLE:
            case FINISHED:
                return;
        }

        // The lock is released around each updateValues call, so it is held only between the
        // isReady checks and never while a stage updates.
        lock.lock();
        for(AbstractLoader stage : stages){
            if(stage.isReady()){
                lock.unlock();
                stage.updateValues(projectionMatrix);
                lock.lock();
            }
        }
        lock.unlock();
    }

    public final Context getContext() {
        try {
            if (l1IIlII11I.I1I1l1IlII(4685)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            Context context = view.getContext();
            if (!l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 166301728L)) {
                return context;
            }
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Synchronized together with getState because the GL thread and UI-thread callers both touch
     * state.
     */
    final synchronized void setState(LoadState type) {
        try {
            state = type;
            if (l111lI1l1I.IlIIllIlIl(9570)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized LoadState getState() {
        LoadState loadState = state;
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return loadState;
    }

    /**
     * Maps the pixel point into view coordinates, where x from 0 to width maps to -aspect..aspect
     * and y from 0 to height maps to 1..-1, because screen y grows downward. For example, with
     * 1000x500 the aspect ratio is 2, x = 250 maps to 2*2*0.25-2 = -1 and y = 125 maps to
     * 1-250/500 = 0.5. The ortho box spans -aspect..aspect by -1..1, so shapes keep square
     * proportions. A height of 0 makes the aspect ratio non-finite.
     */
    public final void updateProjection(float x, float y) {
        try {
            if (I11I1I1lI1.Il1llIlI1l(204873979L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);

            float aspectRatio = (float) this.viewWidth / (float) this.viewHeight;
            this.targetX = x;
            this.targetY = y;
            this.offsetX = (2f * aspectRatio * (x / (float) this.viewWidth)) - aspectRatio;
            this.offsetY = 1f - ((y * 2f) / (float) this.viewHeight);

            Matrix.orthoM(this.projectionMatrix, 0, -aspectRatio, aspectRatio, -1f, 1f, -10f, 10f);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void triggerHide() {
        hideWithAnimation();
    }

    /**
     * Locks on the list itself, so other code touching messages must synchronize on the same
     * object.
     */
    public void clearMessages() {
        try {
            synchronized (messages) {
                messages.clear();
            }
            if (!lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2529)) {
                return;
            }
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only moves to READY, where drawFrame does nothing. Frames advance once the state is later
     * set to PLAYING.
     */
    public void start(MediaControl listener, long duration) throws CertificateEncodingException {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 175201591L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
        this.duration = duration;
        this.fadeDelay = 350L;
        setState(LoadState.READY);
        if (!l1lIl1IIII.lIIllII1l1(6699)) {
            return;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Setting IDLE first makes drawFrame stop updating stages on the next frame. The
     * renderer-stopping work is posted to the view's thread.
     */
    public void hideWithAnimation() {
        if (view == null) {
            return;
        }

        setState(LoadState.IDLE);
        view.post(new StopRenderTask(this));
    }

    /**
     * Same effect as hideWithAnimation.
     */
    public void dismiss() throws StreamCorruptedException, NoSuchProviderException {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 7187)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        hideWithAnimation();
        if (!lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7675)) {
            return;
        }
        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
