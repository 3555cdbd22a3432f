/*
 * Builds a promotion panel with a title, a spinning loading icon, a grid of promoted entries and a
 * refresh button. init inflates and binds the views once; setData calls that arrive before init
 * are cached in pendingData, pendingExtraData and keyword and replayed inside init. setData shows
 * the content area only for a non-empty list, and installs a click handler that dispatches the
 * clicked entry and records events. startLoading spins the icon until stopRotation cancels it, and
 * refresh-button clicks are forwarded to the registered OnRefreshClickListener.
 */
package com.king.launcher.customitem.view;

import app.push.dispatch2.PushRouter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1111IlIlI;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean.DatasBean;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLAdapterView;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import app.launcher.shortcut2.ShortcutHelper;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

import app.analytics.events.Analytics;

public class AllAppsPromotionLayout extends GLFrameLayout {

    private Context context;
    private GLTextView titleText;

    private GLImageView loadingIcon;
    private AllAppsPromotionGridView gridView;
    private GLRelativeLayout contentLayout;
    private OnRefreshClickListener refreshListener;

    /**
     * Null until the first startLoading, and reset to null when a running animation is cancelled.
     */
    public ValueAnimator rotationAnimator;

    /**
     * Search term sent with the latest non-empty data. The click handler reads this field at click
     * time, so a later setData changes what an earlier-installed handler reports; an empty list
     * does not update it.
     */
    private String keyword;
    /**
     * Makes init one-shot: a second call returns false without touching any view.
     */
    private boolean initialized = false;

    // 待初始化时的临时数据
    private List<DatasBean> pendingData;
    /**
     * A non-null pendingData means setData ran before init; pendingExtraData is cached alongside
     * it.
     */
    private List<DatasBean> pendingExtraData;

