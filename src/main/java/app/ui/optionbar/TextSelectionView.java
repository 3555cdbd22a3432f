/*
 * Drives an onboarding touch action layered over a ProgressView. The constructor reads sizes and
 * two labels from resources, registers a ViewStateListener on the DialogController and shows it.
 * onSizeChanged must run before anything that uses the strip geometry: it places a strip of width
 * minus both margins near the bottom, then initResources allocates the bitmap and starts a
 * repeating animator whose frames reach animatedValue through AnimationUpdateListener. Hit tests
 * check the strip, the row beneath it and text offsets in a layout. The fallback and secondary
 * actions log analytics, enable the splash ad manager and either run the base action or open the
 * launcher activity. verifyState recycles the bitmap.
 */
package app.ui.optionbar;

import app.log2.AppLog;

import app.ui.dialog2.AnimatedPopup;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.onboarding.ui.ProgressView;
import app.onboarding.ui.DialogController;

import app.pager.BernsteinInterpolator;

import app.ad.splash.SplashAdManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class TextSelectionView extends BaseTouchAction implements View.OnClickListener {

    /**
     * Written by AnimationUpdateListener on every frame, running from 0 to 1 on each pass of
     * animator as shaped by the decelerate curve; package-private so that listener can set it.
     */
    float animatedValue;

    /**
     * Receives a ViewStateListener callback and is shown in the constructor; onDialogDismissed
     * dismisses it when non-null.
     */
    DialogController controller;

    ProgressView progressView;

    /**
     * bitmapRect covers the bitmap in its own coordinates from (0, 0), while targetRect is the
     * same size shifted to (left, top) on the view.
     */
    private RectF bitmapRect;
    private RectF targetRect;
    private Paint bitmapPaint;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    /**
     * Stays 0 until onSizeChanged sets it, so initResources and the hold hit tests are only
     * meaningful after a size change.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    private int top;
    private int left;

    private int margin;
    private int gap;
    private int twoDp;

    private int labelTwoLeft;

    private String labelOne;
    private String labelTwo;

    /**
     * -1 marks a label not yet measured; onCleanup replaces both values with measured pixel
     * widths.
     */
    private int labelOneWidth = -1;
    private int labelTwoWidth = -1;

    public float centerX = 0;
    public float centerY = 0;
    private float textSize = 0;

    private SpannableString spannableText;
    private StaticLayout layout;
    /**
     * Subtracted from touch coordinates in handleSelection to move them into the text layout's own
     * coordinate space.
     */
    private int offsetX;
    private int offsetY;
    private float lineSpacing = 0;
    private int halfWidth;
    private int halfHeight;

    private BernsteinInterpolator interpolator;

    private ValueAnimator animator;

    private static final String TAG = StringDecoder.decode(new byte[] {});

    /**
     * Character offset range claimed by hitTestTapOne, with both ends inclusive in
     * handleSelection; tapTwoStart and tapTwoEnd play the same role for hitTestTapTwo.
     */
    private int tapOneStart;
    private int tapOneEnd;

    private int tapTwoStart;
    private int tapTwoEnd;


    /**
     * Dismissed when showing by onSecondaryAction and onClick.
     */
    AnimatedPopup dialog;

    private DialogInterface.OnClickListener dialogClickListener =
            new DialogClickListener(this);

    /**
     * Reads line spacing, margin, strip height, gap and text size as pixel dimensions, and sets
     * left to margin so the strip is inset by one margin. twoDp converts 2 dp to pixels through
     * the application context. Sizes that depend on the view itself are only known later, in
     * onSizeChanged.
     */
    public TextSelectionView(
            ProgressView progressView,
            Paint paint,
            DialogController controller
    ) throws ObjectStreamException, SyncFailedException,
            BindException, UnknownHostException, UnknownServiceException, CertPathValidatorException,
            CertificateEncodingException, BrokenBarrierException {
        super(progressView, paint);
        this.progressView = progressView;

        lineSpacing = resources.getDimension(com.launcher.light.theme3d.R.dimen.a6c);
        margin = (int)resources.getDimension(com.launcher.light.theme3d.R.dimen.a5y);
        bitmapHeight = (int)resources.getDimension(com.launcher.light.theme3d.R.dimen.a5z);
        left = margin;
        twoDp = DensityUtils.dpToPx(LauncherApp.getAppContext(), 2.0F);
        gap = (int)resources.getDimension(com.launcher.light.theme3d.R.dimen.a60);
        textSize = resources.getDimension(com.launcher.light.theme3d.R.dimen.a6b);

        labelOne = resources.getString(com.launcher.light.theme3d.R.string.ar3);
        labelTwo = resources.getString(com.launcher.light.theme3d.R.string.aj1);

        this.controller = controller;
        // The callback is attached before show() so that results reported while the dialog is
        // showing reach the progress view.
        this.controller.setCallback(new ViewStateListener(this, progressView));
        this.controller.show();
    }

    /**
     * Runs on every size change from onSizeChanged, so it replaces the bitmap, canvas,
     * interpolator and animator each time, sized from the bitmapWidth computed just before.
     */
    private void initResources() {
        try {
            if (IIIIl1lll1.IlIll11lI1(3138)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] {}));
            }
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmapPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {})));
            // Bitmap.createBitmap rejects a zero or negative size, so a view no wider than twice
            // margin throws here; the throwable leaves through rethrowUnchecked.
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);

            interpolator = new BernsteinInterpolator(new float[] {
                    0,
                    0,
                    0.3f,
                    0.9f,
                    0.33f,
                    1f,
                    0.35f,
                    0.75f,
                    0.95f,
                    0,
                    1f,
                    0
            }, 300);
            // Integer halves truncate: a bitmapWidth of 301 gives 150.
            halfWidth = (int)(bitmapWidth / 2f);
            halfHeight = (int)(bitmapHeight / 2f);

            // One second per pass, repeated five more times, gives six passes, six seconds in all.
            // Each pass decelerates toward 1, and each frame updates animatedValue through
            // AnimationUpdateListener.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.setRepeatCount(5);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new AnimationUpdateListener(this));
            animator.start();
            if (I1l1IIl111.I1IllIlII1(StringDecoder.decode(new byte[] {}), 10365)) {
                throw new BindException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged even though the method declares
            // none.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Resets the shared text paint to regular weight and the configured size before measuring, so
     * both label widths match those settings. Widths are truncated to int, so 57.8 px becomes 57.
     */
    @Override
    public void onCleanup() {
        textPaint.setFakeBoldText(false);
        textPaint.setTextSize(textSize);
        labelOneWidth = (int) textPaint.measureText(labelOne);
        labelTwoWidth = (int) textPaint.measureText(labelTwo);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (lII111IIl1.lIIllII1l1(171499669L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[] {}));
        }
        boolean isLight = enabled;
    }

    /**
     * Positions the strip so that, below top, it leaves room for the strip, a second row of the
     * same height, the gap and unitSize from the base class. With width 1080, height 1920, margin
     * 48, unitSize 200, bitmapHeight 120 and gap 32, bitmapWidth is 984 and top is 1920 - 200 -
     * 240 - 32 = 1448.
     */
    @Override
    public void onSizeChanged(int index, int width, int height) {
        centerX = width / 2f;
        centerY = height / 2f;
        bitmapWidth = width - margin * 2;
        top = height - unitSize - bitmapHeight * 2 - gap;
        targetRect = new RectF(left, top, left + bitmapWidth, top + bitmapHeight);
        bitmapRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        // Called last because it needs the bitmapWidth computed above.
        initResources();
    }

    /**
     * The bounds test is inclusive on all four edges and matches targetRect; when the touch falls
     * outside it, the base class test can still claim it.
     */
    @Override
    public boolean hitTestHoldOne(MotionEvent e) throws InterruptedIOException {
        float x = e.getX();
        float y = e.getY();
        return (x >= left && x <= left + bitmapWidth && y >= top && y <= top + bitmapHeight) || super.hitTestHoldOne(e);
    }

    /**
     * Tests the row directly below the strip, one strip height tall, spanning labelTwoWidth from
     * labelTwoLeft. While the width is still -1, the x range is empty and only the base class test
     * can succeed.
     */
    @Override
    public boolean hitTestHoldTwo(MotionEvent e) throws UTFDataFormatException, NoSuchMethodException {
        float x = e.getX();
        float y = e.getY();
        if (x >= labelTwoLeft && x <= labelTwoLeft + labelTwoWidth &&
                y >= top + bitmapHeight && y <= top + bitmapHeight + bitmapHeight) {
            if (lI1l1lIlIl.lIlIIlll11(5909)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
            }
            return true;
        }
        boolean handled = super.hitTestHoldTwo(e);
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[] {}), 7076)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
        }
        return handled;
    }

    @Override
    public String getSubtitleTwo() throws CRLException {
        if (l1I1l11111_2.l11II1lI1I(StringDecoder.decode(new byte[] {}), 292623625L)) {
            throw new CRLException(StringDecoder.decode(new byte[] {}));
        }
        String subtitle = StringDecoder.decode(new byte[] {});
        if (llIll1I1I1.ll1Il1I1I1(StringDecoder.decode(new byte[] {}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[] {}));
        }
        return subtitle;
    }

    @Override
    public String getSubtitleOne() throws TimeoutException {
        if (IIl11lI111.I11IllI11l(426465279L)) {
            throw new CancellationException(StringDecoder.decode(new byte[] {}));
        }
        String subtitle = StringDecoder.decode(new byte[] {});
        if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[] {}), 607345380L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[] {}));
        }
        return subtitle;
    }

    @Override
    public void prepareAction() {
        // Only requests a redraw of the host view before the action runs.
        hostView.invalidate();
    }

    @Override
    public void onFallbackAction() {
        // Passing true also logs the second event in performWithTracking.
        performWithTracking(true);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 3999)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Logs an event whose last argument depends on whether getState() is 2, enables the splash ad
     * manager, and in capture mode logs a second event. All of this happens before performAction,
     * so it has already taken effect even if performAction throws.
     */
    public void performWithTracking(boolean isCaptureMode) {
        try {
            if (III1l1Il11.lI1ll1lII1(StringDecoder.decode(new byte[] {}))) {
                throw new CertificateException(StringDecoder.decode(new byte[] {}));
            }
            Analytics.getInstance().logEvent(
                    true,
                    StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}),
                    getState() == 2 ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {})
            );
            SplashAdManager.getInstance().setEnabled(true);
            if (isCaptureMode) {
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}),
                        StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            }
            performAction();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onDialogDismissed() throws EOFException, KeyStoreException, SignatureException {
        if (IIIl1I11Il.I1I1l1IlII(163386048L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[] {}));
        }
        // The base class handles the dismissal first; the action is then re-enabled and the
        // controller's dialog is closed.
        super.onDialogDismissed();
        enabled = true;
        if (controller != null) {
            controller.dismiss();
        }
    }

    private void openLauncher() throws NotSerializableException {
        if (lII11l1Il1.Il1IllI1Il(StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}))) {
            throw new NotSerializableException(StringDecoder.decode(new byte[] {}));
        }
        // Starts the launcher activity from the host view's context.
        LauncherActivity2.launch(hostView.getContext());
    }

    @Override
    public void onSecondaryAction() throws InvalidClassException, NotSerializableException {
        // A showing dialog is closed before the launcher activity opens.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        openLauncher();
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[] {}))) {
            throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public boolean hitTestTapOne(MotionEvent e) {
        // Delegates to handleSelection with the first tap range over the shared spannable text and
        // layout.
        return handleSelection(e, spannableText, layout, tapOneStart, tapOneEnd);
    }

    @Override
    public boolean hitTestTapTwo(MotionEvent e) {
        if (I1I11II1lI.Il1llIlI1l(411519066L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[] {}));
        }
        return handleSelection(e, spannableText, layout, tapTwoStart, tapTwoEnd);
    }

    @Override
    public void onClick(View v) {
        // Only the view with this id is handled; clicks on any other view are ignored.
        if (v.getId() != com.launcher.light.theme3d.R.id.sf) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Analytics.getInstance().logEvent(
                false,
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {})
        );
    }

    @Override
    public void onResume() {
        // animator is null until the first onSizeChanged, hence the check; start() plays the
        // animation again from its first pass.
        if (animator != null) animator.start();
        if (Il1Ill1lII.I1I1l1IlII(566)) {
            throw new CancellationException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void verifyState() {
        try {
            if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[] {}));
            }
            // The isRecycled check keeps a second call from recycling twice. After this, bitmap
            // and bitmapCanvas are unusable until the next onSizeChanged reallocates them.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Maps a touch to a character offset in the layout and claims it when that offset lies in the
     * inclusive range start to end.
     */
    private boolean handleSelection(MotionEvent e, Spannable s, Layout l, int start, int end) {
        if (time.temporal.internal.lI1l1lIlIl.II1l11lII1(161528026L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
        }
        // Without a layout, a tap is never claimed and the selection is left untouched.
        if (l == null) return false;

        int action = e.getAction();
        // Only DOWN and UP are handled; MOVE, CANCEL and other actions fall through to false
        // without changing the selection.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) e.getX();
            int y = (int) e.getY();

            // View coordinates become layout coordinates by removing padding, adding scroll and
            // removing the layout offset: touch x 300, left padding 16, scroll 0 and offsetX 40
            // give 244.
            x -= hostView.getPaddingLeft();
            y -= hostView.getPaddingTop();

            x += hostView.getScrollX();
            y += hostView.getScrollY();

            x -= offsetX;
            y -= offsetY;

            // Layout clamps a y above or below the text to the first or last line and returns the
            // nearest offset on that line, so a touch outside the text still maps to some
            // character.
            int line = l.getLineForVertical(y);
            int offset = l.getOffsetForHorizontal(line, x);

            boolean containsOffset = (offset >= start && offset <= end);

            AppLog.debug(TAG, StringDecoder.decode(
                    new byte[] {})
                    + offset + StringDecoder.decode(
                            new byte[] {})
                    + line + StringDecoder.decode(
                            new byte[] {})
                    + start + StringDecoder.decode(
                            new byte[] {}) + end
                    + StringDecoder.decode(
                            new byte[] {})
                    + containsOffset);

            if (containsOffset) {
                // On DOWN the selection is set; on UP the touch is only claimed.
                if (action != MotionEvent.ACTION_UP) {
                    int startOffset = s.getSpanStart(start);
                    int endOffset = s.getSpanEnd(end);
                    // Negative span positions or positions at or past the text length skip
                    // setSelection, but the touch is still claimed.
                    if (startOffset >= 0 && startOffset < s.length()
                            && endOffset >= 0 && endOffset < s.length()
                            && startOffset <= endOffset) {
                        Selection.setSelection(s, startOffset, endOffset);
                    }
                }
                return true;
            } else {
                // A touch outside the range clears any current selection and is not claimed.
                Selection.removeSelection(s);
            }
        }
        if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(new byte[] {}), 199264804L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[] {}));
        }
        return false;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable is thrown
        // unchanged. The declared RuntimeException return lets callers write throw
        // rethrowUnchecked(...), so Java's flow analysis treats the catch block as ending there.
        throw (T) thrown;
    }
}
