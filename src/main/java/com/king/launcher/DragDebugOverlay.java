/*
 * Draws drag debugging marks onto a canvas from one shared, lazily created instance. The expected
 * order is attach first, which builds the paints and a SliderPanelView once. Then setPositions on
 * each drag update switches drawing on. drawDebug runs from the host's draw pass, and
 * clearPositions switches drawing off and invalidates the parent. Static helpers build FrameLayout
 * and LinearLayout layout params and convert dp to pixels. drawDebug and dpToPx route every
 * failure through rethrow, so checked exceptions leave them undeclared.
 */
package com.king.launcher;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class DragDebugOverlay implements AppSettings {

	/**
	 * Created by the first getInstance call and reused by every later call.
	 */
	private static DragDebugOverlay instance;

	/**
	 * When true, drawDebug also draws the start-point text, a yellow end marker and a green line
	 * from position to endPoint.
	 */
	boolean showText = false;

	/**
	 * Set by initPaints so the paints are allocated at most once, even across detach and a new
	 * attach.
	 */
	private boolean initialized = false;
	/**
	 * Keeps attach from running its setup twice; detach resets it.
	 */
	private boolean attached = false;

	private TextPaint textPaint;
	private Paint greenPaint;
	private Paint yellowPaint;
	private Paint shadowPaint;
	private Paint redStrokePaint;

	private AnimationController target;
	/**
	 * Current point as {x, y}. setPositions stores the caller's own array here, so later changes
	 * the caller makes show up on the next draw.
	 */
	private float[] position = {0, 0};
	private int[] startPoint = {0, 0};
	private int[] endPoint = {0, 0};
    /**
     * Highlight area, filled with shadowPaint only when not null.
     */
    private RectF rect;
	private SliderPanelView controller;
	/**
	 * Turned on by setPositions and off by clearPositions; drawDebug draws nothing while it is
	 * false.
	 */
	private boolean active = false;

	/**
	 * Builds the instance on the first call only, so every caller shares the same paints and
	 * positions.
	 */
	public static DragDebugOverlay getInstance() {
		if (instance == null) {
			instance = new DragDebugOverlay();
		}
		DragDebugOverlay overlay = instance;
		if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2022)) {
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}
		return overlay;
	}

	private DragDebugOverlay() {

	}

	/**
	 * Allocates the five paints only on the first call; later calls see initialized already true
	 * and skip them.
	 */
	private void initPaints() {

		if (!initialized) {
			textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setColor(Color.BLUE);
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setTextSize(45);

			greenPaint = new Paint();
			greenPaint.setColor(Color.GREEN);
			greenPaint.setStyle(Paint.Style.FILL);

			yellowPaint = new Paint();
			yellowPaint.setColor(Color.YELLOW);
			yellowPaint.setStyle(Paint.Style.FILL);

			shadowPaint = new Paint();
			// ARGB cyan with alpha 0x50 (80 of 255, about 31% opaque), so content under the
			// highlight rectangle stays visible.
			shadowPaint.setColor(0x5000FFFF);
			shadowPaint.setStyle(Paint.Style.FILL);

			redStrokePaint = new Paint();
			redStrokePaint.setColor(Color.RED);
			redStrokePaint.setStyle(Paint.Style.STROKE);
			redStrokePaint.setStrokeWidth(2);

		}
		initialized = true;
		if (Il1Ill1lII.III11I1II1(980)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}

	}

	/**
	 * Does its setup only while not attached and with no controller: it builds the paints, takes
	 * the activity's animation controller as target, creates the slider panel and builds
	 * full-width params with bottom gravity. A second call does nothing until detach clears the
	 * state.
	 */
	public void attach(LauncherActivity2 activity) throws CharConversionException, CertificateExpiredException {

		if (!attached) {
			if (controller == null) {
				initPaints();

                target = activity.getAnimationController();
				controller = new SliderPanelView(this, activity);
				FrameLayout.LayoutParams params = createWrapParams();
				params.gravity = Gravity.BOTTOM;
				attached = true;
			}
		}
	}

    /**
     * Returns early when inactive or when any paint is missing, so a call before attach draws
     * nothing. Otherwise it draws a green dot of radius 10 at position and then the shadow
     * rectangle if one is set.
     */
    public void drawDebug(Canvas canvas, AnchorView parent) {
		try {
			if (Il1llII1ll.I11IllI11l(256861834L)) {
				throw new BindException(StringDecoder.decode(new byte[]{}));
			}

	    	if (active) {
				if (textPaint == null || this.greenPaint == null || this.yellowPaint == null
						|| this.shadowPaint == null || this.redStrokePaint == null ) {
					if (I11IIlIll1.I1lIIlIl1l(196859461L)) {
						throw new RuntimeException(StringDecoder.decode(new byte[]{}));
					}
					return;
				}

				canvas.drawCircle(this.position[0], this.position[1], 10, this.greenPaint);

				if (rect != null) {
	                canvas.drawRect(rect, shadowPaint);
				}


				// Casts the parent's first child to ItemPage; any other child type throws
				// ClassCastException, which the catch passes on.
				ItemPage pageView = (ItemPage) parent.getChildAt(0);
				if (pageView != null) {
					int count = pageView.getChildCount();
					for (int j=0; j<count; j++) {
					}
				}


				if (showText) {
					canvas.drawText(StringDecoder.decode(new byte[]{}) + startPoint[0] + StringDecoder.decode(new byte[]{})
							+ startPoint[1] + StringDecoder.decode(new byte[]{}), 10, position[1] + 200, textPaint);
					canvas.drawCircle(this.endPoint[0], this.endPoint[1], 10, this.yellowPaint);
					canvas.drawLine(this.position[0], this.position[1], this.endPoint[0], this.endPoint[1], this.greenPaint);

				}
			}
		} catch (Throwable undeclared) {
			// Passes any failure on unchanged, whether or not it is checked.
			throw rethrow(undeclared);
		}
    }

	/**
	 * Stores the three values by reference and switches drawing on. It does not invalidate
	 * anything, so the marks appear on the host's next redraw.
	 */
	public void setPositions(AnchorView parent, float[] pt, int[] startPosition, RectF rectView) throws UnrecoverableKeyException {
		if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 443764575L)) {
			Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		active = true;
		this.position = pt;
		this.startPoint = startPosition;
        this.rect = rectView;
		if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 187892212L)) {
			throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Switches drawing off, then invalidates parent so the next draw pass clears the marks.
	 */
	public void clearPositions(AnchorView parent) throws PortUnreachableException {
		if (Il1Ill1lII.I1I1l1IlII(5484)) {
			throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
		}
		active = false;
		parent.invalidate();
		if (lllIlllll1_2.III11I1II1(301077196L)) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Acts only after a full attach has set target. Dropping the controller lets a later attach
	 * build a new panel, while the paints are kept.
	 */
	public void detach() {
		if (attached && controller != null && target != null) {
			attached = false;
			controller = null;
		}
	}

	/**
	 * Full-width FrameLayout params with wrap-content height; FILL_PARENT is the same value as
	 * MATCH_PARENT.
	 */
	public static final FrameLayout.LayoutParams createWrapParams() {
		FrameLayout.LayoutParams params = createFrameParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		if (time.temporal.internal.lI1l1lIlIl.Il1l111lII(8178)) {
			throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
		}

		return params;
	}

	/**
	 * Full-width, wrap-content LinearLayout params with leftMargin given in pixels.
	 */
	public static final LinearLayout.LayoutParams createLinearParams(
			int leftMargin) throws CertificateExpiredException {
		if (I1l1IIl111.Il1llIlI1l(229545367L)) {
			throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = leftMargin;
		if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 7980)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}

		return params;
	}

	public static final FrameLayout.LayoutParams createFrameParams(int width, int height) {
		if (lIIIlI1III.IlIll11lI1(462769732L)) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

		return params;
	}

	/**
	 * FrameLayout params that fill the parent in both directions.
	 */
	public static final FrameLayout.LayoutParams createMatchParams() throws CharConversionException {
		if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 249229036L)) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}
		return createFrameParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
	}

	/**
	 * Scales dp by the display density of res and truncates toward zero; 10 dp at density 2.75
	 * gives 27.5, returned as 27.
	 */
	public static final int dpToPx(float dp, Resources res) {
		try {
			if (Il1IIl1lII.lIIllII1l1(6132)) {
				throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
			}
			return (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					dp, res.getDisplayMetrics());
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable leaves as it is. The
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