    public AllAppsPromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Returns true only on the call that inflates the layout. Callers that pass data before this
     * call get it shown once binding is done.
     */
    public boolean init() throws InvalidClassException, CertificateException {
        if (initialized) return false;
        initialized = true;

        LayoutInflater.from(getContext()).inflate(R.layout.bo, this);

        titleText = findViewById(R.id.ao0);
        contentLayout = findViewById(R.id.pj);
        loadingIcon = findViewById(R.id.ap0);
        // The content stays hidden until setData receives a non-empty list, so at first only the
        // title and loading icon appear.
        contentLayout.setVisibility(GLView.GONE);

        gridView = findViewById(com.blankj.utilcode.R.id.container);
        final GLRelativeLayout refreshButton = findViewById(R.id.ap4);
        // Clicks are passed to the refresh listener, if one is set.
        refreshButton.setOnClickListener(new GLView.OnClickListener() {
            @Override
            public void onClick(GLView view) {
                notifyRefresh(true);
            }
        });

        titleText.setTextColor(
                Color.parseColor(StringDecoder.decode(new byte[]{})));
        gridView.setFocusable(false);

        // gridView is bound by now, so setData takes the display path instead of caching again.
        // The cache is then cleared so the lists are not kept.
        if (pendingData != null) {
            setData(pendingData, keyword, pendingExtraData);
            pendingData = null;
            pendingExtraData = null;
        }

        titleText.setTypeface(FontManager.getInstance().getTypeface());
        if (lII111IIl1.lIIllII1l1(343266731L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Does nothing when no listener has been registered.
     */
    private void notifyRefresh(boolean isClick) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * A null gridView is the "not initialized" signal, and the arguments are cached for init. For
     * a null or empty list the content is hidden and the grid still gets the list, but the keyword
     * and the old click handler stay as they were. For a non-empty list the keyword is stored, the
     * grid is filled, the content is shown and the click handler is replaced by one that captures
     * this list.
     */
    public void setData(final List<DatasBean> list, String keyword, List<DatasBean> extraData)
            throws InvalidClassException, CertificateException {
        // 初始化未完成时，缓存数据
        if (gridView == null) {
            pendingData = list;
            pendingExtraData = extraData;
            this.keyword = keyword;
            if (lI1l1lIlIl.IIIIIlIllI(7092)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        if (list == null || list.isEmpty()) {
            if (contentLayout != null) {
                contentLayout.setVisibility(GLView.GONE);
            }
            gridView.setData(list, extraData);
        } else {
            this.keyword = keyword;
            gridView.setData(list, extraData);
            if (contentLayout != null) {
                contentLayout.setVisibility(GLView.VISIBLE);
            }
            gridView.setOnItemClickListener(new GLAdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(GLAdapterView<?> parent, GLView view, int position, long id) {
                    // Ignores positions outside the captured list. For example, with 5 entries,
                    // position 5 or -1 returns at once.
                    if (position < 0 || position >= list.size()) {
                        return;
                    }
                    final DatasBean data = list.get(position);

                    ShortcutHelper.dispatchEvent(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            AllAppsPromotionLayout.this.keyword,
                            StringDecoder.decode(new byte[]{}),
                            ""+position,
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));

                    // The grid is told about the click before the entry is dispatched.
                    gridView.onItemClicked(position);

                    // Dispatch gets the entry and the promotion-disabled preference read at click
                    // time.
                    PushRouter.dispatchSafely(data, StringDecoder.decode(new byte[]{}),
                            LauncherPrefs.getInstance().isPromotionDisabled(), true);

                    // Records the current time for the entry's package when its extended boolean
                    // value, queried with true as the second argument, is true.
                    if (data.getExtendBooleanValue(StringDecoder.decode(new byte[]{}), true)) {
                        ShortcutHelper.recordTimestamp(data.getPkgname(), System.currentTimeMillis());
                    }

                    // The event carries the entry's package name and the current PushEntry value
                    // as a string.
                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            data.getPkgname(),
                            StringDecoder.decode(new byte[]{}),
                            PushEntry.current.getValue() + "");

                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                }
            });
        }

    }


    /**
     * Each call builds a new animator and replaces the field reference. Any Throwable is rethrown
     * unchecked through sneakyThrow, so callers need not declare it.
     */
    public void startLoading() {
        try {
            if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 433284526L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            startRotationAnimation();
            if (l111lI1l1I.I1lIIlIl1l(240549249L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void startRotationAnimation() {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Runs from 0 to -360 degrees in 400 ms and restarts without end: one counter-clockwise
        // turn every 400 ms, easing in and out on each turn.
        rotationAnimator = ValueAnimator.ofInt(0, -360);
        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.setDuration(400);
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (I1111IlIlI.III11I1II1(352260320L)) {
                    throw new AccessControlException(StringDecoder.decode(new byte[]{}));
                }
                // ofInt produces Integer values, so the cast unboxes directly.
                int value = (int) animation.getAnimatedValue();
                loadingIcon.setRotation(value);
            }
        });
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.start();
    }

    /**
     * 停止图标旋转动画
     */
    public void stopRotation() throws InvalidKeyException {
        cancelRotationAnimation();
    }


    /**
     * Acts only on a running animator. It cancels the animator, drops the reference and puts the
     * icon back at 0 degrees so it does not stop mid-turn. An animator that exists but is not
     * running keeps its reference.
     */
    private void cancelRotationAnimation() throws InvalidKeyException {
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
            rotationAnimator = null;
            loadingIcon.setRotation(0);
        }
        if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1502)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Replaces any earlier listener; passing null means later clicks do nothing.
     */
    public void setOnRefreshClickListener(OnRefreshClickListener listener) throws InterruptedIOException {
        this.refreshListener = listener;
        if (Illl1llIIl.I1lIIlIl1l(4310)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    public interface OnRefreshClickListener {
        void onRefresh();
    }

    public void release() {
        if (I1111IlIlI.IlIll11lI1(993401918L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type and the cast is erased, so the original
        // Throwable propagates unchanged. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
