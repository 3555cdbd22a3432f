/*
 * Attaches a full-screen overlay panel to the launcher's root layout and ties it to the hotseat's
 * swipe handling and page indicator. show() inflates the view once, links it with a
 * SwipeGestureHandler and the shared scroll callback, adds an extra indicator page and registers
 * this object with LauncherController. dismiss() undoes those steps and clears the view reference,
 * so the next show() builds a fresh view. Lifecycle, scroll and listener calls are forwarded only
 * while a view exists. onComplete() blurs the launcher in the background and installs the result
 * as the overlay's backdrop.
 */
package app.launcher.news;

import app.prefs.store2.SettingsStore;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.LauncherController;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.SettleCallback;
import com.king.launcher.PageIndicator;
import com.king.launcher.TaskCallback;
import com.king.launcher.SwipeGestureHandler;
import com.king.launcher.Hotseat;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import app.calendar.ui.RecyclerCardHolder;

import app.itemlist.Controllable;

import util.strings.text.StringDecoder;

import app.wallpaper.blur.BlurTask;

/**
 * Holds at most one overlay view at a time. Almost every method forwards to overlayView, which is
 * null before the first show() and after each dismiss().
 */
public class OverlayController implements TaskCallback,Controllable {
    /**
     * Null until show() inflates it and reset to null by dismiss(); most methods check it first.
     */
    OverlayView2 overlayView;
    /** The page's news panel, told when the page is seen, hidden or fully in (WallpaperStateListener); none yet. */
    NewsPanel panel;
    /**
     * Created once per controller, so every view that show() inflates gets the same callback
     * object, which is given this controller.
     */
    private ScrollerCallback scrollerCallback = new WallpaperStateListener(this);
    LauncherActivity2 launcher;

    /**
     * Stores the activity only; no view is built until show() is called.
     */
    public OverlayController(LauncherActivity2 launcher){
        this.launcher = launcher;

    }


