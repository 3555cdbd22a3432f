/*
 * Draws a horizontal picker that shows one selected label in the centre, with smaller, dimmer
 * neighbours to its left and right, and animates the move between labels. The scrollTo method
 * turns a scroll progress into a signed scrollFraction and a scrollProgress, and onDraw then
 * shifts, scales and fades the labels from them. Each draw pass starts with the selected label,
 * which resets the shared leftOffset and rightOffset cursors. It then draws the incoming neighbour
 * and then the remaining side labels, moving those cursors and leftIndex/rightIndex outward. Every
 * drawn label records its horizontal hit range in itemBoundsMap, and onTapItem reads those ranges
 * to report taps to the listener.
 */
package app.pager;

import app.device.AppUtils2;

import app.tracing.TraceHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

/**
 * Extends GLView, so invalidate, getViewTreeObserver and the draw and touch callbacks all come
 * from that base. Nothing is drawn until setItems has supplied a non-empty array.
 */
public class WheelPicker extends GLView {


    // Easing curve applied to the scroll progress
    private BernsteinInterpolator interpolator;

    // Cached measurements
    float viewHeight = 0f;
    /**
     * Package-visible rather than private, so code outside this class can set them. onDraw stays
     * blank until viewHeight is positive, and right-side labels are skipped while viewWidth is
     * zero.
     */
    float viewWidth = 0f;
    // Paint objects
    private Paint textPaint;
    /**
     * Despite its name, this small-size paint draws the neighbour that is scrolling into the
     * centre; scrollTo raises its alpha as the selected text fades.
     */
    private Paint selectedPaint;

    /**
     * Draws every other side label; scrollTo never changes its alpha, so it keeps the 0x4C alpha
     * from its colour, which equals minAlpha.
     */
    private Paint sidePaint;
    // Callbacks
    private ScrollCallback onItemSelectedListener;
    /**
     * Told on every scrollTo whether the wheel has come to rest, that is, whether the new
     * scrollFraction is exactly zero.
     */
    private ThrottledAction scrollCallback;

    // Data and layout
    private String[] items;
    /**
     * Fed every touch event by onTouchEvent.
     */
    private GestureDetector gestureDetector;
    /**
     * Optional view that is shifted horizontally, by onDraw at rest and by scrollTo while
     * scrolling; both callers skip it while it is null.
     */
    private GLView indicatorView;
    /**
     * Gap between adjacent labels; each hit range is padded by half of it on both sides, so the
     * ranges of neighbouring labels meet edge to edge.
     */
    private float itemSpacing = 0f;
    /**
     * Both sizes come from integer resources read as dp and converted to pixels in init; the small
     * size is used by the side paints and the large one by textPaint.
     */
    private float smallTextSize = 10f;
    private float largeTextSize = 10f;



    /**
     * scrollTo blends alphas linearly between minAlpha and maxAlpha, so the fully faded text is
     * drawn at alpha 76 and the fully shown text at 255.
     */
    private int maxAlpha = 255;

    private int minAlpha = 76;
    /**
     * Drawing cursors in pixels: leftOffset is the right edge for the next label on the left,
     * rightOffset the left edge for the next label on the right.
     */
    private float leftOffset = 0f;
    private float rightOffset = 0f;
    /**
     * Index of the next label to draw on each side; the draw helpers decrement leftIndex and
     * increment rightIndex as they place labels.
     */
    private int leftIndex = 0;
    private int rightIndex = 0;

    // Touch interaction
    private HashMap<Integer, ScrollBounds> itemBoundsMap = new HashMap<>();
    /**
     * Canvas scale factors for the selected and incoming labels; scrollTo sets both to 1 at rest.
     */
    private float selectedScale = 1.0f;
    private float sideScale = 1.0f;
    /**
     * Large size divided by small size; scrollTo uses it so that a side label scaled by it reaches
     * the large size.
     */
    private float textSizeRatio = 0;
    /**
     * Horizontal shift shared by all side labels in a frame; it is set by drawSelectedItem and
     * must be computed before the side labels are drawn.
     */
    private float itemOffset = 0f;
    /**
     * Width of the progress bands used to stagger motion: the selected label snaps during the last
     * 0.2 of progress, and side labels start moving at thresholds spaced 0.2 apart.
     */
    private float curveThreshold = 0.2f;
    // Animation state
    private int selectedIndex = 0;
    /**
     * Signed distance from rest: 0 at rest, positive while the left neighbour is moving in,
     * negative while the right one is.
     */
    private float scrollFraction = 0f;
    /**
     * Always 1 minus the absolute value of scrollFraction, so 1 means at rest and 0 means a full
     * item away.
     */
    private float scrollProgress = 0f;

