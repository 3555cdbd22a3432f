/*
 * Draws a two-phase loading animation on each frame: a percentage label plus either a nine-patch
 * bar with three rotating arc bitmaps, or a spinner and rounded bar when inverted is true. Phase 1
 * fills toward 90% until view.loadFinished switches to phase 2, which fills from the value reached
 * to 100%. A black-and-cover fade then plays in, sets expanding, and plays out, posting
 * ProgressUpdater on each frame and finally calling reportCompletion. drawLabel must run before
 * drawArcs in a frame because it writes textY and savedValue, and each draw step restyles the
 * shared paint.
 */
package app.widget.spinner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.BackgroundExecutor;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import app.onboarding.ui.ProgressView;
import app.onboarding.ui.AnimTimeUtil;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * animated progress drawable: a percentage label plus either three rotating
 * arc bitmaps over a nine-patch progress bar, or a rotating spinner bitmap
 * with a rounded progress bar.
 */
public class ProgressRingDrawable extends BaseDrawable {

    // --- arc bitmaps ---
    private Bitmap arcBitmap;
    private Bitmap smallArcBitmap;
    private Bitmap sideArcBitmap;

    // --- current rotation angle in degrees ---
    private float rotation = 0;

    // --- progress state ---
    private float savedValue = 0f;      // percentage reached in phase 1
    /**
     * Written on every phase-1 frame by drawArcs or drawRoundBar, so it holds the last phase-1
     * width when phase 2 begins.
     */
    private float animWidth = 0f;       // bar width reached in phase 1

    //--rounded progress bar dimensions ---
    private float fullWidth;   // full track width
    private float barHeight;   // progress bar height
    private float labelGap;    // how far label and bar move down once the spinner shows
    private String labelFormat; // percentage text format
    /**
     * Written by drawLabel each frame and read by drawArcs as the base for the track, so drawLabel
     * must run first.
     */
    private float textY;       // text y position (set during draw)
    /**
     * Measured once with 10 substituted into the format; drawLabel centers every percentage with
     * this fixed width, so the label's x position does not change with the digit count.
     */
    private int textWidth;     // measured width of sample label string

    // --- animation timing ---
    private boolean started = false;
    private float startTimeMillis = 0f;
    /**
     * Zero means unset; drawFrame stamps it on the next frame, which is how the switch to phase 2
     * restarts the phase timer.
     */
    private long animStartNanos = 0;    // animation phase start time
    private long textStartNanos = 0;    // phase 2 start time
    /**
     * Stamped once, when phase 1's alpha first reaches 1; it times the downward label shift in
     * inverted mode.
     */
    private long labelStartNanos = 0;   // spinner appearance time

    // --- animation phases: 1=fill 0→90%, 2=complete 90→100% ---
    private int phase = 1;

    // --- finish state ---
    private boolean completed;
    /**
     * Set when phase 2 finishes with finishRequested true; every frame that reaches that branch
     * then returns without drawing.
     */
    private boolean finishing;
    private boolean finishRequested = false;

    // --- spinner visibility ---
    private boolean textVisible = false;

    // --- status label ---
    private float labelOffset = 12f;    // text offset above center

    // --- closing fade ---
    private boolean expanding = false;
    private boolean inverted;           // true: spinner and rounded bar, false: arcs and nine-patch bar
    /**
     * Stamped on the first expanding frame; both the fade-out and its end are timed from it.
     */
    private long expandStartNanos = 0;

    // --- 9-patch drawables ---
    private NinePatch trackPatch;       // progress track background
    private NinePatch fillPatch;        // progress fill

    // --- spinner drawable ---
    private Bitmap spinnerBitmap = null;

    // --- track layout ---
    private float barWidth = 27f;       // gap between label and track
    private float barMaxWidth = 240f;   // 9-patch track width
    private float barOffset = 10f;      // gap between track and arcs
    private float textOffset = 30f;

