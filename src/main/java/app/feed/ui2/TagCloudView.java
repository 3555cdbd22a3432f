/*
 * Vertical panel with a prompt line, a refresh button and a FlowLayout of clickable tags shown 20
 * at a time. The constructor computes a 10dp gap, builds the children in that order and prepares a
 * spinning animation. setTagData replaces the tag texts and shows the first page. Pressing the
 * button starts the spin, moves to the next page (wrapping to page 0) and calls
 * RefreshEvents.onRefresh. Pressing a tag passes its text to the OnTagClickListener, since this
 * view listens to both the button and every tag.
 */
package app.feed.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class TagCloudView extends LinearLayout implements View.OnClickListener {

    /** 提示文本 */
    private TextView promptView;
    /** 刷新按钮 */
    View moreButton;
    /**
     * Set to the same inflated view that holds the refresh button, so showEmpty and hideEmpty show
     * and hide the button row, not a separate placeholder.
     */
    private View emptyView;
    /** 标签内容 */
    private FlowLayout tagContainer;
    /** 标签列表全部数据 */
    private List<String> tagTexts = new ArrayList<>();
    private int gapPx = 0;
    // 当前页码
    private int pageIndex = 0;
    // 刷新动画
    private RotateAnimation refreshAnimation;
    /**
     * Null until setOnTagClickListener is called; tag presses before that are dropped.
     */
    private OnTagClickListener tagClickListener;

    public TagCloudView(Context context) throws CharConversionException, InvalidObjectException, UnknownServiceException {
        super(context);
        // Must be set before initViews, because setBottomMargin reads it; otherwise the margins
        // would be 0.
        gapPx = DensityUtils.dpToPx(context, 10F);
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Any view without the button id is treated as a tag and cast to TextView.
        if (v.getId() == R.id.b6j) {
            nextPage();
        } else {
            dispatchTagClick(v);
        }
    }

    public void setTagData(List<ValueHolder> items) throws NotSerializableException {
        try {
            // A non-empty list replaces all texts and tag views, rebuilds page 0, then makes the
            // button row visible. A null or empty list keeps the current tags and only hides that
            // row.
            if (items != null && items.size() > 0) {
                tagTexts.clear();
                tagContainer.removeAllViews();
                List<String> extractedTexts = extractTexts(items);
                tagTexts.addAll(extractedTexts);
                fillFirstPage();
                showEmpty();
            } else {
                hideEmpty();
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void showEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setPromptText(String text) throws FileNotFoundException {
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2971)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (promptView != null) {
            promptView.setText(text);
        }
    }

    public void showPrompt() {
        if (promptView != null) {
            promptView.setVisibility(View.VISIBLE);
        }
    }

    public void hidePrompt() {
        try {
            if (I1III1llll.I1lIIlIl1l(9769)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            if (promptView != null) {
                promptView.setVisibility(View.GONE);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private void nextPage() {
        try {
            moreButton.startAnimation(refreshAnimation);
            int nextPage = pageIndex + 1;
            int totalItems = tagTexts.size();
            // The page size 20 is repeated here, below and in fillFirstPage, so change all of them
            // together. With 45 tags the pages are 0 to 2; from page 2 the next index 3 gives 60
            // >= 45 and wraps to 0. With 20 tags or fewer, the next page wraps back to the current
            // page 0, so nothing is rebuilt.
            if (nextPage * 20 >= totalItems)
                nextPage = 0;
            if (nextPage != pageIndex) {

                tagContainer.removeAllViews();

                int startIndex = nextPage * 20;
                // Clamps the last page; for example, page 2 of 45 shows indexes 40 to 44.
                int endIndex = Math.min(startIndex + 20, totalItems);

                for (int i = startIndex; i < endIndex; i++) {
                    addTagView(tagTexts.get(i));
                }
                pageIndex = nextPage;
            }
            // Runs on every press, including when the page stayed the same.
            RefreshEvents.onRefresh();
            if (I11I1ll1l1.IlIIllIlIl(9124)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private void dispatchTagClick(View v) {
        TextView tagView = (TextView) v;
        String tagText = tagView.getText().toString();
        if (tagClickListener != null) {
            tagClickListener.onTagClick(tagText);
        }
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void initViews() throws CharConversionException, InvalidObjectException, UnknownServiceException {
        if (l11I11I11l.IlIll1III1(763459732L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        setOrientation(VERTICAL);
        Context context = getContext();
        // 初始化提示文本
        promptView = new TextView(context);
        promptView.setText(R.string.avm);
        promptView.setTextSize(14);
        // ARGB: alpha 0x7F, about half opaque, over the color 333333.
        promptView.setTextColor(0x7F333333);
        int horizontalPadding = DensityUtils.dpToPx(context, 16F);
        promptView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // addView must come before setBottomMargin. A view created in code or inflated with a null
        // parent has no layout params until addView gives it LinearLayout defaults, and copying
        // null params would fail.
        addView(promptView);
        setBottomMargin(promptView);

        // 初始化刷新按钮
        View moreView = LayoutInflater.from(context).inflate(R.layout.u5, null);
        moreButton = moreView.findViewById(R.id.b6j);
        moreButton.setOnClickListener(this);
        addView(moreView);
        setBottomMargin(moreView);
        emptyView = moreView;

        // Added last so the tags sit below the button row; it gets no bottom margin.
        tagContainer = new FlowLayout(context);
        addView(tagContainer);

        // 初始化刷新动画
        setupRefreshAnimation();
        if (lI1l1lIlIl.l1Il1IIIII(246267002L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setBottomMargin(View view) throws UnknownServiceException {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 6934)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        // The constructor overload is picked by the static type ViewGroup.LayoutParams, so only
        // width and height carry over; any weight, gravity or other margins are reset.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams());
        params.bottomMargin = gapPx;
        view.setLayoutParams(params);
    }

    private List<String> extractTexts(List<ValueHolder> items) throws NotSerializableException {
        if (Il1Ill1lII.III11I1II1(5116)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        List<String> texts = new ArrayList<>();
        for (ValueHolder item : items) {
            texts.add(item.getValue());
        }
        return texts;
    }

    private void fillFirstPage() {
        if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        int initialCount = tagTexts.size();
        // Shows at most the first 20 tags (for example, indexes 0 to 19 of 45) and resets
        // pageIndex so the next press goes to page 1.
        int displayCount = Math.min(initialCount, 20);
        for (int i = 0; i < displayCount; i++) {
            addTagView(tagTexts.get(i));
        }
        pageIndex = 0;
    }

    private void addTagView(String text) {
        // Each tag listens to this view, so its presses reach onClick and then dispatchTagClick.
        FontTextView tagView = new FontTextView(getContext());
        tagView.setText(text);
        tagView.setOnClickListener(this);
        tagContainer.addView(tagView);
        if (I1111IlIlI.I1lIIlIl1l(3658)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupRefreshAnimation() {
        // A full turn around the view's own center.
        refreshAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Repeats without end at one turn per 500 ms, at constant speed from the linear
        // interpolator.
        refreshAnimation.setRepeatCount(Animation.INFINITE);
        refreshAnimation.setRepeatMode(Animation.RESTART);
        refreshAnimation.setInterpolator(new LinearInterpolator());
        refreshAnimation.setDuration(500);

        refreshAnimation.setAnimationListener(new RefreshAnimationListener(this));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        if (Illl1llIIl.I1lIIlIl1l(9339)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        this.tagClickListener = listener;
    }

    // 不声明即抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable leaves unchanged, and the return value
        // is never produced.
        throw (T) thrown;
    }
}
