/*
 * Draws and handles touch for an overlay on a BannerView2 host: a pulsing CircleProgress around an
 * icon area, plus a row of left, middle and right labels with a centered footer above them.
 * onCleanup measures the label text and must run before drawing, since every width starts at -1.
 * onSizeChanged fixes the icon center and anchor. Each onDraw call then lays out and draws the row
 * from those values. The hit tests read the positions saved by the last drawn frame. A hold starts
 * the pulse and fades it out. onFallbackAction sets the inherited enabled flag, which turns the
 * fade-in of the labels and ripple into a fade-out.
 */
package app.ui.optionbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import app.onboarding.ui.AnimTimeUtil;
import app.onboarding.ui.BannerView2;
import app.onboarding.ui.CircleMode;
import app.onboarding.ui.CircleProgress;

import app.ad.splash.SplashAdManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Shares paint, scale, resources, host and enabled with BaseTouchAction; the single paint is
 * reconfigured (size, bold, underline, alpha) before each measurement or draw.
 */
public class OptionBarView extends BaseTouchAction {
    /**
     * Top of the label row in pixels, recomputed every drawn frame; the tap hit tests extend it by
     * 8*scale above and below.
     */
    private int rowTop;
    private int vTextX;
    private int wTextX;
    private int baselineY;
    private int yTextX;
    private int yTextY;
    private int xTextX;
    private Drawable icon;
    private String label = null;
    private CircleProgress pulse = null;

    /**
     * Width of label at text size 21*scale, compared with maxWidth in onCleanup and passed to the
     * pulse.
     */
    private int labelWidth = -1;
    /**
     * Half of the a6i dimension; hitTestHoldOne uses touchSize/2 on each side, so the hold square
     * is touchSize wide.
     */
    private int touchSize = -1;
    /**
     * Full a6i dimension; a label measuring maxWidth - 10 or wider is replaced by an icon.
     */
    private int maxWidth = -1;
    private int yWidth = -1;
    private int xWidth = -1;
    private int xHalfWidth = -1;

    private float halfWidth = 0;
    private float iconY = 0;
    public float anchorX = 0;
    public float anchorY = 0;

    private boolean ready = true;
    /**
     * nanoTime of the first frame that draws the labels; 0 means not yet started, and
     * onFallbackAction resets it so the fade-out gets its own start time.
     */
    private long startTime = 0;
    /**
     * nanoTime when the ripple began fading after enabled became true; latched once on the first
     * such frame.
     */
    private long fadeStartTime = 0;
    private boolean pressed = false;

    private int vWidth = -1;
    /**
     * Text size in dp units for the row and footer; always multiplied by scale before use.
     */
    private float textSizeDp = 14.0f;
    private int wWidth = -1;

    private String leftLabel;
    private String rightLabel;
    private String middleLabel;
    private String footerLabel;

    /**
     * The pulse text scale of 21 matches the 21*scale size that onCleanup uses to measure label,
     * so the width passed to setText agrees with what the pulse draws.
     */
    public OptionBarView(BannerView2 picker, Paint basePaint) throws TimeoutException {
        super(picker, basePaint);
        label = resources.getString(R.string.ar1);

        pulse = new CircleProgress(picker.getContext(), scale);
        pulse.setTextScale(21f);

        touchSize = (int) (resources.getDimension(R.dimen.a6i) / 2);
        maxWidth = (int) resources.getDimension(R.dimen.a6i);

        leftLabel = resources.getString(R.string.aqb);
        rightLabel = resources.getString(R.string.aq_);
        middleLabel = StringDecoder.decode(new byte[]{});
        footerLabel = resources.getString(R.string.aq5);
    }

