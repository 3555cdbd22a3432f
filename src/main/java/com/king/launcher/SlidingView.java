/*
 * Shows a floating copy of a shortcut icon's drawable that trails behind drag movement. create
 * builds it from a ShortcutIconView. show adds it to the animation controller's container, sliding
 * it in from an offset position. onMove throttles later moves using animDuration, which setLevel
 * derives from the level, and onCancel detaches the view. The level also lowers the scale chosen
 * in show, so setLevel must come before show to affect both.
 */
package com.king.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.lIIl1Il1I1;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.InvalidClassException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class SlidingView extends AnimatedGLView {
    private int level;
    int animDuration;
    private int offsetX;
    private int offsetY;
    private Drawable drawable;
    private AnimationController host;
    float targetX;
    float targetY;
    private long lastMoveTime;
    private long animEndTime;
    /**
     * onMove posts this task with a delay when a move cannot run at once, after saving the latest
     * position in targetX and targetY.
     */
    private Runnable pendingMove = new ViewSlideTask(this);

    /**
     * The constructor is private, so create is the only way to get an instance. The context must
     * be a LauncherActivity2, or the cast throws ClassCastException.
     */
    private SlidingView(Context context) {
        super(context);
        this.host = ((LauncherActivity2) context).getAnimationController();
    }

    public void show(float f, float f2) {
        if (lIIl1Il1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 350438042L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        Drawable drawable = this.drawable;
        // show needs a drawable, so calling it after onCancel has cleared the drawable throws
        // NullPointerException.
        if (drawable == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = this.drawable.getIntrinsicHeight();
        CellLayoutParams cellLayoutParams = new CellLayoutParams(0, 0);
        cellLayoutParams.width = intrinsicWidth;
        cellLayoutParams.height = intrinsicHeight;
        cellLayoutParams.floating = true;
        this.host.addView(this, cellLayoutParams);
        // The view starts shifted by offsetX and offsetY from the target and slides to it over 200
        // ms. animEndTime records when that slide ends, so onMove defers moves until then.
        setTranslationX(f + this.offsetX);
        setTranslationY(f2 + this.offsetY);
        animate().translationX(f).translationY(f2).setDuration(200).start();
        this.animEndTime = System.currentTimeMillis() + 200;
        float dimensionPixelSize = (float) getResources().getDimensionPixelSize(R.dimen.hn);
        float f3 = (float) intrinsicWidth;
        float f4 = f3 + dimensionPixelSize;
        int i = this.level;
        // Scale is (1 - 0.1 × level) × (size + dimen) / size. For example, width 100, dimen 10 and
        // level 2 give 0.8 × 1.1 = 0.88. Each axis is then held at no less than 0.8.
        float f5 = (1.0f - (((float) i) * 0.1f)) * (f4 / f3);
        float f6 = (float) intrinsicHeight;
        float f7 = (1.0f - (((float) i) * 0.1f)) * ((f6 + dimensionPixelSize) / f6);
        if (f7 < 0.8) {
            f7 = 0.8f;
        }
        if (f5 < 0.8f) {
            f5 = 0.8f;
        }
        setScaleX(f5);
        setScaleY(f7);
        setBounds(new Rect(0, 0, intrinsicWidth, intrinsicHeight));
    }

    public void setLevel(int i) {
        this.level = i;
        // Only the duration caps the level at 4; the stored level stays uncapped and keeps
        // shrinking the scale in show down to its 0.8 floor. Level 0 gives 16 ms, level 3 gives 46
        // ms, and level 4 or more gives 56 ms.
        if (i > 4) {
            i = 4;
        }
        this.animDuration = (i * 10) + 16;
    }

    public static SlidingView create(Context context, GLView gLView, int i, int i2) throws InvalidClassException, CertPathValidatorException {
        if (androidx.core.widget.ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 261786801L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        } else if (!(gLView instanceof ShortcutIconView)) {
            if (lIlIllIllI.IlIIllIlIl(8465)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } else {
            // The icon view must return at least two drawables; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            Drawable drawable = ((ShortcutIconView) gLView).getIconDrawables()[1];
            SlidingView slidingView = new SlidingView(context);
            slidingView.setPadding(1, 1, 1, 1);
            slidingView.drawable = drawable;
            // These are the offsets show starts the view from, measured from the target point
            // passed to show.
            slidingView.offsetX = i;
            slidingView.offsetY = i2;
            slidingView.setAnchorView(gLView);
            return slidingView;
        }
    }

    @Override
    public void onMove(float f, float f2) {
        try {
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 10515)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            this.targetX = f;
            this.targetY = f2;
            long currentTimeMillis = System.currentTimeMillis();
            // During the 200 ms entry slide, the move is posted for 200 ms later. If more than
            // animDuration ms have passed since the last move, it animates at once over
            // animDuration. Otherwise any pending move is replaced by one delayed by animDuration,
            // so only the newest position is replayed. For example, with animDuration 36 and the
            // last move 20 ms ago, the move is reposted to run 36 ms later.
            if (currentTimeMillis < this.animEndTime) {
                postDelayed(this.pendingMove, 200L);
            } else if (currentTimeMillis - this.lastMoveTime > ((long) this.animDuration)) {
                removeCallbacks(this.pendingMove);
                this.lastMoveTime = currentTimeMillis;
                animate().translationX(f).translationY(f2).setDuration((long) this.animDuration).start();
            } else {
                removeCallbacks(this.pendingMove);
                postDelayed(this.pendingMove, (long) this.animDuration);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCancel() {
        // Removal happens only while the view is attached, so a second cancel does nothing. With
        // the drawable cleared, onDraw draws nothing further.
        if (getParent() != null) {
            this.host.removeView(this);
            this.drawable = null;
        }
    }

    @Override
    void onLayout(Rect rect) {
        if (androidx.core.widget.I1III1llll.I1lIIlIl1l(1389)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            Drawable drawable = this.drawable;
            if (drawable != null) {
                drawable.draw(canvas);
            }
            if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 728111451L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    void onFinish() {
    }

    @Override
    void onPrepare() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