    /**
     * init runs inside the constructor, so the paints and gesture detector exist before any draw
     * or scrollTo call.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Creates the interpolator on first use and reuses it on later calls, so scrollTo can call
     * this every time.
     */
    private void initInterpolator() throws GeneralSecurityException {
        if (interpolator != null) {
            if (androidx.loader.content.drawable.l111I11ll1.lIIllII1l1(493085554L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Initialize curve control points
        float[] controlPoints = new float[]{0.0f, 0.0f, 0.17f, 0.0f, 0.241f, 0.176f, 0.338f, 0.347f, 0.437f,
                0.518f, 0.571f, 0.659f, 0.650f, 0.712f, 0.729f, 0.765f, 0.893f, 1.0f, 1.000f, 1.000f};
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        // The 20 floats are read as ten control points running from (0,0) to (1,1), so an input of
        // 0 maps to 0 and an input of 1 maps to 1.
        interpolator = new BernsteinInterpolator(controlPoints, 300);
        TraceHelper.endTrace();
    }

    private void init() {
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));

        // Calculate dimension values
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        // The dimension resource is read as whole pixels, while the two text sizes are read as dp
        // integers and converted.
        itemSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.ih);
        smallTextSize = AppUtils2.dpToPx(getContext(), getContext().getResources().getInteger(R.integer.a9));
        largeTextSize = AppUtils2.dpToPx(getContext(), getContext().getResources().getInteger(R.integer.a8));
        TraceHelper.endTrace();

        // Initialize paint objects
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(largeTextSize);
        textPaint.setAntiAlias(true);  // Enable anti-aliasing for smoother text
        textPaint.setDither(true);     // Enable dithering for better color rendering
        textPaint.setSubpixelText(true); // Enable sub-pixel antialiasing for text
        // All three paints share the typeface from FontManager, so text widths depend on that
        // font.
        textPaint.setTypeface(FontManager.getInstance().getTypeface());

        selectedPaint = new Paint();
        selectedPaint.setColor(0x4CFFFFFF);
        selectedPaint.setTextSize(smallTextSize);
        selectedPaint.setAntiAlias(true);  // Enable anti-aliasing for smoother text
        selectedPaint.setDither(true);     // Enable dithering for better color rendering
        selectedPaint.setSubpixelText(true); // Enable sub-pixel antialiasing for text
        selectedPaint.setTypeface(FontManager.getInstance().getTypeface());


        sidePaint = new Paint();
        sidePaint.setColor(0x4CFFFFFF);
        sidePaint.setTextSize(smallTextSize);
        sidePaint.setAntiAlias(true);  // Enable anti-aliasing for smoother text
        sidePaint.setTypeface(FontManager.getInstance().getTypeface());

        selectedPaint.setDither(true);     // Enable dithering for better color rendering
        selectedPaint.setSubpixelText(true); // Enable sub-pixel antialiasing for text
        TraceHelper.endTrace();

        // Calculate text size ratio
        textSizeRatio = largeTextSize / smallTextSize;
        TraceHelper.endTrace();

        // Initialize gesture detector
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        // The detector gets a Handler on the BackgroundExecutor looper, so its internal messages
        // are handled on that looper's thread rather than the one that created the view.
        gestureDetector = new GestureDetector(getContext(),
                new GestureListener(this),
                new Handler(BackgroundExecutor.getLooper()));
        TraceHelper.endTrace();

        // Add layout listener
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        // Registers a listener on global layout changes that is handed this view.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        TraceHelper.endTrace();

        // Initialize scroll callback
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        // Sets up the throttled action that scrollTo triggers on each call.
        scrollCallback = new CacheInvalidator(this, 12);
        TraceHelper.endTrace();
    }


