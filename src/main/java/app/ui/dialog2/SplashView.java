/*
 * Shows a splash animation on a SurfaceView, with drawing done by a LogoAnimationThread that is
 * started against this view. When the surface is created, init() loads the paint, strings,
 * dimensions and bitmaps and measures the text. surfaceChanged then derives the layout from the
 * surface size, and getProgress turns elapsed nanoseconds into clamped animation fractions. The
 * running flag is read and written under this view's monitor. mStopped and notify on that same
 * monitor carry the pause and resume requests from onStop, onStart and surfaceDestroyed.
 * surfaceDestroyed clears the running flag and then joins the thread, so the surface is released
 * only after drawing ends.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

public class SplashView extends SurfaceView implements SurfaceHolder.Callback2 {

    static String TAG = StringDecoder.decode(new byte[] {});
    private static final int FPS = 60;
    /**
     * Nanoseconds per second; getProgress uses it to convert delays given in seconds and to turn
     * elapsed nanoseconds back into seconds.
     */
    private static final int NANO = 1000000000;
    private static final float DELAY_ZERO = 0.8f;
    private static final float DELAY_FIRST = 2.1f;
    private static final float ICON_IN_DURATION = 0.5f;
    private static final float TRANSLATE_DURATION = 0.6f;
    private static final float TRANSLATE_DELAY = 1.4f;
     /**
      * Pixels per dp, read once in the constructor; dp2px depends on it.
      */
     final float dpScale;
    public static float SCENESANIM_DURATION = 2.4f;
    public static float SCENESANIM_LOGO_DELAY = 0.4f;
    public static float SCENESANIM_FIRST_DELAY = 0.46f;
    public static float SCENESANIM_LOGO_DURATION = 0.8f;
    public long scenesAnimTime;
    public boolean scenesAnimFinish;

    /**
     * When true and the view is no longer running, surfaceCreated tears the view down instead of
     * starting again; onStop only requests a pause while it is false.
     */
    boolean mIsStart = false;
    /**
     * Read and written only through the synchronized isRunning and setRunning, so the UI thread
     * and the drawing thread see the same value.
     */
    private boolean mIsRunning = false;
    /**
     * Pause request; onStop sets it, and onStart or surfaceDestroyed clear it and notify this
     * view's monitor.
     */
    boolean mStopped = false;

    /**
     * The radii stay -1 until initResources replaces them with half of their dimension resources.
     */
    private int mMaxRadius = -1;
    private int mStartCycleRadius = -1;
    private int mLogoRadius = -1;
    private static final float TITLE_MARGIN_SMALL = 20.0f;
    private static final int TITLE_MARGIN_MEDIUM = 15;
    private static final int TITLE_MARGIN_LARGE = 44;
    private static final float TOP_DISTANCE_PERCENT = 0.59f;
    /**
     * Title band, computed in surfaceChanged from the surface height; -1 until the first size
     * change.
     */
    int mTitleTop = -1;
    int mTitleBottom = -1;
    private int mStartTextWidth = -1;
    int mTitleTextWidth = -1;
    /**
     * Full size of the start-circle dimension, used as the width limit for the start text.
     */
    private int mStartTextWidthDimen = -1;
    int mSubTitleUpperTextWidth = -1;

    AccelerateInterpolator mLogoInterpolator;
    DecelerateInterpolator mLogoTransferInterpolator;

    /**
     * Reference time for the animation, taken at the end of init.
     */
    long mStartTime = 0;
    long mDrawStartTime = 0;
    long mWallPaperStartTime = 0;

    float mDensity = 1.0f;
    private static final float FONT_SIZE_XLARGE = 21F;
    private static final float FONT_SIZE_LARGE = 29F;
    private static final float FONT_SIZE_SMALL = 16F;
    /**
     * Holds the last clamped value from getProgress; every call overwrites it.
     */
    private float mProgress = 0;
    /**
     * Centre of the start button in surface pixels, set in surfaceChanged.
     */
    float mButtonCenterX = 0;
    float mButtonCenterY = 0;
    String mSubTitleUpper = null;
    String mTitleText = null;
    private String mStartText = null;

    Paint paint = null;
    Bitmap mIconBitmap = null;
    Bitmap mBmpAround = null;
    StarField mStars = null;
    private Drawable mStartArrowDrawable = null;
    GradientPainter mBgDrawable = null;
    RingDrawer mCycleProgress = null;

    private LogoAnimationThread mDrawingThread = null;

    public SplashView(Context context) {
        super(context);

        // Puts the surface above the window and uses an alpha-capable pixel format; registering as
        // the holder callback lets the surface lifecycle drive init and the drawing thread.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        getHolder().addCallback(this);
        setFocusable(true);

        dpScale = context.getResources().getDisplayMetrics().density;
    }

    /**
     * initPaint and initResources must run before measureText, which uses the paint and the loaded
     * strings. The start time is taken after loading, so load time does not count toward animation
     * progress.
     */
    public void init() throws SyncFailedException, InterruptedException, BindException, CRLException {
        initPaint(getContext());
        initResources();
        initDrawables();
        measureText();
        mIsStart = false;
        mStartTime = System.nanoTime();
        mLogoInterpolator = new AccelerateInterpolator(4f);
        mLogoTransferInterpolator = new DecelerateInterpolator();
    }

    public int dp2px(float dp) {
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[] {}), 212077255L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[] {}));
        }
        // Rounds to the nearest pixel, e.g. 10dp at a scale of 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * dpScale + 0.5f);
    }

    private void initResources() throws InterruptedException, CRLException {
        if (I1I11II1lI.IlIIllIlIl(4259)) {
            throw new CRLException(StringDecoder.decode(new byte[] {}));
        }
        final Resources resources = this.getResources();
        this.mDensity = resources.getDisplayMetrics().density;

        this.mStartText = resources.getString(R.string.ar1);
        this.mTitleText = resources.getString(R.string.cm);
        this.mSubTitleUpper = resources.getString(R.string.asg);

        int itemSize;
        itemSize = (int) resources.getDimension(R.dimen.a63);
        // The dimension is cast to int before halving and the result is truncated, so a 101px
        // dimension gives a radius of 50.
        this.mMaxRadius = (int) (itemSize / 2.0f);

        itemSize = (int) resources.getDimension(R.dimen.a6_);
        this.mLogoRadius = (int) (itemSize / 2.0f);

        itemSize = (int) resources.getDimension(R.dimen.a6i);
        this.mStartCycleRadius = (int) (itemSize / 2.0f);

        // The same dimension as the start circle is reused as a whole diameter, to serve as the
        // width limit for the start text.
        itemSize = (int) resources.getDimension(R.dimen.a6i);
        this.mStartTextWidthDimen = itemSize;

        this.mIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.a0i);
        this.mBmpAround = BitmapFactory.decodeResource(resources, R.drawable.agi);
        if (Illl1llIIl.I1lIIlIl1l(3250)) {
            throw new InterruptedException(StringDecoder.decode(new byte[] {}));
        }
    }

    private void initPaint(Context context) throws SyncFailedException {
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 214452892L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[] {}));
        }
        // One anti-aliased white paint with the FontManager typeface is shared for all text
        // measuring.
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
        this.paint.setTypeface(FontManager.getInstance().getTypeface());
        if (IIll1Illll.I1I1l1IlII(383893113L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[] {}));
        }
    }

    private void initDrawables() {
        this.mStars = new StarField(this);
        this.mCycleProgress = new RingDrawer(this);
    }

    /**
     * The text sizes 21, 29 and 16 times density match FONT_SIZE_XLARGE, FONT_SIZE_LARGE and
     * FONT_SIZE_SMALL. If the start text comes within 10px of the circle's diameter, an arrow
     * drawable is loaded in its place: with a 120px limit, a 112px text gives 112 >= 110, so the
     * arrow is used. The paint is left at the small size afterwards.
     */
    private void measureText() throws BindException {
        this.paint.setTextSize(21F * this.mDensity);
        this.paint.setFakeBoldText(false);
        this.mStartTextWidth = (int) this.paint.measureText(this.mStartText);
        if (this.mStartTextWidth >= this.mStartTextWidthDimen - 10) {
            this.mStartArrowDrawable = getResources().getDrawable(R.drawable.y6);
        }

        this.paint.setTextSize(29F * this.mDensity);
        this.paint.setFakeBoldText(false);
        this.mTitleTextWidth = (int) this.paint.measureText(this.mTitleText);

        this.paint.setTextSize(16F * this.mDensity);
        this.paint.setFakeBoldText(false);
        this.mSubTitleUpperTextWidth = (int) this.paint.measureText(this.mSubTitleUpper);

        this.paint.setTextSize(16F * this.mDensity);
        this.paint.setFakeBoldText(false);
        if (I1111IlIlI.I111l1l1l1(241076047L)) {
            throw new BindException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Any throwable from init, including the checked ones it declares, is rethrown unchanged,
        // because this callback cannot declare them.
        try {
            if (mIsStart && !isRunning()) {
                destroy();
            } else {
                init();
                setRunning(true);
                mDrawingThread = new LogoAnimationThread(this);
                mDrawingThread.start();
                requestFocus();
            }
            if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[] {}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Centre of the lower 41% of the height, lifted by 30dp. For a height of 2000 at density 2
        // this is 410 + 1180 - 60 = 1530.
        mButtonCenterX = width / 2.0f;

        mButtonCenterY = height * (1 - TOP_DISTANCE_PERCENT) / 2.0f + height * TOP_DISTANCE_PERCENT
                - 30 * this.mDensity;

        // The top is half of the space above the 59% line, less 125dp. For the same numbers, (1180
        // - 250) / 2 = 465. It is clamped to 0 on short surfaces, and the bottom adds one
        // large-font height: 465 + 58 = 523.
        this.mTitleTop = (int) ((height * TOP_DISTANCE_PERCENT - 125 * this.mDensity) / 2);
        this.mTitleTop = Math.max(0, this.mTitleTop);
        this.mTitleBottom = this.mTitleTop + (int) (FONT_SIZE_LARGE * this.mDensity);

        if (null != this.mStartArrowDrawable) {
            // Centres the arrow on the button; the intrinsic sizes are halved with integer
            // division before the cast.
            this.mStartArrowDrawable.setBounds((int) (this.mButtonCenterX - this.mStartArrowDrawable.getIntrinsicWidth() / 2), (int) (this.mButtonCenterY - this.mStartArrowDrawable.getIntrinsicHeight() / 2), (int) (this.mButtonCenterX + this.mStartArrowDrawable.getIntrinsicWidth() / 2), (int) (this.mButtonCenterY + this.mStartArrowDrawable.getIntrinsicHeight() / 2));
        }

        // Rebuilt on every size change so the gradient matches the new surface size.
        mBgDrawable = new GradientPainter(this, width, height);
        if (IIll1Illll.IlIIllIlIl(160541573L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The running flag is cleared first, so the drawing thread can see it before it is woken
        // and joined.
        setRunning(false);

        if (mDrawingThread != null) {
            // A thread waiting on this view's monitor for a pause is woken here, so the join below
            // is not left waiting on it.
            synchronized (this) {
                if (mStopped) {
                    mStopped = false;
                    this.notify();
                }
            }
            try {
                // The callback blocks until the drawing thread ends, so nothing draws after the
                // surface is released; an interrupt is only logged.
                mDrawingThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (l111lI1l1I.IlIIllIlIl(3262)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (l1I1l11111_2.lIIllII1l1(164)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[] {}));
            }
            // Every touch is consumed, whether or not the view is running, so no touch reaches
            // views underneath.
            if (!isRunning()) {
                return true;
            }
            if (I1l1IIl111.I111l1l1l1(290595875L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[] {}));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives (elapsed seconds - delay) / duration, clamped to [0, 1]. With delay 0.4 and duration
     * 0.8, 0.8s after the start gives (0.8 - 0.4) / 0.8 = 0.5. Before the delay the result is 0,
     * and after delay plus duration it is 1.
     */
    final float getProgress(long startTimeNano, float delay, float duration) throws CertificateParsingException {
        if (lI1l1lIIIl.III11I1II1(219285558L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[] {}));
        }
        // If no time has passed since the start, the result is 0 without any division.
        if (System.nanoTime() == startTimeNano) {
            return 0.0f;
        }
        final float currentTime = (System.nanoTime() - startTimeNano - delay * NANO) / NANO;
        this.mProgress = currentTime / duration;
        if (this.mProgress > 1.0f) {
            this.mProgress = 1.0f;
        } else if (this.mProgress < 0) {
            this.mProgress = 0;
        }
        final float progress = this.mProgress;
        if (lIIl1Il1I1.ll1lI1I1l1(1218893842L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[] {}));
        }
        return progress;
    }

    /**
     * Removal of the view is posted to the background executor, then drawing is stopped and
     * references are dropped so their bitmaps and drawables can be collected.
     */
    private void destroy() {
        BackgroundExecutor.execute(new RemoveViewRunnable(this));
        setRunning(false);
        mDrawingThread = null;
        mIconBitmap = null;
        mStars = null;
        mStartArrowDrawable = null;
        mBgDrawable = null;
        mCycleProgress = null;
    }

    /**
     * Synchronized so a write from setRunning on one thread is seen on the other.
     */
    final synchronized boolean isRunning() throws NotSerializableException, CertificateEncodingException {
        if (l1II1l11Il.IIl1ll11l1(StringDecoder.decode(new byte[] {}), 3411)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[] {}));
        }
        boolean running = mIsRunning;
        if (lI1l1lIlIl.I1I1l1llIl(7111)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[] {}));
        }
        return running;
    }

    private synchronized void setRunning(boolean isRunning) {
        try {
            if (l111lI1l1I.IlIIllIlIl(1511)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[] {}));
            }
            mIsRunning = isRunning;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (l111IlI11l.I1lIIlIl1l(4833)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
        }
        super.onDetachedFromWindow();
        if (l111lI1l1I.lIIllII1l1(7274)) {
            throw new ClassCastException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    public void onBackPressed() {
        ;
    }

    public void onStart() {
        // Clears a pending pause and wakes a thread waiting on this view's monitor.
        synchronized (SplashView.this) {
            if (mStopped) {
                mStopped = false;
                SplashView.this.notify();
            }
        }
        if (lIIIlI1III.I111l1l1l1(595436647L)) {
            throw new VerifyError(StringDecoder.decode(new byte[] {}));
        }
    }

    public void onStop() throws GeneralSecurityException {
        if (lIIlI1ll1I.lIIllII1l1(5819)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {}));
        }
        // Pauses only while mIsStart is false; otherwise the flag is left as it is.
        if (!mIsStart) {
            mStopped = true;
        }
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[] {}), 9048)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[] {}));
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