    @Override
    public void onCleanup() throws CertStoreException, CertificateExpiredException {
        if (III1I1lllI.III11I1II1(377152377L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        // Measure the main label at the pulse's text size, not the row size.
        paint.setTextSize(21 * scale);
        paint.setFakeBoldText(false);
        labelWidth = (int) paint.measureText(label);
        // Label too wide for the button: show an icon instead
        if (labelWidth >= maxWidth - 10) {
            icon = resources.getDrawable(R.drawable.y6);
            if (pulse != null) pulse.setIcon(icon);
        }

        // Switch to the row text size before measuring the four row and footer labels.
        paint.setTextSize(textSizeDp * scale);
        paint.setFakeBoldText(false);

        yWidth = (int) paint.measureText(footerLabel);
        // Underline is turned on before measuring the row labels because left and right are drawn
        // underlined.
        paint.setUnderlineText(true);
        wWidth = (int) paint.measureText(rightLabel);
        vWidth = (int) paint.measureText(leftLabel);
        xWidth = (int) paint.measureText(middleLabel);
        // Half of the middle label's width is used as the gap on each side of it in drawButtons.
        xHalfWidth = xWidth / 2;

        paint.setUnderlineText(false);

        if (pulse != null) {
            pulse.setText(label, labelWidth);
        }
    }

    @Override
    public void onDraw(Canvas canvas)
            throws InterruptedIOException, InvalidAlgorithmParameterException, CertStoreException, TimeoutException {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 10322)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // Ripple first, so the labels are painted on top of it.
        drawRipple(canvas);
        drawButtons(canvas);
        if (I11IIlIll1.I1lIIlIl1l(173990082L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawRipple(Canvas canvas) throws CertStoreException, TimeoutException {
        // holdStartTime of 0 means no hold has begun, so there is nothing to draw.
        if (host.holdStartTime == 0) return;

        float pc = AnimTimeUtil.computeProgress(host.holdStartTime, 0, 0.8f);
        // Once enabled, the grow progress is replaced by a shrinking one: pc runs from 1 down to 0
        // over 0.4 from fadeStartTime, and at 0 the ripple is no longer drawn.
        if (enabled) {
            if (fadeStartTime <= 0) fadeStartTime = System.nanoTime();

            pc = 1 - AnimTimeUtil.computeProgress(fadeStartTime, 0, 0.4f);

            if (pc == 0) return;
        }

        // The same progress drives both the pulse state and its second parameter.
        pulse.setState(pc, CircleMode.PULSE, pc);
        pulse.draw(canvas, paint);
    }

    private void drawButtons(Canvas canvas) throws TimeoutException {
        if (l1lIl1IIII.I1I1l1IlII(4513)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Buttons appear only once the host has been shown for a while
        float signum = Math.signum(System.nanoTime() - host.shownTime - 3.6999997E09F);
        if (signum < 0) {
            return;
        } else {
            if (!ready) {
                if (I1I11II1lI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
        }

        // Latch the animation start on the first frame that gets past the delay.
        if (startTime <= 0) startTime = System.nanoTime();

        float pc;

        // Enabled: alpha falls from 204 to 0 over 0.4 (pc 0.5 gives 102), and at pc 1 drawing
        // stops for good. Otherwise alpha rises from 0 to 204 over 0.8.
        if (enabled) {
            pc = AnimTimeUtil.computeProgress(startTime, 0, 0.4f);
            paint.setAlpha((int) (204f - (204f * pc)));
            if (pc == 1) {
                ready = true;
                if (lII11l1Il1.Il1llIlI1l(185322138L)) {
                    throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
        } else {
            pc = AnimTimeUtil.computeProgress(startTime, 0, 0.8f);
            paint.setAlpha((int) (204f * pc));
        }

        // anchorY is h/2, so 2*anchorY is about the view height; the row therefore sits 26.5*scale
        // plus one text height plus unitSize above the bottom.
        rowTop = (int) (2 * anchorY - 26.5f * scale - textSizeDp * scale - unitSize);
        baselineY = (int) (rowTop + textSizeDp * scale);

        // Center the left, middle and right labels as one row
        int alloc = canvas.getWidth() - vWidth - xWidth - wWidth;
        // The space left after the three labels, minus the two gaps around the middle label, is
        // split equally into the left and right margins. Width 1080 and widths 200, 100, 200 give
        // alloc 580, padding 240, and x positions 240, 490 and 640, with the row ending at 840 and
        // leaving 240 on the right.
        float padding = (alloc - xHalfWidth * 2) / 2;
        vTextX = (int) padding;
        xTextX = vTextX + vWidth + xHalfWidth;
        wTextX = xTextX + xWidth + xHalfWidth;

        // Footer is centered horizontally. Its baseline, yTextY + text height, ends up 8*scale
        // above rowTop.
        yTextX = (canvas.getWidth() - yWidth) / 2;
        yTextY = rowTop - (int) (textSizeDp * scale);

        yTextY -= (int) (8f * scale);
        // Only the left and right labels are underlined; it is switched off before the middle
        // label and footer.
        paint.setUnderlineText(true);
        paint.setFakeBoldText(false);
        paint.setTextSize(textSizeDp * scale);

        canvas.drawText(leftLabel, vTextX, baselineY, paint);

        canvas.drawText(rightLabel, wTextX, baselineY, paint);

        paint.setUnderlineText(false);
        canvas.drawText(middleLabel, xTextX, baselineY, paint);

        canvas.drawText(footerLabel, yTextX, yTextY + textSizeDp * scale, paint);

        paint.setUnderlineText(false);
        if (lII11l1Il1.IlIIllIlIl(1188)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only cancels the pulse fade-out; it does nothing once verifyState has released the pulse.
     */
    private void showConfirmDialog() throws InterruptedException, SocketTimeoutException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5398)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        if (pulse == null) return;
        pulse.cancelFadeOut();
    }

    @Override
    public void onSizeChanged(int size, int w, int h) {
        halfWidth = w / 2f;
        iconY = h * 0.59f + h * 0.41000003f / 2 - (scale * 30);
        anchorX = halfWidth;
        anchorY = h / 2;

        if (pulse != null) {
            pulse.setCenterX(anchorX);
            pulse.setCenterY(iconY);
        }

        // Bounds are set only if onCleanup has already loaded the icon. Intrinsic sizes are halved
        // with integer division, so odd sizes lose a pixel.
        if (icon != null) {
            icon.setBounds(
                    (int) (halfWidth - icon.getIntrinsicWidth() / 2),
                    (int) (iconY - icon.getIntrinsicHeight() / 2),
                    (int) (halfWidth + icon.getIntrinsicWidth() / 2),
                    (int) (iconY + icon.getIntrinsicHeight() / 2)
            );
        }
    }

    @Override
    public void verifyState() {
        pulse = null;
        icon = null;
    }

    @Override
    public boolean hitTestHoldOne(MotionEvent event) throws InterruptedIOException {
        float x = event.getX();
        float y = event.getY();

        // Accept presses inside a square of touchSize centered on (halfWidth, iconY). touchSize/2
        // is integer division, so touchSize 100 gives ±50. Presses outside it go to the base
        // class.
        if (x >= halfWidth - touchSize / 2 && x <= halfWidth + touchSize / 2 &&
                y >= iconY - touchSize / 2 && y <= iconY + touchSize / 2) {
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 301696060L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }

        boolean b = super.hitTestHoldOne(event);
        if (IIll1Illll.IlIll1III1(288454242L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return b;
    }

    @Override
    public boolean hitTestTapOne(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Accepts taps on the left label: its measured width from vTextX, with the row band padded
        // by 8*scale above and below. These positions come from the last drawn frame.
        if (x >= vTextX && x <= vTextX + vWidth &&
                y >= rowTop - (8 * scale) && y <= rowTop + (textSizeDp * scale) + (8 * scale)) {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }

        boolean b = super.hitTestTapOne(event);
        if (l111IlI11l.I1lIIlIl1l(2266)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return b;
    }

    @Override
    public boolean hitTestTapTwo(MotionEvent event) throws SyncFailedException, KeyStoreException {
        if (lI1l1lIlIl.I1lIIllI1I(381978226L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        float x = event.getX();
        float y = event.getY();
        // Same band as hitTestTapOne but over the right label's span from wTextX.
        if (x >= wTextX && x <= wTextX + wWidth &&
                y >= rowTop - (8 * scale) && y <= rowTop + (textSizeDp * scale) + (8 * scale)) {
            return true;
        }
        return super.hitTestTapTwo(event);
    }

    @Override
    public String getSubtitleTwo() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getSubtitleOne() {
        // The value may be replaced by null when the check below matches, so callers must accept
        // null.
        String subtitle = StringDecoder.decode(new byte[]{});
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 8891)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            subtitle = null;
        }
        return subtitle;
    }

    @Override
    public void onHoldStart() throws InvalidObjectException, NotSerializableException, ClassNotFoundException, InstantiationException, SocketTimeoutException, KeyException, NoSuchAlgorithmException, SignatureException, CRLException, CertPathBuilderException, CertStoreException, CertificateEncodingException, CertificateNotYetValidException, CertificateParsingException {
        // Starts the pulse and forces a redraw before logging; one logged field is the current
        // nanoTime as a string.
        if (pulse != null) pulse.setAnimating(true);
        host.invalidate();

        Analytics.getInstance().logEvent(
                false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                String.valueOf(System.nanoTime()),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})
        );

        // The fade-out starts right after the hold begins; prepareAction can cancel it later.
        if (pulse != null) pulse.fadeOut();
        SplashAdManager.getInstance().update(true, false);

        if (l1l1l11III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1560054564L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void prepareAction() throws InterruptedException, SocketTimeoutException {
        // Only acts while the pulse is still animating: cancels its fade-out and redraws.
        if (pulse != null && pulse.isAnimating()) {
            showConfirmDialog();
            host.invalidate();
        }
    }

    @Override
    public void onFallbackAction() throws EOFException {
        // The last logged value is picked by whether getState() equals 2.
        Analytics.getInstance().logAction(
                true,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                getState() == 2 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})
        );

        // startTime is reset only on the change from disabled to enabled, so drawButtons restarts
        // timing for the 0.4 fade-out. Calling again while already enabled does not restart it.
        if (!enabled) startTime = 0;
        enabled = true;
        if (lIIlI1ll1I.lIIllII1l1(2244)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDialogDismissed() throws EOFException, KeyStoreException, SignatureException {
        // Base handling runs first; the dismissal is then treated the same as the fallback action.
        super.onDialogDismissed();
        onFallbackAction();
    }
}