    // --- reusable objects (avoid per-frame allocation) ---
    private Matrix arcMatrix = new Matrix();
    /**
     * Reused by drawArcs and reset before each use, so rotations do not pile up from frame to
     * frame.
     */
    private Matrix smallArcMatrix = new Matrix();
    private Matrix sideArcMatrix = new Matrix();
    /**
     * Allocated in initResources and used only by drawArcs.
     */
    private Rect bounds;
    private Rect progressBounds;

    // --- arc layout spacing ---
    private float topGap = 8.5f;
    private float middleGap = 2f;       // gap for the small arc
    private float offsetX = -1f;        // extra horizontal offset of the small arc
    private float smallGap = 8f;        // gap for the side arc
    private float sideGap = 4f;         // horizontal gap of the side arc

    /**
     * Resources load only when inverted is false; with inverted true, the fields set in
     * initResources keep their initial values.
     */
    public ProgressRingDrawable(ProgressView view, boolean inverted, Paint paint) {
        super(view, paint);
        this.inverted = inverted;
        if (!inverted) {
            initResources();
        }
    }

    /**
     * Must run at most once, because each call multiplies the layout constants by density again.
     */
    private void initResources() {
        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 488978790L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // scale layout constants by density
        topGap *= density;
        middleGap *= density;
        offsetX *= density;
        smallGap *= density;
        sideGap *= density;
        // Example: barMaxWidth 240 becomes 480 px at density 2.
        barMaxWidth *= density;
        barWidth *= density;
        barOffset *= density;
        textOffset *= density;

        // decode arc bitmaps
        arcBitmap = BitmapFactory.decodeResource(resources, com.launcher.light.theme3d.R.drawable.agf);
        smallArcBitmap = BitmapFactory.decodeResource(resources, com.launcher.light.theme3d.R.drawable.agh);
        sideArcBitmap = BitmapFactory.decodeResource(resources, com.launcher.light.theme3d.R.drawable.ago);

        // decode 9-patch drawables
        Bitmap trackBmp = BitmapFactory.decodeResource(resources, com.launcher.light.theme3d.R.drawable.agl);
        Bitmap fillBmp = BitmapFactory.decodeResource(resources, com.launcher.light.theme3d.R.drawable.agk);
        // spinnerBitmap is assigned only here, so it is set only when the drawable is not
        // inverted.
        spinnerBitmap = BitmapFactory.decodeResource(resources, com.launcher.light.theme3d.R.drawable.agi);

        // load 9-patches
        trackPatch = new NinePatch(trackBmp, trackBmp.getNinePatchChunk(), null);
        // getNinePatchChunk supplies the stretch regions stored in the resource, so the track and
        // fill stretch to whatever bounds are passed to draw.
        fillPatch = new NinePatch(fillBmp, fillBmp.getNinePatchChunk(), null);

        fullWidth = resources.getDimension(com.launcher.light.theme3d.R.dimen.a6h);
        barHeight = resources.getDimension(com.launcher.light.theme3d.R.dimen.a6f);
        labelGap = resources.getDimension(com.launcher.light.theme3d.R.dimen.a6g);
        labelFormat = resources.getString(com.launcher.light.theme3d.R.string.aq9);
        // measure sample label width
        paint.setTextSize(density * 16.0f);
        paint.setFakeBoldText(false);
        String sample = String.format(labelFormat, String.valueOf(10));
        textWidth = (int) paint.measureText(sample);

        // init reusable rects
        progressBounds = new Rect();
        bounds = new Rect();
    }

