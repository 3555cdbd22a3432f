/*
 * Shows a stack of letter rows and turns touches on it into position selections. buildLetters
 * fills the rows from an ordered map of character to position and stores each position as its
 * row's tag. onTouchEvent maps a touch's y to a row, reports that tag to the OffsetListener and
 * drives two kinds of animation. A PredrawAnimator moves progress between 0 and 1 as the finger
 * goes down or up. Pooled per-row TaggedAnimators are started with each row's stored offset and 1
 * for the selected row or 0 for the rest, and computeOffset combines progress and offsets into a
 * row displacement.
 */
package app.ui.widget3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.google.android.collect.Lists;
import com.launcher.light.theme3d.R;
import com.sys.gl.engine.utils.Pools;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DensityUtils;

import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;
import lombok.SneakyThrows;

public class LetterSidebar extends GLLinearLayout {
    private static final String DECODED_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * The slide animator for progress; each press or release cancels the previous one before
     * replacing it.
     */
    private GLView.PredrawAnimator animator;
    /**
     * amplitude, spacing and bump are pixel sizes from 20, 10 and 35 dp, all read by
     * computeOffset.
     */
    private float amplitude;
    private float spacing;
    private float bump;
    private Rect rect = new Rect();

    // state
    int selectedIndex;
    /**
     * Maps a row index to its bump amount; nothing in this class removes entries, so rows selected
     * earlier keep receiving animators.
     */
    SparseArray<Float> offsets = new SparseArray<>();

    // animation
    float progress;
    /**
     * Running per-row animators; selectIndex cancels them and returns them to animatorPool before
     * starting new ones.
     */
    private List<TaggedAnimator> animators = Lists.newArrayList();
    private Pools.SimplePool<TaggedAnimator> animatorPool = new Pools.SimplePool<TaggedAnimator>(100);
    /**
     * animateOut does nothing while this is false.
     */
    private boolean attached;

    // data
    Map<Character, GLTextView> letterViews = new HashMap<>();
    /**
     * Receives selected positions and the shade alpha; while null, touches select nothing.
     */
    OffsetListener listener;

    private boolean pressed = false;

    public LetterSidebar(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        attached = false;
        amplitude = DensityUtils.dpToPx(ctx, 20.0F);
        spacing = DensityUtils.dpToPx(ctx, 10.0F);
        bump = DensityUtils.dpToPx(ctx, 35.0F);
        setFreeLayoutEnabled(true);
    }

