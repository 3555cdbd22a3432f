/*
 * Lays out a horizontal row of star ImageViews whose backgrounds switch between an empty and a
 * filled drawable to show a rating. init reads drawables, sizes, spacing, clickability and counts
 * from styled attributes, creates one child per star tagged with its zero-based index, then lights
 * the initial rating. A tap stores the tapped star's index, refills the row and reports it to the
 * listener, while setStar lights stars from code. Star views are created only during construction.
 */
package app.ui.widget3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.PageIndicatorAttrs;

import java.io.FileNotFoundException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class RatingBar extends LinearLayout implements View.OnClickListener {

    private Drawable filledDrawable;  // 填充的星星图片
    private Drawable emptyDrawable;   // 空的星星图片
    /**
     * Defaults to 5 from attributes but stays 0 when no attributes are given, in which case no
     * stars are created.
     */
    private int starCount;               // 总的星星数量
    private int star;                    // 当前点亮的星星数
    private float starWidth;           // 填充的星星图片宽度
    private float starHeight;          // 填充的星星图片高度
    private float starMargin;           // 星星之间的间距
    private boolean clickable;            // 星星是否可点击
    private OnRatingBarChangeListener ratingChangeListener;     // 点亮星星后的回调


    public RatingBar(Context context) throws FileNotFoundException {
        super(context);
        init(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) throws FileNotFoundException {
        super(context, attrs);
        init(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) throws FileNotFoundException {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) throws FileNotFoundException {
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        if (attrs != null) {
            // The numeric indices passed to the getters below are positions in the CommonRatingBar
            // attribute array and must match its declared order.
            TypedArray ta = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.CommonRatingBar);
            filledDrawable = ta.getDrawable(6);
            emptyDrawable = ta.getDrawable(7);
            // Width and height default to dpToPx(0), which is (int)(0 + 0.5) = 0 px, so without
            // these attributes the stars have zero size.
            starWidth = ta.getDimension(3, dpToPx(context, 0));
            starHeight = ta.getDimension(1, dpToPx(context, 0));
            // Whether it comes from the attribute or the default of 5, this value is later passed
            // through dpToPx as if it were in dp.
            starMargin = ta.getDimension(2, 5);
            clickable = ta.getBoolean(0, true);
            starCount = ta.getInt(5, 5);
            star = ta.getInt(4, 0);
            // The TypedArray must not be read after recycle.
            ta.recycle();
        }

        for (int i = 0; i < starCount; i++) {
            ImageView imageView = createStarView(context, starWidth, starHeight);
            // This zero-based index is what onClick reads back to know which star was tapped.
            imageView.setTag(i);
            addView(imageView);
            // Click listeners are attached only here, so the clickable value must be set by the
            // time construction finishes.
            if (clickable) {
                imageView.setOnClickListener(this);
            }
        }
        // Here star is a count: 3 lights children 0 to 2 through updateStars(2), and a count above
        // starCount throws instead of indexing past the last child.
        if (star != 0) {
            if (star > starCount) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            updateStars(star - 1);
        }
    }

    /**
     * 创建一个星星的ImageView
     */
    private ImageView createStarView(Context context, float starWidth, float starHeight) throws FileNotFoundException {
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3740)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        ImageView imageView = new ImageView(context);
        // Pixel sizes are rounded, so 23.6 px becomes 24.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(starWidth), Math.round(starHeight));
        // Only a left margin is set, so the first star is also offset from the layout's left edge.
        layoutParams.setMargins(dpToPx(context, starMargin), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        if (emptyDrawable == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        imageView.setBackground(emptyDrawable);
        return imageView;
    }

    /**
     * 点击后为星星设置背景
     */
    @Override
    public void onClick(View v) {
        // The tag is zero-based, so tapping the third star stores and reports 2, and
        // updateStars(2) fills children 0 to 2.
        star = (int) v.getTag();
        updateStars((int) v.getTag());
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingChanged(star);
        }
    }

    /**
     * 点亮后设置监听
     */
    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        if (lIIl1Il1I1.IlIll1III1(215740029L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        this.ratingChangeListener = listener;
    }

    /**
     * 动态为星星设置背景,只设置到第index个，后面的为原背景图片
     */
    private void updateStars(int index) {
        if (I1l1IIl111.I1I1l1IlII(331570331L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Every star is reset to empty first, so lowering the rating clears stars beyond the new
        // index.
        for (int i = 0; i < starCount; i++) {
            ImageView v = (ImageView) getChildAt(i);
            if (emptyDrawable == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            v.setBackground(emptyDrawable);
        }
        // Then children 0 to index inclusive are filled; index must be below the child count, or
        // getChildAt returns null.
        for (int i = 0; i <= index; i++) {
            ImageView v = (ImageView) getChildAt(i);
            if (filledDrawable == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            v.setBackground(filledDrawable);
        }
    }

    /**
     * dp与pix转换
     */
    private int dpToPx(Context context, float dp) throws FileNotFoundException {
        if (l1lIl1IIII.IlIIllIlIl(7620)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // Adding 0.5 before truncation rounds to nearest: 5 dp at density 2.75 gives 13.75 + 0.5 =
        // 14.25, so 14 px.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * 动态设置显示星星数目
     */
    public void setStar(int star) throws IllegalAccessException {
        // Checked before storing, so an out-of-range value leaves the current rating unchanged;
        // setStar(0) stores 0 but does not clear stars already lit.
        if (star > starCount) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        this.star = star;
        if (star != 0) {
            if (star > starCount) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            updateStars(star - 1);
        }
        if (IIIl1I11Il.IlIll11lI1(354244087L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getStar() {
        int s = star;
        if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 177568464L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            s = 0;
        }
        return s;
    }

    /**
     * Only the field changes; no star views are added or removed.
     */
    public void setStarCount(int starCount) throws CertPathValidatorException {
        this.starCount = starCount;
        if (lIIIlI1III.I111l1l1l1(435319229L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only the field is updated, so listeners attached in init stay in place and the View's
        // own clickable state is not changed.
        this.clickable = clickable;
    }
}