    /**
     * True only when launcher, hotseat and drag layer exist, the overlay setting is on and at
     * least one card is enabled. The calendar card counts only while RecyclerCardHolder is active,
     * and the legacy card only when DeviceCheck.isLegacy() also holds.
     */
    public boolean isOverlayAllowed(){
        boolean allowed = launcher != null
                && launcher.getHotseat() != null
                && launcher.getDragLayer() != null
                && SettingsStore.getInstance().isOverlayEnabled()
                && (SettingsStore.getInstance().isSearchCardShown() || (SettingsStore.getInstance().isCalendarCardShown() && RecyclerCardHolder.isActive()) || SettingsStore.getInstance().isWeatherCardShown() || SettingsStore.getInstance().isNewsCardShown() || SettingsStore.getInstance().isAppsCardShown() || SettingsStore.getInstance().isToolsCardShown() || SettingsStore.getInstance().isRecentCardShown() || (SettingsStore.getInstance().isLegacyCardShown() && DeviceCheck.isLegacy()));
        if (lI1l1lIlIl.lllII11ll1(315137162L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return allowed;
    }
    public  void show(boolean animate){
        try {
            // A destroyed activity can no longer host views, so show() returns without touching
            // anything.
            if(launcher.isDestroyed()){
                if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 216322967L)) {
                    throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // If a view already exists and animate is true, this block is skipped and show() does
            // nothing more.
            if(overlayView == null || !animate){
                Hotseat hotseat = launcher.getHotseat();
                if(overlayView == null){
                    // Inflated with a null parent and then added to the root FrameLayout below
                    // with MATCH_PARENT in both directions, so it covers the whole screen.
                    overlayView = (OverlayView2)LayoutInflater.from(launcher).inflate(R.layout.f7,null);
                    overlayView.requestLayout();
                    // Detaches the view from any previous parent first, because addView throws if
                    // the child already has one.
                    ViewParent parent = overlayView.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(overlayView);

                    }
                    ((FrameLayout)launcher.getRootLayout()).addView(overlayView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

                    // The same handler is given to both the hotseat and the overlay, so gestures
                    // on either side drive one shared scroll state.
                    SwipeGestureHandler swipeHandler = new SwipeGestureHandler(launcher,overlayView,hotseat);
                    hotseat.setSwipeHandler(swipeHandler);
                    overlayView.setScrollerHelper(swipeHandler);
                    overlayView.setScrollerCallBack(scrollerCallback);
                    overlayView.setBackgroundColor(Color.TRANSPARENT);
                    // Starts one screen width across and hidden. resetScroll() settles back to
                    // this same offset.
                    overlayView.scrollTo(DeviceInfo.getScreenWidth(),0);
                    overlayView.setVisibility(View.GONE);
                    if (overlayView != null) {
                        overlayView.onCreate();
                    }
                }

                // A non-animated show opens the overlay at once. This also applies to a view that
                // already existed.
                if(!animate){
                    overlayView.open();
                }

                // The indicator is changed only if it is not already active, so repeated show()
                // calls add the extra page once. Example: with the hotseat on page 2, a page is
                // inserted at index 0, so page 2 now sits at index 3 and stays highlighted.
                PageIndicator pageIndicator = hotseat.getPageIndicator();
                if(pageIndicator != null && !hotseat.isPageLocked(false) && !pageIndicator.getActive()) {
                    pageIndicator.addPage(0, hotseat.getPageAt(0), false);
                    pageIndicator.setCurrentPage(hotseat.getCurrentPage() + 1, false);
                    pageIndicator.setActive(true);
                }
                hotseat.setOverlayAttached(true);

                // Stays registered until dismiss() removes it.
                LauncherController.addCallback(this);

                // Called directly so the blurred background is requested as soon as the overlay is
                // attached.
                this.onComplete();
                return;
            }

            if (Illl1llIIl.I1lIIlIl1l(849)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Rethrows any caught throwable unchanged, so checked exceptions pass through a method
            // that declares none.
            throw sneakyThrow(thrown);
        }

    }

    public void prepare() throws CharConversionException {
        if (I1l11IlI11.I1lIIlIl1l(165427031L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
    }

    public  void pause() throws EOFException, ObjectStreamException, ClassNotFoundException, MalformedURLException,
            NoRouteToHostException, DigestException, KeyException, KeyStoreException, UnrecoverableKeyException,
            CertPathBuilderException {
        // Only forwards the pause when a view exists; nothing happens before show() or after
        // dismiss().
        if(overlayView != null)
            overlayView.onPause();
        if (l1I1l11111_2.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 333959348L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }
    public  void resume() throws KeyException, CertPathValidatorException {
        // Only forwards the resume when a view exists, the same rule as pause().
        if (overlayView != null) {
            overlayView.onResume();
        }
    }

    /**
     * Runs the steps of show() in reverse. When there is no view or no launcher, it only
     * unregisters the callback.
     */
    public void dismiss(){
        if (overlayView != null) {
            if(launcher != null) {
                // Reverse the operations performed when showing the overlay
                Hotseat hotseat = launcher.getHotseat();
                if(hotseat != null) {
                    hotseat.setSwipeHandler((SwipeGestureHandler) null);
                    PageIndicator pageIndicator = hotseat.getPageIndicator();
                    // Mirrors the check in show(): the extra page is removed only while the
                    // indicator is active. Its current index drops back to the hotseat's own page
                    // number.
                    if (pageIndicator != null && !hotseat.isPageLocked(false) && pageIndicator.getActive()) {
                        pageIndicator.removePage(0, false);
                        pageIndicator.setCurrentPage(hotseat.getCurrentPage(), false);
                        pageIndicator.setActive(false);
                    }
                    hotseat.setOverlayAttached(false);
                }
                // close() runs before onDestroy(), and both run before the view is removed from
                // its parent.
                overlayView.close();
                if (overlayView != null) {
                    overlayView.onDestroy();
                }
                ViewParent parent = overlayView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                   ((ViewGroup) parent).removeView(overlayView);
                }
                // Clearing the reference makes the next show() inflate and wire a new view.
                overlayView = null;
            }
        }
        // Runs even when no view existed, so repeated calls are harmless.
        LauncherController.removeCallback(this);
    }

    /**
     * Turns touch off and settles the overlay to the one-screen-width offset that show() starts
     * from.
     */
    public void resetScroll(){
        if (androidx.loader.content.drawable.lI1l1lIlIl.lIlIIllll1(346371996L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if(overlayView !=null &&  overlayView.getScrollerHelper() != null){
            overlayView.getScrollerHelper().setTouchEnabled(false);
            overlayView.getScrollerHelper().animateSettle(DeviceInfo.getScreenWidth(),DeviceInfo.getScreenWidth(),false,true,null);
        }

    }

    /**
     * True only when a view exists and is VISIBLE; a hidden or gone view counts as not showing.
     */
    public boolean isShowing(){
        return overlayView!=null && overlayView.getVisibility() == View.VISIBLE ;
    }

    /**
     * Dereferences overlayView without a null check, so it needs hasView() to be true first. The
     * callback is cleared only when there is no scroller helper or the helper is not active.
     */
    public void clearListener() throws StreamCorruptedException {
        if(overlayView.getScrollerHelper() == null || !overlayView.getScrollerHelper().isActive()){
            overlayView.setSettleCallback(null);
        }
        if (I11IIlIll1.I1lIIlIl1l(304934487L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The callback is stored only while the overlay is showing; otherwise the call has no effect.
     */
    public void setListener(SettleCallback callback) throws StreamCorruptedException {
        if(overlayView!=null && isShowing()){
            overlayView.setSettleCallback(callback);
        }
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 266985236L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reports whether show() has built a view that dismiss() has not yet cleared, whether or not
     * it is visible.
     */
    public boolean hasView(){
        try {
            if (Il1IIl1lII.IlIIllIlIl(571109468L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return overlayView != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads overlayView without a null check, so callers need hasView() to be true first.
     */
    public boolean isReady() throws UnsupportedEncodingException, NoSuchFieldException, NoSuchProviderException
    {
        boolean ready = overlayView.isReady();
        if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 219723253L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return ready;
    }

    /**
     * Ignores a null or recycled bitmap, because drawing a recycled bitmap fails, and does nothing
     * when the view is gone.
     */
    private void setBackground(Bitmap bitmap) throws SignatureException, CertPathBuilderException {
        if (lI1l1lIlIl.I11llII1Il(181933850L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        if (overlayView != null && bitmap != null && !bitmap.isRecycled()) {
            overlayView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 10152)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }
    /**
     * With no activity, or one that is finishing, no blur runs.
     */
    @Override
    public void onComplete() {
        if (l1l1l11III.I11IllI11l(652817495L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }

        LauncherActivity2 activity = launcher;
        if(activity == null || activity.isFinishing()){

            if(overlayView !=null) {
                // This ARGB value has alpha 1 out of 255, so the backdrop is almost fully
                // transparent black.
                overlayView.setBackgroundColor(0x01000000);
            }
            return;
        }
        // The listener calls setBackground(), which checks the view again because dismiss() may
        // have cleared it before the blur finishes.
        new BlurTask(activity,new BlurTask.OnBlurCompleteListener() {
            @Override
            public void onBlurComplete(Bitmap bitmap) {
                try {
                    setBackground(bitmap);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        }).execute();
    }

    /**
     * Does nothing when no view exists.
     */
    public void refresh() throws KeyException {
        if(overlayView !=  null)
            overlayView.refresh();
    }
    /**
     * Forwards the position only when a view exists; the value is passed through unchanged.
     */
    public void setScrollPosition(int pos){
        try {
            if (l11I11I11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 753014793L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            if(overlayView != null) {
                overlayView.setScrollPosition(pos);
            }
            if (I11I1I1lI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 204921652L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Without a view the answer is false.
     */
    public boolean isScrolling(){
        if(overlayView!=null){
            return overlayView.isScrolling();
        }
        if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 172203911L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return  false;
    }

    // Rethrows any throwable without requiring it to be declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(x)",
        // although the cast means it never returns normally.
        throw (T) thrown;
    }
}
