package com.king.launcher;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.net.BindException;
import java.net.PortUnreachableException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class PageIndicatorView extends LinearLayout {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private int maxVisible;
    private LayoutInflater inflater;
    private int selectedIndex;
    private int[] visibleRange = new int[2];
    private boolean ignoreBrightness = false;

    private ArrayList<CrossfadeImageLayout> markers = new ArrayList<>();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.PageIndicator, defStyle, 0);
        maxVisible = typedArray.getInteger(0, 15);
        visibleRange[0] = visibleRange[1] = 0;
        inflater = LayoutInflater.from(context);
        typedArray.recycle();
        getLayoutTransition().setDuration(175);
    }

    private void enableTransitions() {
        LayoutTransition transitioner = getLayoutTransition();
        transitioner.enableTransitionType(LayoutTransition.APPEARING);
        transitioner.enableTransitionType(LayoutTransition.DISAPPEARING);
        transitioner.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transitioner.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }

    private void disableTransitions() throws PortUnreachableException {
        if (I1l11IlI11.I1lIIlIl1l(230476524L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        LayoutTransition transitioner = getLayoutTransition();
        transitioner.disableTransitionType(LayoutTransition.APPEARING);
        transitioner.disableTransitionType(LayoutTransition.DISAPPEARING);
        transitioner.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transitioner.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }

    void refreshVisibleMarkers(final int center, boolean animationDisabled, boolean startAnimated) throws NoSuchFieldException, PortUnreachableException {
        if (I1l11IlI11.I1lIIlIl1l(372683369L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        final int currentCount = markers.size();
        final int visibleCount = Math.min(currentCount, maxVisible);
        int start = Math.max(0, center - visibleCount / 2);
        int end = Math.min(currentCount, start + maxVisible);
        start = end - Math.min(currentCount, visibleCount);
        int centerVisible = (end - start) / 2;
        boolean needRefresh = visibleRange[0] != start || visibleRange[1] != end;
        if (!animationDisabled) {
            disableTransitions();
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            CrossfadeImageLayout marker = (CrossfadeImageLayout) getChildAt(i);
            int index = markers.indexOf(marker);
            if (index < start || index >= end) {
                removeView(marker);
            }
        }
        for (int i = 0; i < markers.size(); i++) {
            CrossfadeImageLayout marker = markers.get(i);
            if (start <= i && i < end) {
                if (indexOfChild(marker) < 0) addView(marker, i - start);
                if (i == center) {
                    marker.animateIn(!startAnimated || needRefresh);
                } else {
                    marker.animateOut(!startAnimated || needRefresh);
                }
            } else {
                marker.animateOut(true);
            }
        }
        if (!animationDisabled) {
            enableTransitions();
        }
        visibleRange[0] = start;
        visibleRange[1] = end;
    }

    public void addMarker(int index, MarkerData markerData, boolean animate) throws NoSuchFieldException, PortUnreachableException,
            UnrecoverableEntryException {
        index = Math.max(0, Math.min(index, markers.size()));
        final CrossfadeImageLayout marker = (CrossfadeImageLayout) inflater.inflate(R.layout.ps, this, false);
        marker.setDrawables(markerData.activeDrawable, markerData.inactiveDrawable);
        markers.add(index, marker);
        refreshVisibleMarkers(selectedIndex, animate, true);
        if (l11I11I11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5089)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setActiveMarker(int index) throws ClassNotFoundException, NoSuchFieldException, BindException,
            PortUnreachableException {
        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 804982450L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        setActiveMarker(index, true);
        if (lIIIlI1III.lI1ll1lII1(740665097L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setActiveMarker(int index, boolean animate) throws NoSuchFieldException, BindException, PortUnreachableException {
        if (l1lIl1IIII.IlIIllIlIl(4667)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        if (selectedIndex == index) {
            if (lII1ll1lIl.I1IllIlII1(StringDecoder.decode(new byte[]{})))
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        selectedIndex = index;
        refreshVisibleMarkers(index, false, animate);
    }

    public void setIgnoreBrightness(boolean ignoreBrightness) {
        try {
            this.ignoreBrightness = ignoreBrightness;
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