    /**
     * Records the wall-clock start once, on the first draw, for reportCompletion; every frame then
     * goes to drawFrame.
     */
    @Override
    public void draw(Canvas canvas) throws ClassNotFoundException, SocketTimeoutException, UnknownHostException, UnrecoverableEntryException, CertificateException, TimeoutException {
        if (l1II1l11Il.I11IllI11l(210129038L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        if (!started) {
            started = true;
            startTimeMillis = System.currentTimeMillis();
        }

        drawFrame(canvas);
    }

    public void drawFrame(Canvas canvas) throws ClassNotFoundException, SocketTimeoutException, UnknownHostException, UnrecoverableEntryException, TimeoutException {
        if (lI1l1lIlIl.IIl1lI1IIl(2301)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // ---- finish request ----
        if (view.loadFinished && phase == 1) {
            // Switching only out of phase 1 makes this happen once; clearing animStartNanos lets
            // the next lines restart the timer, so phase 2 animates from 0.
            phase = 2;
            animStartNanos = 0;
        }

        // Zero means not started, both on the first frame and right after the phase switch.
        if (animStartNanos <= 0) {
            animStartNanos = System.nanoTime();
        }

        float offsetY = 0;

        // ---- compute animation progress ----
        float alpha;
        // alpha is used as a 0–1 fraction of the current phase: drawLabel maps it to a percentage
        // and the bar methods map it to a width.
        if (phase == 1) {
            // phase 1: fill progress up to 90%
            alpha = AnimTimeUtil.computeProgress(animStartNanos, 0.0f, 9.5f);
            if (alpha >= 1.0f) {
                // reached 90%, show spinner
                textVisible = true;
                // Stamped only once, so the inverted-mode label shift runs from the first frame on
                // which alpha reached 1.
                if (labelStartNanos <= 0) {
                    labelStartNanos = System.nanoTime();
                }
            }
        } else {
            // phase 2: fill progress from 90% to 100%
            alpha = AnimTimeUtil.computeProgress(animStartNanos, 0.0f, 1.0f);
            if (textStartNanos == 0) {
                textStartNanos = System.nanoTime();
            }
            // With finishRequested set, a finished phase 2 logs once (guarded by completed), marks
            // finishing and draws nothing in this frame.
            if (alpha >= 1.0f && finishRequested) {
                if (!completed) {
                    Analytics.getInstance().logEvent(false,
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    completed = true;
                }
                finishing = true;
                return;
            }
            if (alpha >= 1.0f) {
                boolean requested = finishRequested;
                // The branch above returns whenever finishRequested is true here, so requested is
                // false at this point and the condition always holds.
                if (requested && !finishing || !requested) {
                    // progress complete: fade out over the cover bitmap
                    float expandT;
                    // Before expanding, drawFade fades the cover in and expandT is 0; once
                    // drawFade sets expanding, later frames fade it out on this separate timer.
                    if (expanding) {
                        if (expandStartNanos == 0) {
                            expandStartNanos = System.nanoTime();
                        }
                        expandT = AnimTimeUtil.computeProgress(expandStartNanos, 0.0f, 1.3f);
                        // Completion fires only when expandT equals 1.0 exactly; on other frames
                        // the progress goes to the listener through ProgressUpdater.
                        if (expandT == 1.0f) {
                            reportCompletion();
                            if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 377556613L)) {
                                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                            }
                            return;
                        }
                        // A new Runnable is posted to BackgroundExecutor on every fade-out frame
                        // that has not finished.
                        BackgroundExecutor.execute(new ProgressUpdater(this, expandT));
                    } else {
                        expandT = 0.0f;
                    }
                    drawFade(canvas, expandT);
                }
            }
        }

        // After the fade-in, expanding stays true, so the label, bar and arcs are no longer drawn;
        // before that, they are drawn on top of the fade.
        if (!expanding) {
            if (textVisible && inverted) {
                // Inverted mode only: label and bar slide down by labelGap as this progress goes
                // from 0 to 1, for example halfway with labelGap 40 px gives offsetY 20.
                offsetY = AnimTimeUtil.computeProgress(labelStartNanos, 0.0f, 0.5f) * labelGap;
                drawSpinner(canvas, alpha);
            }

            drawLabel(canvas, alpha, offsetY);
            // Inverted mode returns after the rounded bar, so drawArcs runs only when inverted is
            // false.
            if (inverted) {
                drawRoundBar(canvas, alpha, offsetY);
                return;
            }
            drawArcs(canvas, alpha, offsetY);
        }
    }

    /**
     * fade: black rectangle with the cover bitmap on top; fades in first,
     * then fades out while expanding.
     */
    private void drawFade(Canvas canvas, float cinematicProgress) throws TimeoutException {
        if (III1llI11I.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }

        // The paint is shared; drawLabel and drawRoundBar set their own color and style again
        // afterwards.
        paint.setColor(0xFF000000);
        paint.setStyle(Paint.Style.STROKE);

        float fadeProgress;
        // Fade-out alpha is 255 − 255·p, so p 0.4 gives 153; the fade-in uses the phase timer and
        // rises from 0 to 255.
        if (expanding) {
            fadeProgress = cinematicProgress;
            paint.setAlpha(0xFF - (int) (0xFF * fadeProgress));
        } else {
            fadeProgress = AnimTimeUtil.computeProgress(animStartNanos, 0.0f, 1.0f);
            paint.setAlpha((int) (0xFF * fadeProgress));
        }

        // With no coverBitmap nothing is drawn here, but the expanding switch below still happens.
        if (view.coverBitmap != null) {
            Rect src = new Rect(0, 0, view.coverBitmap.getWidth(), view.coverBitmap.getHeight());
            Rect dst = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), paint);
            // The whole cover is scaled into the whole canvas, so its aspect ratio follows the
            // canvas.
            canvas.drawBitmap(view.coverBitmap, src, dst, paint);
        }

        // Runs once: it flips expanding, which drawFrame reads to start the fade-out timer, and
        // sets view.fadeComplete.
        if (fadeProgress >= 1.0f && !expanding) {
            // trigger expansion
            expanding = true;
            view.fadeComplete = true;
        }
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3990)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * draw the percentage label.
     */
    private void drawLabel(Canvas canvas, float progress, float offsetY) throws UnrecoverableEntryException {
        // Resets every paint property it relies on, since drawFade and drawRoundBar can leave the
        // paint black, stroked or partly transparent.
        paint.setAlpha(0xFF);
        paint.setTextSize(density * 16.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        paint.setColor(0xFFFFFFFF);
        int percent;
        // Phase 1 stores the value reached so phase 2 continues from it: from 45, alpha 0.5 gives
        // 45 + 55·0.5 = 72.5, truncated to 72.
        if (phase == 1) {
            // fill 0→90%
            percent = (int) (progress * 90.0f);
            savedValue = percent;
        } else {
            // complete 90→100%
            percent = (int) (savedValue + (100.0f - savedValue) * progress);
        }

        // The baseline sits 8 density-scaled pixels above center plus offsetY: height 1000 at
        // density 2 gives 500 − 24 + 8 = 484, and non-inverted mode adds textOffset (60 px) for
        // 544.
        int yBase = (int) (canvas.getHeight() / 2 - labelOffset * density + density * 4 + offsetY);
        if (inverted) textY = yBase;
        else textY = yBase + (int) textOffset;

        String text = String.format(labelFormat, String.valueOf(percent));
        canvas.drawText(text,
                (canvas.getWidth() - textWidth) / 2,
                textY, paint);
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 6486)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * advance rotation by 10 degrees.
     */
    private float nextRotation() throws UnknownHostException {
        // Each call advances by a fixed step, so turning speed follows the frame rate; the spinner
        // and the arcs share the same rotation field.
        return advanceRotation(10);
    }

    /**
     * advance rotation angle, wrapping to 0 past 360.
     */
    private float advanceRotation(int delta) throws UnknownHostException {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 253680196L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The wrap test is strictly greater: 350 + 10 stays at 360, and the next step resets to 0
        // rather than 10.
        rotation = rotation + (float) delta;
        if (rotation > 360.0f) {
            rotation = 0.0f;
        }
        float r3 = rotation;
        if (androidx.loader.content.drawable.lI1l1lIlIl.IllIl11lI1(9541)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return r3;
    }

    /**
     * draw the rotating loading spinner above the center.
     */
    private void drawSpinner(Canvas canvas, float alpha) throws UnknownHostException {
        // Nothing is drawn while spinnerBitmap is null.
        if (spinnerBitmap != null) {
            Matrix m = new Matrix();
            int halfW = spinnerBitmap.getWidth() / 2;
            int halfH = spinnerBitmap.getHeight() / 2;
            float cx = canvas.getWidth() / 2;
            // cy puts the bitmap's center half its height above the canvas center, so its bottom
            // edge rests on the center line.
            float cy = canvas.getHeight() / 2 - halfH;
            paint.setAlpha((int) (alpha * 255.0f));
            m.postTranslate(-halfW, -halfH); // center bitmap
            m.postRotate(nextRotation());       // rotate
            m.postTranslate(cx, cy);            // move to center+offset
            canvas.drawBitmap(spinnerBitmap, m, paint);
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * draw the nine-patch progress bar and three rotating arcs above it.
     */
    private void drawArcs(Canvas canvas, float alpha, float offsetY) throws UnknownHostException, TimeoutException {
        paint.setAntiAlias(true);
        // baseY is the track's bottom edge, barWidth above the label baseline that drawLabel
        // stored.
        float baseY = textY - barWidth;

        // fade in
        float fade = AnimTimeUtil.computeProgress(view.startNanos, 0.0f, 1.0f);
        // Bar and arcs fade in on the view's own start time, independent of the phase timer.
        paint.setAlpha((int) (fade * 255.0f));

        // animate progress bar width (phase 1: 0→90%, phase 2: 90→100%)
        float fillWidth;
        // Phase 1 fills to 90% of barMaxWidth and records that width: barMaxWidth 480 with alpha
        // 0.5 gives 216 px. Phase 2 grows from the recorded width to the full 480.
        if (phase == 1) {
            fillWidth = alpha * (barMaxWidth * 0.9f);
            animWidth = fillWidth;
        } else {
            fillWidth = animWidth + (barMaxWidth - animWidth) * alpha;
        }

        // draw track background
        float trackY = baseY - trackPatch.getHeight();
        // The track is centered on the view's width, while the label is centered on the canvas
        // width.
        float trackX = (view.getWidth() - barMaxWidth) / 2.0f;
        bounds.left = (int) trackX;
        bounds.right = (int) (barMaxWidth + trackX);
        bounds.top = (int) trackY;
        bounds.bottom = (int) (trackPatch.getHeight() + trackY);
        trackPatch.draw(canvas, bounds, paint);

        // draw progress fill (animated width)
        progressBounds.left = bounds.left;
        // The fill shares the track's left and top edges, so only its right edge moves with
        // progress.
        progressBounds.right = (int) (trackX + fillWidth);
        progressBounds.top = bounds.top;
        progressBounds.bottom = (int) (fillPatch.getHeight() + trackY);
        fillPatch.draw(canvas, progressBounds, paint);

        // advance rotation by 5 degrees
        float ringY = trackY - barOffset;
        // One angle, advanced 5 degrees per frame, drives all three arcs.
        float ringAngle = advanceRotation(5);

        // main arc, rotating backwards
        ringY = ringY - arcBitmap.getHeight();
        // At this point ringY is the main arc's top, so its bottom edge sits barOffset above the
        // track.
        float arc1X = (view.getWidth() - arcBitmap.getWidth()) / 2;
        float arc1CX = arcBitmap.getWidth() / 2;
        float arc1CY = arcBitmap.getHeight() / 2;
        // Translating to the origin, rotating and translating back spins the bitmap about its own
        // center before the final translate places it; 360 − angle turns this arc against the
        // other two.
        arcMatrix.reset();
        arcMatrix.postTranslate(-arc1CX, -arc1CY);
        arcMatrix.postRotate(360.0f - ringAngle);
        arcMatrix.postTranslate(arc1CX, arc1CY);
        arcMatrix.postTranslate(arc1X, ringY);
        canvas.drawBitmap(arcBitmap, arcMatrix, paint);

        // side arc, left of center
        float arc2Y = ringY - sideArcBitmap.getHeight() + smallGap;
        // The side arc's bottom lies smallGap below the main arc's top, so the two overlap; its
        // right edge sits sideGap left of the view center.
        float arc2X = view.getWidth() / 2 - sideArcBitmap.getWidth() - sideGap;
        float arc2CX = sideArcBitmap.getWidth() / 2;
        float arc2CY = sideArcBitmap.getHeight() / 2;
        sideArcMatrix.reset();
        sideArcMatrix.postTranslate(-arc2CX, -arc2CY);
        sideArcMatrix.postRotate(ringAngle);
        sideArcMatrix.postTranslate(arc2CX, arc2CY);
        sideArcMatrix.postTranslate(arc2X, arc2Y);
        canvas.drawBitmap(sideArcBitmap, sideArcMatrix, paint);

        // small arc, right of center
        float arc3Y = ringY - smallArcBitmap.getHeight() + middleGap;
        // The small arc starts offsetX right of center, with its bottom middleGap below the main
        // arc's top.
        float arc3X = view.getWidth() / 2 + offsetX;
        float arc3CX = smallArcBitmap.getWidth() / 2;
        float arc3CY = smallArcBitmap.getHeight() / 2;
        smallArcMatrix.reset();
        smallArcMatrix.postTranslate(-arc3CX, -arc3CY);
        smallArcMatrix.postRotate(ringAngle);
        smallArcMatrix.postTranslate(arc3CX, arc3CY);
        smallArcMatrix.postTranslate(arc3X, arc3Y);
        canvas.drawBitmap(smallArcBitmap, smallArcMatrix, paint);
    }

    /**
     * draw the rounded rect progress bar below the label.
     */
    private void drawRoundBar(Canvas canvas, float alpha, float offset) throws ClassNotFoundException, TimeoutException {
        if (III1l1Il11.I11IllI11l(178143178L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }

        // background rect
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        // The fade-in comes from the view's start time, as in drawArcs.
        float fade = AnimTimeUtil.computeProgress(view.startNanos, 0.0f, 1.0f);
        paint.setAlpha((int) (fade * 255.0f));

        // animated width
        float fillWidth;
        // Same fill rule as drawArcs, applied to fullWidth: 90% of it in phase 1, then the rest in
        // phase 2.
        if (phase == 1) {
            fillWidth = alpha * (fullWidth * 0.9f);
            animWidth = fillWidth;
        } else {
            fillWidth = animWidth + (fullWidth - animWidth) * alpha;
        }

        // draw rounded rect fill
        int x = (int) ((canvas.getWidth() - fullWidth) / 2.0f);
        // The bar's top sits one bar height plus 4 density-scaled pixels below the canvas center,
        // moved down by the same offset as the label.
        int y = (int) (canvas.getHeight() / 2 + barHeight + density * 4 + offset);
        RectF rect = new RectF(x, y, fillWidth + x, barHeight + y);
        // The 15 px corner radius is not scaled by density.
        canvas.drawRoundRect(rect, 15.0f, 15.0f, paint);

        // draw stroke outline
        paint.setStyle(Paint.Style.STROKE);
        // The full-track outline is drawn after the fill in the same color and alpha, so the
        // unfilled part shows only as a border.
        canvas.drawRoundRect(
                new RectF(x, y, fullWidth + x, barHeight + y),
                15.0f, 15.0f, paint);
    }

    /**
     * called when the closing fade completes — reports final stats.
     */
    private void reportCompletion() {
        if (III1l1Il11.Il1llIlI1l(591437744L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // Logs the start and end wall-clock times in milliseconds and one value chosen by whether
        // view.mode is 2.
        Analytics.getInstance().logEvent(false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                String.valueOf(startTimeMillis),
                StringDecoder.decode(new byte[]{}),
                String.valueOf(System.currentTimeMillis()),
                StringDecoder.decode(new byte[]{}),
                view.mode == 2
                        ? StringDecoder.decode(new byte[]{})
                        : StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));

        // Reached only from drawFrame at the end of the fade-out, which returns straight after;
        // the view is notified after the event is logged.
        view.onAnimationFinished();
    }
}
