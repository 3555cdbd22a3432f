/*
 * Expandable detail panel: the constructor inflates layout kv and binds its children into a
 * DetailViewHolder. animateReveal builds an 800 ms linear AnimatorSet that runs two animators on
 * the cover frame together with one on a given image view. The image view's start and end values
 * come from getDetailHeight and getBaoImageHeight. ExpandAnimatorListener reports the set's end
 * back through onAnimationDone, and StateChangeListener calls onShown at step 1.
 */
package app.ad.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.ScreenUtils;

import java.net.SocketTimeoutException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;

import app.cache6.UrlImageView;

import util.strings.text.StringDecoder;

import app.data.model.AppEntry;

/**
 * 展开式详情面板组件 - 支持动画展开效果
 */
public class ExpandingDetailPanel extends BaseAdView2 {

    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{});

    private AppEntry listener = null;
    /** Told of a click on the panel's item (CallbackClickListener). */
    ItemCallback callback;
    /**
     * Bound during construction, so the height getters can read it once the constructor has
     * returned.
     */
    private DetailViewHolder views;

    public ExpandingDetailPanel(Context context) throws NoSuchAlgorithmException {
        this(context, null);
    }

    public ExpandingDetailPanel(Context context, AttributeSet attrs) throws NoSuchAlgorithmException {
        super(context, attrs);
        // Inflating here, after the superclass constructor returns, means the views are bound
        // before any caller can use the panel.
        inflateInto(context, this);
    }

    /**
     * 绑定视图
     */
    public void bindViews() {
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}), 207676170L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // A new holder replaces any earlier one, so re-binding refreshes every reference.
        views = new DetailViewHolder();
        views.iconImage = findViewById(R.id.a4_);
        views.titleText = findViewById(R.id.f8);
        views.descText = findViewById(R.id.fi);
        views.actionText = findViewById(R.id.ey);
        views.coverImage = findViewById(R.id.h3);
        views.detailLayout = findViewById(R.id.gn);
        views.coverFrame = findViewById(R.id.h4);

    }

    /**
     * 膨胀布局
     */
    public void inflateInto(Context context, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The explicit attach flag adds the tree to container. The lookups in bindViews search
        // this panel, so they only succeed when container is this panel or lies inside it.
        inflater.inflate(R.layout.kv, container, true);
        bindViews();
    }

    public void setRootLayoutPadding(int left, int top, int right, int bottom) {
        // Pads the child view with id ard, not the panel itself.
        findViewById(R.id.ard).setPadding(left, top, right, bottom);
    }

    protected void onStateChanged(int newState) {
        if (lI1l1lIlIl.Il1l111lII(9998)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected void onShown() {
        // 由 StateChangeListener 在 step 为 1 时调用
    }

    protected void onAnimationDone() {
        // 展开动画完成时的回调
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 5078)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 获取详情面板高度
     */
    public int getDetailHeight() {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 419757293L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // Adds a 7 dp margin to the detail layout's current height. For example, a 200 px layout
        // with 7 dp converted to 14 px gives 214. The height reads 0 before the first layout pass.
        int height = views.detailLayout.getHeight() + ScreenUtils.dpToPx(getContext(), 7f);
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 168448890L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return height;
    }

    /**
     * 获取图片高度
     */
    public int getBaoImageHeight() {
        // Current laid-out height of the cover frame, which is 0 before the first layout pass.
        return views.coverFrame.getHeight();
    }

    protected void onReset() {
    }

    /**
     * 展开动画实现
     */
    private void animateReveal(ImageView view) {
        try {
            // Each cover animator runs from a small start value up to 1 over 800 ms.
            ObjectAnimator coverAnimator = ObjectAnimator.ofFloat(views.coverFrame, StringDecoder.decode(new byte[]{}), 0.09f, 1f);
            coverAnimator.setDuration(800);

            ObjectAnimator coverAnimator2 = ObjectAnimator.ofFloat(views.coverFrame, StringDecoder.decode(new byte[]{}), 0.0001f, 1f);
            coverAnimator2.setDuration(800);

            // The start value is the view's top plus the detail height; the end value adds the
            // cover height and another 7 dp. For example, with top 0, detail height 214, cover 300
            // and 7 dp as 14 px, the view runs from 214 to 528.
            ObjectAnimator viewAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}),
                    view.getTop() + getDetailHeight(),
                    view.getTop() + getDetailHeight() + getBaoImageHeight() + ScreenUtils.dpToPx(getContext(), 7f));
            viewAnimator.setDuration(800);

            // 合并动画集
            AnimatorSet animatorSet = new AnimatorSet();
            // An interpolator set on the AnimatorSet is applied to every child, so all three
            // animators progress at a constant rate and finish together at 800 ms.
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.playTogether(coverAnimator, coverAnimator2, viewAnimator);

            // 动画监听（用于回调）
            animatorSet.addListener(new ExpandAnimatorListener(this));
            animatorSet.start();
            if (l111IlI11l.I111l1l1l1(169225749L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape animateReveal undeclared; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