    /**
     * Handles a tap from the gesture listener by reporting it to onItemSelectedListener. A tap on
     * a neighbour asks for a position change, and a tap on the selected label reports that label's
     * text together with gestureType.
     */
    void onTapItem(MotionEvent event, int gestureType) throws SyncFailedException, UTFDataFormatException, SocketTimeoutException, KeyStoreException {
        if (lI1l1lIlIl.II11III1l1(8984)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // Taps count only when the wheel is at or near rest, with an absolute fraction below 0.1
        // or exactly 1, so mid-scroll ranges are never hit-tested.
        if (Math.abs(scrollFraction) < 0.1 || Math.abs(scrollFraction) == 1.0) {
            for (Map.Entry<Integer, ScrollBounds> entry : itemBoundsMap.entrySet()) {
                int intValue = entry.getKey().intValue();
                ScrollBounds scrollBounds = entry.getValue();
                // Each stored range is tested as a full-height rectangle with float bounds cut to
                // ints. The HashMap order is unspecified, and the method returns at the first
                // range that contains the point.
                if (new Rect((int) scrollBounds.start, 0, (int) scrollBounds.end, (int) viewHeight).contains((int) event.getX(), (int) event.getY())) {
                    if (intValue != selectedIndex) {
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onPositionChanged(intValue);
                            return;
                        }
                        return;
                    } else if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemUpdated(intValue, items[intValue], gestureType);
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
        if (l1lIl1IIII.I1lIIlIl1l(701155096L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** The index of the item the wheel has selected. */
    public int getKey() {
        return selectedIndex;
    }

    /** The text of the item the wheel has selected, or null when it has none. */
    public String getItem() {
        return items != null && selectedIndex >= 0 && selectedIndex < items.length ? items[selectedIndex] : null;
    }

    /**
     * Replaces one label in place and redraws. The call is ignored when no items are set or the
     * index is at or past the end, and it writes into the same array given to setItems.
     */
    public void setItem(int i, String str) {
        String[] strArr = this.items;
        if (strArr != null && i < strArr.length) {
            strArr[i] = str;
            invalidate();
        }
        if (lI1lII1Il1.IlIll11lI1(289973921L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }


    public void setOnItemSelectedListener(ScrollCallback wheelScrollListener) {
        this.onItemSelectedListener = wheelScrollListener;
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    public ScrollCallback getOnItemSelectedListener() {
        return onItemSelectedListener;
    }


    /**
     * Draws the selected label first, because drawSelectedItem resets leftOffset, rightOffset and
     * itemOffset, which the later passes build on.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without a positive height or any items nothing is drawn, and the hit ranges keep their
        // previous values.
        if (viewHeight <= 0 || items == null) {
            return;
        }

        // Update indices
        if (selectedIndex > 0) {
            // Each cursor is reset only when that neighbour exists; otherwise it keeps the value
            // left by the previous frame.
            leftIndex = selectedIndex - 1;
        }
        if (selectedIndex + 1 < items.length) {
            rightIndex = selectedIndex + 1;
        }

        // Update item bounds
        updateItemBounds();

        // Draw components

        try {
            drawSelectedItem(canvas);
        } catch (Throwable throwable) {
        }


        // The incoming neighbour is drawn before the side passes because it moves the cursors and
        // index, so drawItems does not draw that label a second time.
        drawTransitionItem(canvas);
        drawItems(canvas);

        // Update indicator view position
        if (scrollFraction == 0.0f && indicatorView != null) {
            // At rest the indicator sits 55 dp to the right, or at 0 on the last item; for
            // example, at a density of 2 it moves by 110 pixels.
            float scrollOffset = (getContext().getResources().getDisplayMetrics().density) * 55;
            indicatorView.setTranslationX(selectedIndex == items.length - 1 ? 0 : scrollOffset);
        }
    }

    /**
     * Only at rest does this call reset on every stored range; during a scroll the ranges are
     * overwritten as labels are drawn.
     */
    private void updateItemBounds() {
        if (scrollFraction == 0.0f) {
            for (Map.Entry<Integer, ScrollBounds> entry : itemBoundsMap.entrySet()) {
                entry.getValue().reset();
            }
        }
    }

    /**
     * Each side is drawn only when its index cursor still points at a label beyond the selected
     * one.
     */
    private void drawItems(Canvas canvas) {
        try {
            if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2421)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            if (selectedIndex > leftIndex) {
                drawLeftItems(canvas);
            }
            if (selectedIndex < rightIndex) {
                drawRightItems(canvas);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Every event goes to the detector, and the method normally returns true so the view keeps
     * receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 696441914L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return true;
    }


    private void drawRightItems(Canvas canvas) {
        if (III111llIl_2.lIIllII1l1(658430505L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // The band factor starts at 4.5 and drops by 1 per label, giving thresholds of 0.9, 0.7,
        // 0.5, 0.3 and 0.1 for the first five labels, and lower ones after that.
        float n = 4.5f;
        // Labels are placed until the cursor passes 200 pixels beyond the right edge or the items
        // run out.
        while (viewWidth > 0 && rightOffset < viewWidth + 200 && rightIndex < items.length) {
            String string = shorten(items[rightIndex]);
            // Baseline offset that centres the glyph box vertically; with ascent -20 and descent 5
            // it is 25/2 - 5 = 7.5, so the box spans the centre plus or minus 12.5.
            float f = (sidePaint.descent() - sidePaint.ascent()) / 2 - sidePaint.descent();
            float fontWidth = sidePaint.measureText(string);
            float bx = rightOffset;
            // Above its threshold a label takes the full itemOffset; below it the shift is scaled
            // down. With progress 0.6, the first label (threshold 0.9) moves by 0.7 × itemOffset
            // and the second (0.7) by 0.9 ×, while the third (0.5) takes the full shift.
            if (scrollProgress > curveThreshold * n && scrollProgress < 1.0) {
                bx -= itemOffset;
            } else if (scrollProgress != 1.0 && scrollProgress != 0) {
                bx -= itemOffset * (1f - (curveThreshold * n - scrollProgress));
            }

            canvas.drawText(string, bx, f + viewHeight / 2, sidePaint);
            // The hit range uses the unshifted cursor, not the drawn x, so taps map to where the
            // label sits at rest.
            updateBounds(rightIndex, rightOffset, rightOffset + fontWidth);
            rightOffset += fontWidth + itemSpacing;
            incrementRightIndex();
            n--;
        }
    }

    /**
     * Mirrors drawRightItems leftward, stopping once the cursor is 200 pixels past the left edge
     * or the index drops below 0.
     */
    private void drawLeftItems(Canvas canvas) {
        float n = 4.5f;
        while (leftOffset > -200 && leftIndex >= 0) {
            String string = shorten(items[leftIndex]);
            float f = (sidePaint.descent() - sidePaint.ascent()) / 2 - sidePaint.descent();
            float fw = sidePaint.measureText(string);
            // The cursor marks a right edge, so the label's width is subtracted before drawing to
            // get its left x.
            leftOffset -= fw;
            float lx = leftOffset;
            if (scrollProgress > curveThreshold * n && scrollProgress < 1.0) {
                lx -= itemOffset;
            } else if (scrollProgress != 1.0 && scrollProgress != 0) {
                lx -= itemOffset * (1f - (curveThreshold * n - scrollProgress));
            }

            canvas.drawText(string, lx, f + viewHeight / 2, sidePaint);
            updateBounds(leftIndex, leftOffset, leftOffset + fw);
            leftOffset -= itemSpacing;
            decrementLeftIndex();
            n--;
        }
    }

    /**
     * Picks the neighbour moving into the centre: the left one for a positive fraction and the
     * right one otherwise. Both fall back to 0 when there is no such neighbour, so on the last
     * item a leftward scroll names index 0.
     */
    private int getNextIndex() {
        try {
            if (l11IIl1l11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 358425234L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            if (scrollFraction > 0) {
                return selectedIndex != 0 ? selectedIndex - 1 : 0;
            }
            return selectedIndex + 1 < items.length ? selectedIndex + 1 : 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Draws the incoming neighbour with selectedPaint and scales it by sideScale around its own
     * centre, so it grows while the selected label shrinks.
     */
    private void drawTransitionItem(Canvas canvas) {
        if (0 == scrollFraction) {
            return;
        }
        int nextIndex = getNextIndex();
        String string = items[nextIndex];
        if (scrollFraction > 0) {
            // The index cursor is advanced even when the label is empty, so the side passes still
            // skip it.
            decrementLeftIndex();
        } else {
            incrementRightIndex();
        }
        if (!TextUtils.isEmpty(string)) {
            String shorten = shorten(string);
            float f2 = (selectedPaint.descent() - selectedPaint.ascent()) / 2 - selectedPaint.descent();
            float fontWidth = selectedPaint.measureText(shorten);
            if (scrollFraction > 0) {
                // On the left the cursor is a right edge, so it moves by the width before drawing;
                // on the right it moves only after drawing.
                leftOffset -= fontWidth;
            }

            float bX;
            if (scrollFraction > 0) {
                bX = leftOffset;
            } else {
                bX = rightOffset;
            }
            canvas.save();
            if (0 != scrollFraction && 1 != scrollFraction) {
                canvas.scale(sideScale, sideScale, bX + (fontWidth / 2), viewHeight / 2);
            }

            canvas.drawText(shorten, bX, f2 + viewHeight / 2, selectedPaint);
            canvas.restore();
            updateBounds(nextIndex, bX, bX + fontWidth);
            if (scrollFraction > 0) {
                leftOffset -= itemSpacing;
            } else {
                rightOffset += fontWidth + itemSpacing;
            }
        }
    }

    /**
     * Draws the centre label and sets itemOffset to (itemSpacing/2 + width) × scrollFraction. For
     * example, with spacing 20, width 100 and fraction 0.5 the offset is 55, and
     * leftOffset/rightOffset are then reset around the shifted label.
     */
    private void drawSelectedItem(Canvas canvas) {
        String shortString = shorten(items[selectedIndex]);
        float textY = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();
        float itemWidth = textPaint.measureText(shortString);
        itemOffset = (itemSpacing / 2 + itemWidth) * scrollFraction;
        float offset = (itemSpacing / 2 + itemWidth) * scrollFraction;
        float tempSelectedScale = selectedScale;

        int fa = textPaint.getAlpha();
        // During the last 0.2 of progress the label snaps to full scale, full alpha and no extra
        // offset, ahead of the side labels.
        if (scrollProgress > (1 - curveThreshold) && scrollProgress < 1) {
            tempSelectedScale = 1;
            fa = 255;
            offset = 0;
        } else if (scrollProgress != 1 && scrollProgress != 0) {
            // Otherwise scale and alpha move toward 1 and 255 early by curveThreshold; with
            // selectedScale 0.75 and progress 0.5 the scale becomes 0.75 + 0.25 × 0.7 = 0.925.
            tempSelectedScale =
                    selectedScale + (1 - selectedScale) * (scrollProgress + curveThreshold);

            fa = (int) (textPaint.getAlpha() + (255 - textPaint.getAlpha()) * (scrollProgress + curveThreshold));

            // The drawn offset uses the fraction moved 0.2 toward zero, so the visible text lags
            // the position used for the cursors and hit range.
            offset = (itemSpacing / 2 + itemWidth) * (scrollFraction + (scrollFraction < 0 ? curveThreshold : -curveThreshold));
        }

        textPaint.setAlpha(fa);

        // The text is drawn at the lagging position, while startX, which carries the full
        // itemOffset, feeds the cursors and the hit range.
        float tem = viewWidth / 2 - itemWidth / 2 + offset;
        float startX = viewWidth / 2 - itemWidth / 2 + itemOffset;
        leftOffset = startX;
        rightOffset = leftOffset + itemWidth;
        canvas.save();
        if (0 != scrollFraction && 1 != scrollFraction) {
            canvas.scale(tempSelectedScale, tempSelectedScale, tem + (itemWidth / 2),
                    viewHeight / 2);
        }
        canvas.drawText(shortString, tem, textY + viewHeight / 2, textPaint);
        canvas.restore();
        updateBounds(selectedIndex, leftOffset, leftOffset + itemWidth);
        leftOffset -= itemSpacing;
        rightOffset += itemSpacing;
        if (lII1ll1lIl.III11I1II1(238820556L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Empty or null text becomes an empty string; text longer than 14 characters keeps its first
     * 13 and gets a fixed suffix, so a 14-character label is shown whole.
     */
    private String shorten(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = new String(str);
        if (str2.length() > 14) {
            return str2.substring(0, 13) + StringDecoder.decode(new byte[]{});
        }
        return str2;
    }

    /**
     * Stores the hit range of label i padded by half the spacing on each side; an existing range
     * object is updated in place rather than replaced.
     */
    private void updateBounds(int i, float f, float f2) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2010)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        } else if (itemBoundsMap.containsKey(i)) {
            ScrollBounds scrollBounds = itemBoundsMap.get(i);
            scrollBounds.start = f - (itemSpacing / 2);
            scrollBounds.end = f2 + (itemSpacing / 2);
        } else {
            HashMap<Integer, ScrollBounds> map = itemBoundsMap;
            map.put(i, new ScrollBounds(this, f - (itemSpacing / 2), f2 + (itemSpacing / 2)));
        }
    }

    /**
     * Positive and negative progress go through the interpolator by magnitude, keeping the sign.
     * If index is the selected one the fraction is the negated result, otherwise 1 minus it, and
     * scrollProgress is 1 minus its absolute value. For example, at progress 0.5 textPaint alpha
     * becomes 76 + 179 × 0.5, cut to 165.
     */
    public void scrollTo(int index, float progress, int xOffset) throws CloneNotSupportedException, GeneralSecurityException {
        // Initialize interpolator
        initInterpolator();


        // Apply interpolation
        float interpolatedProgress = progress > 0 ? interpolator.interpolate(progress) :
                progress < 0 ? -interpolator.interpolate(Math.abs(progress)) : progress;

        // Calculate scroll fraction
        float scrollFractionTemp = (selectedIndex == index) ? -interpolatedProgress : 1 - interpolatedProgress;

        // Calculate scroll progress
        float scrollProgressTemp = 1 - Math.abs(scrollFractionTemp);

        // Update text alpha
        textPaint.setAlpha(
                (int) (minAlpha + (maxAlpha - minAlpha) * scrollProgressTemp)
        );

        // Update small text alpha
        selectedPaint.setAlpha(
                (int) (minAlpha + (maxAlpha - minAlpha) * (1 - scrollProgressTemp))
        );

        // Update text scales
        selectedScale = 1.0f - (1 - scrollProgressTemp) * (textSizeRatio - 1);
        // With a ratio of 1.5 and progress 0.5, selectedScale is 0.75 and sideScale is 1.25; at
        // progress 1 both are 1.
        sideScale = 1.0f + (1 - scrollProgressTemp) * (textSizeRatio - 1);

        // Trigger scroll callback
        if (scrollCallback != null) {
            // The callback is told whether the wheel is at rest before the new state is stored in
            // the fields below.
            scrollCallback.runThrottled(scrollFractionTemp == 0);
        }

        // Both fields are stored only after the paints and scales are set, so the next onDraw sees
        // a consistent set.
        scrollProgress = scrollProgressTemp;
        scrollFraction = scrollFractionTemp;

        if (indicatorView != null) {
            float scrollOffset = (getContext().getResources().getDisplayMetrics().density) * 55;
            // The indicator stays at 0 on the last item. On the second-to-last item it slides back
            // in proportion to xOffset/viewWidth, never below 0, and elsewhere it stays at 55 dp.
            indicatorView.setTranslationX(
                    index == items.length - 1 ? 0 :
                            index == items.length - 2 ? Math.max(0, scrollOffset * (1 - xOffset * 1f / viewWidth))
                                    : scrollOffset
            );
        }
        if (l11IIl1l11.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the index with no range check and redraws; scrollFraction is left unchanged.
     */
    public void setSelectedIndex(int i) throws NotActiveException {
        if (l1lIl1IIII.IlIIllIlIl(2662)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        selectedIndex = i;
        invalidate();
    }

    private void decrementLeftIndex() {
        leftIndex--;
    }

    private void incrementRightIndex() {

        try {
            if (I1lllI1l1l.I1lIIlIl1l(365642848L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            rightIndex++;
            if (IIIIlIll1l.I1lIIlIl1l(6464)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null when no items are set; unlike getItem, it does not check selectedIndex against
     * the array length.
     */
    public String getSelectedItem() throws SocketTimeoutException {
        String str;
        String[] strArr = this.items;

        str = strArr == null ? null : strArr[selectedIndex];
        if (l1Illll1ll.IlIIllIlIl(173527251L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }

        return str;
    }


    /**
     * An empty array is ignored and the previous items stay; the array is stored as given, not
     * copied.
     */
    public void setItems(String[] items2) {
        if (items2.length == 0) {
            return;
        }
        this.items = items2;
        invalidate();
    }

    /**
     * Passing progress 0 for the selected index gives a fraction of zero and progress 1. This
     * resets the scales and alphas, tells the callback the wheel is at rest, and redraws the
     * resting layout on the next onDraw.
     */
    public void snapToSelected() throws CloneNotSupportedException, GeneralSecurityException {
        scrollTo(selectedIndex, 0, 0);
    }

    public int getSelectedIndex() {
        int i = selectedIndex;
        if (Illl1llIIl.I1lIIlIl1l(6881)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return i;
    }

    /**
     * The indicator is only stored here; it moves on the next onDraw at rest or the next scrollTo.
     */
    public void setIndicatorView(GLView view) {
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 1401)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        indicatorView = view;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, is
        // rethrown unchanged. The RuntimeException return type lets callers write it after throw.
        throw (T) thrown;
    }
}
