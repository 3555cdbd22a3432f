/*
 * Builds one horizontal row of trending-search chips from a list of TrendingSearchData, reading
 * from its XML attributes how many chips to show (index 0, default 3) and which of four rounded
 * pressed-state backgrounds marks the highlighted chip (index 1, default -1). setItems copies the
 * list, resets the highlight flag and hands the build to MainHandler.post. The posted Runnable
 * replaces all child views, then binds, ranks and animates in one HotItem per slot. One chip
 * receives the highlight background: the first enabled one, or a random one when none is enabled.
 * Ranks continue across rows through getBaseRank, so each row numbers its chips after those of the
 * rows above it.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.launcher.PageIndicatorAttrs;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DensityUtils;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.security.AccessControlException;
import java.security.ProviderException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import util.strings.text.StringDecoder;

import java.util.HashMap;

public class AllAppsHotLineView extends GLLinearLayout {
    /**
     * Private copy of the entries to show; the posted build reads it by index, one entry per slot
     * up to itemCount.
     */
    private CopyOnWriteArrayList<TrendingSearchData> searchItems;
    /**
     * Chips of the current build, kept only so the random highlight can pick one; emptied again at
     * the end of each build.
     */
    private CopyOnWriteArrayList<HotItem> itemViews = new CopyOnWriteArrayList<>();;
    /**
     * Highlight backgrounds keyed 1 to 4, the same keys colorIndex selects and getBaseRank
     * switches on.
     */
    private HashMap<Integer, StateListDrawable> backgrounds = new HashMap<>();
    private int itemCount;
    private int colorIndex;
    /**
     * Set once a chip has taken the highlight background, so later chips in the same build skip
     * it.
     */
    private boolean highlighted;

    /**
     * Static accessor for the mContext field, used from the anonymous Runnable in buildItems to
     * create each HotItem; any throwable is rethrown unchecked through sneakyThrow.
     */
    static Context getViewContext(AllAppsHotLineView view) {
        try {
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 305887739L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return view.mContext;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public AllAppsHotLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The backgrounds depend only on fixed colors, not on the attributes read below, so they
        // are built first.
        initBackgrounds();
        TypedArray a = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.AllAppsHotLineView);
        itemCount = a.getInt(0, 3);
        // The default of -1 matches no key in backgrounds, and getBaseRank falls through to a base
        // of 0 for it.
        colorIndex = a.getInt(1, -1);
        setOrientation(GLLinearLayout.HORIZONTAL);
    }

    public AllAppsHotLineView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initBackgrounds() {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 4832)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        int normalColor;
        int pressedColor;
        itemViews.clear();
        highlighted = false;

        normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        pressedColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        // Each of the four backgrounds takes its own normal and pressed color pair; the reused
        // locals are overwritten before each createBackground call.
        StateListDrawable firstBackground = createBackground(normalColor, pressedColor);
        normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        pressedColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        StateListDrawable secondBackground = createBackground(normalColor, pressedColor);
        normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        pressedColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        StateListDrawable thirdBackground = createBackground(normalColor, pressedColor);
        normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        pressedColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        StateListDrawable fourthBackground = createBackground(normalColor, pressedColor);

        backgrounds.put(1, firstBackground);
        backgrounds.put(2, secondBackground);
        backgrounds.put(3, thirdBackground);
        backgrounds.put(4, fourthBackground);
    }

    private StateListDrawable createBackground(int normalColor, int pressedColor) {
        if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 188940313L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        GradientDrawable normalBg = new GradientDrawable();
        normalBg.setColor(normalColor);
        // Both state layers share the same 15dp corner radius, so the shape stays the same when
        // the chip is pressed.
        normalBg.setCornerRadius(DensityUtils.dpToPx(getContext(), 15f));

        GradientDrawable pressedBg = new GradientDrawable();
        pressedBg.setColor(pressedColor);
        pressedBg.setCornerRadius(DensityUtils.dpToPx(getContext(), 15f));

        StateListDrawable gradient = new StateListDrawable();
        // The not-pressed entry shows normalBg and the pressed entry shows pressedBg, so touch
        // feedback is only a color change.
        gradient.addState(new int[]{-android.R.attr.state_pressed},  normalBg);
        gradient.addState(new int[]{ android.R.attr.state_pressed},  pressedBg);
        if (I1l1IIl111.I1I1l1IlII(859171513L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return gradient;
    }

    public void setItems(List<TrendingSearchData> searchItems) throws InterruptedIOException, CertificateNotYetValidException {
        // Copies the caller's list so later changes to it do not reach the build, which runs when
        // the posted Runnable does.
        this.searchItems = new CopyOnWriteArrayList<>(searchItems);
        itemViews.clear();
        // Cleared so the new build picks its highlight afresh instead of keeping none from the
        // previous one.
        highlighted = false;
        buildItems();
    }

    private void buildItems() throws InterruptedIOException, CertificateNotYetValidException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10830)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        // All view work happens inside this Runnable, so the children change when it runs, not
        // during setItems.
        MainHandler.post(0, new Runnable() {
            @Override
            public void run() {
                // Removing old children first lets repeated setItems calls replace the row instead
                // of appending to it.
                removeAllViews();
                for (int i = 0; i < itemCount; i++) {
                    TrendingSearchData data = searchItems.get(i);
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 31f));
                    // Every chip gets weight 1, so the row's width is shared evenly; the 6dp right
                    // and bottom margins space chips from each other and from the next row.
                    lp.weight = 1;
                    lp.rightMargin = DensityUtils.dpToPx(getContext(), 6f);
                    lp.bottomMargin = DensityUtils.dpToPx(getContext(), 6f);

                    HotItem item = new HotItem(getViewContext(AllAppsHotLineView.this));
                    item.setColumn(itemCount);
                    item.bindData(searchItems.get(i));
                    // For example, in a row with colorIndex 3, slot 0 gets rank 5 + 0 + 1 = 6.
                    item.setPosition(getItemRank(i));
                    // Only the first enabled entry in slot order gets the highlight; enabled
                    // entries after it keep their plain look.
                    if (!highlighted && data.isEnabled()) {
                        item.applyStateDrawable(backgrounds.get(colorIndex));
                        highlighted = true;
                    }
                    itemViews.add(item);
                    addView(item, lp);
                    animateIn(item);
                }

                // No item requested the highlight, so pick one at random
                if (!highlighted) {
                    // Picks a slot index from 0 to itemCount - 1; with itemCount 3 and a random
                    // magnitude of 10, 10 % 3 = 1 highlights the second chip.
                    int hotNum = Math.abs(new Random().nextInt()) % itemCount;
                    HotItem hotItem = itemViews.get(hotNum);
                    hotItem.applyStateDrawable(backgrounds.get(colorIndex));
                    highlighted = true;
                }

                // The list has served its only purpose, the random pick, so it is emptied; the
                // chips stay as children of the row.
                itemViews.clear();
            }
        });
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 213542871L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    private int getItemRank(int position) {
        return getBaseRank() + position + 1;
    }

    // Number of items shown on the lines above this one
    private int getBaseRank() {
        // With colorIndex 2, base 3 gives this row ranks 4, 5 and so on. Values outside 1 to 4
        // fall through to 0.
        switch (colorIndex) {
            case 1:
                return 0;
            case 2:
                if (Illl1llIIl.I1lIIlIl1l(8078)) {
                    Log.e(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    return 0;
                }
                return 3;
            case 3:
                return 5;
            case 4:
                if (l11I11I11l.IlIIllIlIl(4114)) {
                    throw new AccessControlException(StringDecoder.decode(new byte[]{}));
                }
                return 8;
        }

        if (lI1lII1Il1.Il1llIlI1l(813910167L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    private void animateIn(GLView view) {
        AnimationSet set = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        // Scales from zero around the chip's own center (pivots 0.5, 0.5 relative to itself) while
        // fading in.
        Animation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setDuration(500);
        // Fill-after keeps the final full-size, opaque state once the 500 ms animation ends, so
        // the chip does not snap back.
        set.setFillAfter(true);
        set.setFillEnabled(true);
        view.startAnimation(set);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so checked exceptions leave without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
