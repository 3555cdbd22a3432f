package app.launcher.panel;

import android.graphics.Canvas;
import android.opengl.Matrix;

import app.animation2.AnimationConfig;
import gl.pageturn.RippleEffect;
import lombok.SneakyThrows;
import wallpaper.pageflip.ErrorInfo;

/**
 * The blurred wallpaper behind the launcher's panels (the all-apps drawer, the edit panels, the overlay page): whether
 * blur is wanted and ready, the state of the blur while a panel shows, and the page-turn renderer the workspace pages are
 * drawn through. One for the process: {@link #prepare()} when the launcher's content is set up, then
 * {@link #getInstance()}.
 */
public class BackgroundBlurrer {

    /** How long the blur takes to fade in or out; work that must wait for it is posted this much later. */
    static final long BLUR_DURATION_MS = 300L;

    private static BackgroundBlurrer instance;
    private static RippleEffect rippleEffect;

    private boolean blurEnabled = true;
    private boolean blurReady;
    private boolean showing;
    private boolean blurring;
    private final AnimationConfig blurConfig = new AnimationConfig(1, 1);
    private final float[] matrix = new float[16];

    private BackgroundBlurrer() {
        Matrix.setIdentityM(matrix, 0);
    }

    public static synchronized BackgroundBlurrer getInstance() {
        if (instance == null) {
            instance = new BackgroundBlurrer();
        }
        return instance;
    }

    /** Sets up the blurrer and the page renderer before the first panel can open. */
    public static void prepare() {
        BackgroundBlurrer blurrer = getInstance();
        getRippleEffect();
        blurrer.blurReady = blurrer.isBlurSupported();
    }

    /** The renderer the workspace's pages are drawn through while they turn. */
    public static synchronized RippleEffect getRippleEffect() {
        if (rippleEffect == null) {
            rippleEffect = new RippleEffect();
        }
        return rippleEffect;
    }

    public static RippleEffect getEffect() {
        return getRippleEffect();
    }

    /** Draws the live wallpaper {@code source} at scroll {@code ratio} under the panel (w x h). */
    @SneakyThrows
    public void draw(Canvas canvas, ErrorInfo source, int width, int height, float ratio) {
        if (source == null || canvas == null) {
            return;
        }
        source.updateWallpaper(width, height, ratio, matrix);
        source.renderWallpaper(source.getCommander());
        blurReady = true;
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    /** Turning blur on starts its fade in; turning it off drops it. */
    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        blurring = enabled;
        if (!enabled) {
            showing = false;
        }
    }

    /** Blur needs the GL renderer; it stands whenever the launcher draws with it. */
    public boolean isBlurSupported() {
        return RippleEffect.enabled;
    }

    public boolean isBlurReady() {
        return blurReady;
    }

    /** A blurred panel is on screen. */
    public boolean isShowing() {
        return showing;
    }

    /** The blur is fading in or out. */
    public boolean isBlurring() {
        return blurring;
    }

    /** Blur is in use: shown or on its way. */
    public boolean isActive() {
        return blurEnabled && (showing || blurring);
    }

    /** The background task queue ran dry: the blur has nothing left to wait for and stands shown if wanted. */
    public void setQueueDone(boolean done) {
        if (done) {
            blurring = false;
            showing = blurEnabled;
        }
    }

    /** How long work waits for the blur to settle. */
    public long getDelayMs() {
        return blurring ? BLUR_DURATION_MS : 0L;
    }

    public long getDelay() {
        return getDelayMs();
    }

    /** The grid the all-apps animation uses for the blur layer (one cell, the whole screen). */
    public AnimationConfig getBlurConfig() {
        return blurConfig;
    }

    /** The panel went: no blur shown. */
    public void clear() {
        showing = false;
        blurring = false;
    }
}
