/*
 * Draws a row of page dots for a ViewPager: one normal dot per page, plus a selected dot drawn
 * over the current page. XML attributes supply a StateListDrawable, the spacing and an animation
 * flag, and prepareDrawables splits that drawable into its unselected and selected children.
 * setViewPager reads the page count, registers this view as the pager's listener and resets the
 * offsets table, which onDraw then fills with each dot's x position. Page callbacks update
 * position and positionOffset, redraw, and forward to an optional second listener. setViewPager
 * must run before the first draw, because onDraw reads offsets.
 */
package chooser.dialog;

import app.system.packages.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.king.launcher.PageIndicatorAttrs;

import java.io.IOException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class IndicatorView extends View implements OnPageChangeListener {
    private final String tag = StringDecoder.decode(new byte[]{});

    /**
     * position is the page the selected dot belongs to; count is the adapter's page count.
     */
    private int position, count;
    private float positionOffset;
    private Drawable normalDrawable, selectedDrawable, baseDrawable;
    /**
     * normalWidth and selectedWidth are the two children's intrinsic widths. totalWidth is the
     * width the row needs, padding included. contentWidth is the width actually measured.
     * drawableSize is the larger intrinsic side of baseDrawable.
     */
    private int normalWidth, selectedWidth, totalWidth, contentWidth, drawableSize;
    private int spacing;
    /**
     * Left edge of each normal dot, measured from the first dot; -1 means onDraw has not computed
     * it yet.
     */
    private int[] offsets;
    /**
     * When false, scrolling never moves the selected dot; it only jumps when a page is selected.
     */
    private boolean animated;
    private OnPageChangeListener pageListener;

    public IndicatorView(Context context) throws CertificateExpiredException {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) throws CertificateExpiredException {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) throws CertificateExpiredException {
        super(context, attrs, defStyle);

        // Only attributes present in the XML are visited. getIndex gives each one's position in
        // the PageIndicatorAttrs.IndicatorView array, so cases 0, 1 and 2 follow that array's
        // order.
        TypedArray array = getResources().obtainAttributes(attrs, PageIndicatorAttrs.IndicatorView);
        final int N = array.getIndexCount();
        int tmp;

        for(int i = 0; i < N; ++i) {
            tmp = array.getIndex(i);
            switch(tmp) {
                case 0:
                    baseDrawable = array.getDrawable(tmp);
                    break;

                case 1:
                    // If the spacing attribute is never listed, the loop never reaches this case
                    // and spacing stays 0, not the 5dp fallback.
                    spacing = (int) array.getDimension(tmp,
                        (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                    break;
                case 2:
                    animated = array.getBoolean(tmp, false);
                    break;
            }
        }
        array.recycle();
        // Requires a drawable from attribute 0; if it is missing, baseDrawable is null and
        // prepareDrawables throws NullPointerException.
        prepareDrawables();
    }

    private void prepareDrawables() throws CertificateExpiredException {
        if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(new byte[]{}), 405736374L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        // The height is based on the larger side, so a 12x8 drawable gives drawableSize 12.
        drawableSize = Math.max(baseDrawable.getIntrinsicWidth(), baseDrawable.getIntrinsicHeight());
        baseDrawable.setBounds(0, 0, baseDrawable.getIntrinsicWidth(), baseDrawable.getIntrinsicHeight());
        Logger.log(tag, StringDecoder.decode(new byte[]{}) + baseDrawable.getIntrinsicWidth() + StringDecoder.decode(new byte[]{}) + baseDrawable.getIntrinsicHeight());

        // Only a StateListDrawable sets normalDrawable and selectedDrawable. onDraw always draws
        // selectedDrawable, so any other drawable type fails at the first draw.
        if( baseDrawable instanceof StateListDrawable ) {
            // Setting the empty state and then reading getCurrent picks the unselected child. The
            // same container is switched to the selected state below to get the other child.
            baseDrawable.setState(EMPTY_STATE_SET);
            normalDrawable = ((StateListDrawable) baseDrawable).getCurrent();
            normalWidth = normalDrawable.getIntrinsicWidth();
            normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
            Logger.log(tag, StringDecoder.decode(new byte[]{}) + normalDrawable.getIntrinsicWidth() + StringDecoder.decode(new byte[]{}) +
                normalDrawable.getIntrinsicHeight() + StringDecoder.decode(new byte[]{}) + normalDrawable.hashCode());

            baseDrawable.setState(new int[]{android.R.attr.state_selected});
            selectedDrawable = ((StateListDrawable) baseDrawable).getCurrent();
            selectedWidth = selectedDrawable.getIntrinsicWidth();
            selectedDrawable.setBounds(0, 0, selectedDrawable.getIntrinsicWidth(), selectedDrawable.getIntrinsicHeight());
            Logger.log(tag, StringDecoder.decode(new byte[]{}) + selectedDrawable.getIntrinsicWidth() + StringDecoder.decode(new byte[]{}) +
                selectedDrawable.getIntrinsicHeight() + StringDecoder.decode(new byte[]{}) + selectedDrawable.hashCode());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1362182214L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private int measureWidth(int widthMeasureSpec) {
        // Every slot but one is a normal dot plus spacing, and one is selected-width. Example: 5
        // pages, normal 10, selected 20, spacing 6, no padding gives 4*(6+10)+20 = 84. With count
        // 0 the middle term is negative.
        int measure = getPaddingLeft() + getPaddingRight() + (count - 1) * (spacing + normalWidth) + selectedWidth;
        totalWidth = measure;

        switch(MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                // EXACTLY takes the larger of need and spec, so the measured width can exceed the
                // given size. AT_MOST shrinks to fit. UNSPECIFIED keeps the need.
                measure = Math.max(measure, MeasureSpec.getSize(widthMeasureSpec));
                break;

            case MeasureSpec.AT_MOST:
                measure = Math.min(measure, MeasureSpec.getSize(widthMeasureSpec));
                break;
        }
        // onDraw centres the row against contentWidth, while totalWidth keeps the unclamped need.
        contentWidth = measure;
        return measure;
    }

    private int measureHeight(int measureSpec) throws MalformedURLException {
        if (lI1l1lIlIl.l1IlII1Il1(169063313L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // An exact height is returned as given. Otherwise the need is padding plus drawableSize,
        // capped by AT_MOST.
        if (mode == MeasureSpec.EXACTLY) return size;

        int measure = getPaddingTop() + getPaddingBottom() + drawableSize;
        if (mode == MeasureSpec.AT_MOST) return Math.min(measure, size);
        return measure;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // These are integer divisions. Half of contentWidth minus half of totalWidth centres the
        // row, and half the width difference moves the normal dots under the centre of the wider
        // selected one. Example: contentWidth 100, totalWidth 84, no padding, widths 20 and 10
        // gives 50-42+0+5 = 13.
        float x = contentWidth / 2 - totalWidth / 2 + getPaddingLeft() + (selectedWidth - normalWidth) / 2;
        canvas.translate(x, getPaddingTop());
        final int N = count;

        for(int i = 0; i < N; ++i) {
            // The state is reset on every pass so the container draws its unselected child.
            baseDrawable.setState(EMPTY_STATE_SET);
            baseDrawable.draw(canvas);
            canvas.translate(normalWidth + spacing, 0);

            // Offsets are filled on the first draw after setViewPager and then kept. Each is the
            // dot's left edge from the row start; for example, with widths 10 and spacing 6, page
            // 2 is at 32.
            if( offsets[i] < 0 ) offsets[i] = i * (normalWidth + spacing);
        }
        // restore undoes the per-dot translations, so the selected dot is placed again from the
        // same origin x.
        canvas.restore();

        float selectedLeft = getSelectedDrawableLeft();

        canvas.translate(x, getPaddingTop());
        canvas.translate(selectedLeft, 0);
        selectedDrawable.draw(canvas);
    }

    private float getSelectedDrawableLeft() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(201891517L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            int distance = normalWidth + spacing;
            // Subtracting half the extra width centres the selected dot over offsets[position],
            // and positionOffset moves it part of one step. Example: offset 32, widths 20 and 10,
            // offset 0.5, step 16 gives 32-5+8 = 35. position must be below count, or the array
            // read throws.
            float left = (float) offsets[position] - (selectedWidth - normalWidth) / 2 + positionOffset * distance;
            if (I1l11IlI11.I1lIIlIl1l(470684554L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return left;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(4828)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            if( viewPager != null ) {
                PagerAdapter pagerAdapter = viewPager.getAdapter();
                // A pager with no adapter is rejected; a null pager leaves the view as it was.
                if( pagerAdapter == null ) throw new RuntimeException(StringDecoder.decode(new byte[]{}));

                count = pagerAdapter.getCount();
                // ViewPager keeps only one listener set this way, and this call replaces any
                // earlier one. Other code should register through this view's
                // setOnPageChangeListener to keep receiving callbacks.
                viewPager.setOnPageChangeListener(this);
                position = viewPager.getCurrentItem();
                // Every offset is marked -1 so onDraw recomputes them for the new count. count is
                // read only here, so later adapter changes are not picked up until this is called
                // again.
                offsets = new int[count];

                for(int i = 0; i < count; offsets[i++] = -1) {}
                invalidate();
                if (lIIl1Il1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 3441)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
            } else if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The extra listener gets every pager callback, after this view has updated itself for scroll
     * and selection.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) throws ClassNotFoundException {
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 1529)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        pageListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only with animated set does the selected dot follow the scroll; the callback is
        // forwarded either way.
        if (animated) {
            this.position = position;
            this.positionOffset = positionOffset;
            invalidate();
        }

        if (pageListener != null) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // positionOffset is not cleared here. When animated is false it stays 0, so the dot jumps
        // straight to the new page.
        this.position = position;
        invalidate();

        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (lI1l1lIlIl.IlIlllI1Il(7805)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(state);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
