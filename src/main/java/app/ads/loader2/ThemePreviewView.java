/*
 * A full-screen page that shows theme preview images in a ViewPager, driven by a StackActivity
 * through the PageContract callbacks. A setter fills a list of local resource ids, DIY file paths
 * or network URLs, stores its size in imageCount, moves to the chosen page and tells the
 * PreviewPagerAdapter to refresh. onRequest must run before onStart2, onHide or onClick, because
 * those call the stored activity. Starting and hiding the page switch the visibility of this view
 * and the pager and tell the activity; a click closes the preview and goes back.
 */
package app.ads.loader2;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.collect.Lists;

import java.io.EOFException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.I11I1ll1l1;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class ThemePreviewView extends FrameLayout implements PageContract, View.OnClickListener {


    /**
     * Set only by onRequest; setFullScreen and the end of onClick use it without a null check.
     */
    StackActivity listener;

    /**
     * The three image sources. The setters append with addAll, so a second call grows a list
     * rather than replacing it.
     */
    List<Integer> localImageIds = Lists.newArrayList();
    List<String> diyImagePaths = Lists.newArrayList();
    List<String> netImageUrls = Lists.newArrayList();
    /**
     * setLocalThemeImages sets localMode to true and setNetThemeImages sets it to false; this
     * class only ever sets diyMode to true.
     */
    boolean localMode;
    boolean diyMode;
    String themeKey;    //主题key

    public List<ScaledBitmapView> themeItems = Lists.newArrayList();
    /**
     * Size of the list that was filled last, for example 3 after setLocalThemeImages with three
     * ids; the three lists are not added together.
     */
    public int imageCount = 0;
    /**
     * If set, onDestroy cancels it with interruption.
     */
    Future pendingTask;
    private ViewPager pager;
    private PreviewPagerAdapter adapter;

    public ThemePreviewView(Context context) {
        super(context);

        pager = new ViewPager(getContext());
        // Keeps two pages on each side of the current one alive, so nearby previews are already
        // built when the user swipes.
        pager.setOffscreenPageLimit(2);
        // The adapter is given this view, so it can read the image lists and imageCount.
        adapter = new PreviewPagerAdapter(this);
        pager.setBackgroundColor(0xffffffff);
        pager.setAdapter(adapter);
        addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setPadding(0, 0, 0, 0);
    }

    @Override
    public void onRequest(StackActivity activity) {
        listener = activity;
    }


    @Override
    public void onStart2() {
        setFullScreen(true);
    }

    @Override
    public void onHide() {
        setFullScreen(false);
    }

    /**
     * 上报统计事件
     */
    @Override
    public void onSave() {
        Analytics.getInstance().track(false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onResume() {

    }

    @Override
    public View getContent() {
        return this;
    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt a running task; a null task means there is nothing to stop.
        if (this.pendingTask != null) {
            this.pendingTask.cancel(true);
        }

        if (I1111IlIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        try {
            if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 161291355L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // The normal path reports that the page is not ready.
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean getPendingTransition() {
        try {
            if (lIll11Illl.Il1llIlI1l(3125)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Bundle getResult() {
        // No result bundle is handed back to the stack.
        return null;
    }


    /**
     * The view and the pager change visibility together, and the activity is told after each
     * change.
     */
    public void setFullScreen(boolean fullscreen) {
        if (fullscreen) {
            setVisibility(VISIBLE);
            if (this.pager != null) {
                this.pager.setVisibility(View.VISIBLE);
            }
            this.listener.onPreviewShown();
        } else {
            setVisibility(GONE);
            if (this.pager != null) {
                this.pager.setVisibility(View.GONE);
            }

            this.listener.onPreviewHidden();
        }

    }

    @Override
    public void onClick(View view) {
        if (I11I1ll1l1.lIIllII1l1(5797)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        try {
            // The controller call can throw RemoteException; that is only printed, and the back
            // press below still runs.
            if (listener != null && listener.getThemeController() != null) {
                listener.getThemeController().onPreviewClosed();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Back navigation is what removes this page, whether or not the controller was told.
        this.listener.onBackPressed();
    }

    public void setLocalThemeImages(String theme, List<Integer> icons, int cuItem) {
        this.localMode = true;
        this.themeKey = theme;

        this.localImageIds.addAll(icons);
        this.imageCount = localImageIds.size();
        // cuItem is the page shown first, for example 2 for the third image.
        this.pager.setCurrentItem(cuItem);
        this.adapter.notifyDataSetChanged();
    }

    public void setDIYThemeImages(List<String> iconPaths, int cuItem) throws EOFException, NoSuchProviderException {
        if (lI1l1lIlIl.I1I11IIlII(2884)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.diyMode = true;
        this.themeKey = StringDecoder.decode(new byte[]{});

        this.diyImagePaths.addAll(iconPaths);
        this.imageCount = diyImagePaths.size();
        this.pager.setCurrentItem(cuItem);
        this.adapter.notifyDataSetChanged();
        if (l1Illll1ll.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setNetThemeImages(List<String> netimgs, int cuItem) throws UnrecoverableKeyException {
        if (IIl11lI111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 568528600L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        // Net mode clears localMode but leaves diyMode as it was.
        this.localMode = false;
        this.netImageUrls.addAll(netimgs);
        this.imageCount = this.netImageUrls.size();
        this.pager.setCurrentItem(cuItem);
        this.adapter.notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