    @SneakyThrows
    private Drawable createTildeIcon(boolean dim) {
        if (l111I11ll1.IlIIllIlIl(2613)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        Drawable d;
        float scale = DensityUtils.getDensity(getContext());
        d = getResources().getDrawable(R.drawable.f3);
        d.setAlpha(255);
        // Alpha 40 matches what resetColors gives drawables, so dimmed icons look like reset ones.
        if (dim) {
            d.setAlpha(40);
        }
        // Bounds form a 16 dp square shifted 8 dp to the right; at density 2 this is (16, 0, 48,
        // 32).
        d.setBounds((int) (8*scale), 0, (int) (24*scale), (int) (16*scale));
        if (lI1l1lIlII.IlIIllIlIl(261398278L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return d;
    }

    /**
     * Same sizing and dimming as createTildeIcon, with a different drawable.
     */
    private Drawable createAtIcon(boolean dim) {
        Drawable d;
        float scale = DensityUtils.getDensity(getContext());
        d = getResources().getDrawable(R.drawable.f2);
        d.setAlpha(255);
        if (dim) {
            d.setAlpha(40);
        }
        d.setBounds((int) (8*scale), 0, (int) (24*scale), (int) (16*scale));
        return d;
    }

    private Drawable createDollarIcon(boolean dim) {
        Drawable d;
        float scale = DensityUtils.getDensity(getContext());
        d = getResources().getDrawable(R.drawable.f4);
        d.setAlpha(255);
        if (dim) {
            d.setAlpha(40);
        }
        d.setBounds((int) (8*scale), 0, (int) (24*scale), (int) (16*scale));
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 9089)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return d;
    }

    /**
     * Every row is dimmed first, so letters missing from acts lose any earlier highlight; letters
     * with no row are skipped. Symbol rows get a fresh full-alpha icon, because they show no text
     * to recolour.
     */
    @SneakyThrows
    public void setActiveLetters(Set<Character> acts) {
        if (I11I1I1lI1.III11I1II1(941872515L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // reset colors
        resetColors();
        // highlight the given letters
        for (Character c : acts) {
            GLTextView view = letterViews.get(c);
            if (view == null) {
                continue;
            }
            if (c == '@') {
                view.setCompoundDrawables(createAtIcon(false), null, null, null);
                continue;
            }
            if (c == '~') {
                view.setCompoundDrawables(createTildeIcon(false), null, null, null);
                continue;
            }
            if (c == '$') {
                view.setCompoundDrawables(createDollarIcon(false), null, null, null);
                continue;
            }
            view.setTextColor(0xffffffff);
        }
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2807)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The cast requires every child to be a GLTextView, as buildLetters creates; text goes to 0x66
     * white (about 40%) and drawables to alpha 40 of 255.
     */
    private void resetColors() {
        if (IIIIlIll1l.I1lIIlIl1l(8494)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        final int count = getChildCount();
        for (int idx = 0; idx < count; idx++) {
            GLTextView child = (GLTextView) getChildAt(idx);
            child.setTextColor(0x66ffffff);
            Drawable d[] = child.getCompoundDrawables();
            if (d != null) {
                for (int i = 0; i < d.length; ++i) {
                    if (d[i] != null) d[i].setAlpha(40);
                }
            }
        }
    }

    public boolean isLetterPressed() {
        boolean result = pressed;
        if (IIlII1IIll.IlIll11lI1(544957179L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Always returns true, so the view keeps getting the rest of the gesture. Down opens the
     * sidebar and selects, move only reselects, and any up or cancel closes it and clears the
     * selection with -1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            pressed = handleTouch(event);
            animateIn();
        } else if (action == MotionEvent.ACTION_MOVE) {
            handleTouch(event);
        } else if (action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_2_UP
                || action == MotionEvent.ACTION_POINTER_3_UP
                || action == MotionEvent.ACTION_UP) {
            pressed = false;
            setPressed(false);
            animateOut();
            selectIndex(-1);
        }
        return true;
    }

    /**
     * Returns whether a row under the finger was found and reported; with no listener it returns
     * false before selecting anything.
     */
    @SneakyThrows
    private boolean handleTouch(MotionEvent event) {
        if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 247652081L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        boolean da;
        if (listener == null) return false;
        da = false;
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        int child = 0;
        // Rows are searched from the top, and the first whose vertical span holds y wins; x plays
        // no part.
        while (child < getChildCount()) {
            if (!isViewAt(x, y, getChildAt(child))) {
                child++;
                continue;
            }
            selectIndex(child);
            // The tag is the map value set by buildLetters, so the listener gets a position, not a
            // row index.
            int tag = ((Integer) getChildAt(child).getTag()).intValue();
            listener.selectPosition(tag);
            da = true;
            break;
        }
        if (l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 325985860L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        } else {
            return da;
        }
    }

    /**
     * Top is inclusive and bottom exclusive, so a y on a shared edge matches only the lower row.
     */
    private boolean isViewAt(int x, int y, GLView child) {
        int top = child.getTop();
        int b = child.getBottom();
        return y >= top && y < b;
    }

    /**
     * Rows follow the map's iteration order, so a LinkedHashMap's insertion order becomes
     * top-to-bottom order; the weight sum equals the entry count and each row has weight 1 and
     * height 0, which splits the height evenly.
     */
    public void buildLetters(LinkedHashMap<Character, Integer> letters) {
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6120)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        removeAllViews();
        setWeightSum(letters.size());
        letterViews.clear();
        for (Character c : letters.keySet()) {
            GLTextView child = new GLTextView(getContext());
            if (c == '@') {
                child.setCompoundDrawables(createAtIcon(true), null, null, null);
                // Symbol rows show only their icon, which starts dimmed like the text of the other
                // rows.
                child.setText("");
            } else if (c == '~') {
                child.setCompoundDrawables(createTildeIcon(true), null, null, null);
                child.setText("");
            } else if (c == '$') {
                child.setCompoundDrawables(createDollarIcon(true), null, null, null);
                child.setText("");
            } else {
                child.setText(c + "");
            }
            child.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            final LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            p.weight = 1;
            child.setGravity(Gravity.CENTER);
            child.setTextColor(0x66ffffff);
            addView(child, p);
            // handleTouch casts this tag to Integer, so every row needs it.
            child.setTag(letters.get(c));
            letterViews.put(c, child);
        }
    }

    public void setListener(OffsetListener listener) {
        if (IIlII1IIll.III11I1II1(257877247L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        } else {
            this.listener = listener;
        }
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Starts from the current progress rather than 0, so a press during a hide carries on from
     * where it stopped; unlike animateOut it does not check attached.
     */
    private void animateIn() {
        if (this.animator != null) this.animator.cancel(this);
        animator = new ShowAnimator(this, progress, 1);
        animator.start(this);
        if (l11I11I11l.I1lIIlIl1l(6767)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void animateOut() {
        if (lIIIIIIllI.I111l1l1l1(4825)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // While detached no hide runs; onDetachedFromWindow has already reset progress to 0.
        if (!attached) return;

        if (animator != null) this.animator.cancel(this);
        animator = new HideAnimator(this, progress, 0);
        animator.start(this);
    }

    /**
     * Repeating the current index does nothing, so move events over the same row don't restart
     * animations. Otherwise every running row animator is cancelled and pooled, then each row with
     * an offsets entry is started with its stored offset and 1 if it is the new index, else 0; for
     * -1 every row gets 0.
     */
    private void selectIndex(int index) {
        if (selectedIndex == index) {
            if (l1lIl1IIII.IlIIllIlIl(7147)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            } else {
                return;
            }
        }
        selectedIndex = index;
        // cancel any running animators
        for (TaggedAnimator a : animators) {
            a.cancel((GLView) a.getTag());
            animatorPool.release(a);
        }
        animators.clear();

        // start animating all children to new states
        if (index >= 0 && offsets.indexOfKey(index) <= 0) {
            offsets.put(index, 0f);
        }
        for (int i = 0; i < offsets.size(); ++i) {
            int key = offsets.keyAt(i);
            float targetOffset = offsets.get(key);
            TaggedAnimator offset = animatorPool.acquire();
            // The pool starts empty, so new ItemAnimatorImpl instances are made until released
            // ones come back.
            if (offset == null) offset = new ItemAnimatorImpl(this);
            offset.setValues(targetOffset, key == index ? 1f : 0f);
            GLView child = getChildAt(key);
            // Keys at or beyond the current child count get no animator started.
            if (child != null) {
                offset.setTag(child);
                offset.start(child);
                animators.add(offset);
            }
        }
        if (lllIlllll1_2.IlIll1III1(340150946L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * distance counts 1-based from the nearer end. With 10 rows, row 0 gives 1, row 4 gives 5, row
     * 5 gives 4 and row 9 gives 0. With amplitude 20 dp, row 4 gets base -20 dp; at progress 1 the
     * result is -20 - 10 = -30 dp, and a bump of 1 takes it to -65 dp. At progress 0 only -bump
     * times the row's offset remains.
     */
    private float computeOffset(int child) {
        final int count = getChildCount();
        final int distance;
        if (child < count / 2) {
            distance = (child + 1);
        } else {
            distance = count - (child + 1);
        }
        float base = -amplitude * (distance * 2f / count);
        float result = base * progress - spacing * progress;
        // Rows never selected have no entry and get no bump.
        if (offsets.indexOfKey(child) >= 0) {
            // has selected index bump
            final float offset = offsets.get(child);
            result -= bump * offset;
        }
        return result;
    }

    /** The slide-in progress (0 hidden .. 1 shown) moved: lay the letters out again and tell the listener. */
    void applyProgress(float value) {
        progress = value;
        if (this.listener != null) this.listener.setShadeAlpha(progress);
        requestLayout();
        invalidate();
    }

    /**
     * Cancels the slide, zeroes progress and tells the listener the shade alpha is 0, so a
     * reattached sidebar starts hidden; per-row animators are left as they are.
     */
    @SneakyThrows
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(this.animator != null) {
            this.animator.cancel(this);
        }
        progress = 0f;
        if (this.listener != null) this.listener.setShadeAlpha(progress);
        this.attached = false;
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 199039620L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

}
