/*
 * Drives a three-tab slide-in panel in which each tab header switches between two icon lists and a
 * category strip. One ValueAnimator slides and fades the background in or out, and the showing
 * flag, which onAnimationUpdate reads, sets the direction. onFinishInflate must run before
 * anything else, because it resolves every child view, builds the two ordered icon maps and
 * creates the animator that show and hide reuse. Compact mode, read from AppConfigStore, adds an
 * icon under key 12, hides the first tab and selects the second. A touch that lands outside the
 * background's on-screen rectangle dismisses the panel.
 */
package app.launcher.panel;

import app.render.scene.AppConfigStore;

import app.log2.AppLog;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import app.cache3.TaskQueue;

import app.ui.widget3.LiveWallpaperView;

import lombok.SneakyThrows;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatCheckA;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.appcompat.app.AppCompatCheckC;
import androidx.appcompat.app.AppCompatCheckD;
import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionCheckA;
import androidx.collection.util.core.CollectionCheckB;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.graphics.sqlite.SqliteCheck;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckD;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderCheckA;
import androidx.loader.content.drawable.LoaderCheckB;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.graphics.drawable.BlurTextureDrawable;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import time.temporal.internal.TemporalCheckA;
import time.temporal.internal.TemporalCheckB;
import java.util.LinkedHashMap;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

import app.analytics.events.Analytics;

/**
 * Implements the animator listeners itself, so every callback of the single animator lands on this
 * instance; it also handles clicks on all three tab headers.
 */
public class TabbedPanelLayout extends GLLinearLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, GLView.OnClickListener {

    //two icon lists and an icon strip

    ModeSelectorView firstList, secondList;
    /**
     * The category strip uses a different API from the two lists: showTabs/hideTabs instead of
     * expand/collapse, and isScrolling instead of isExpanded.
     */
    private CategoryTabView thirdList;
    /**
     * Ids uj, ul and uk map to tabOne, tabTwo and tabThree, and onClick switches on those same
     * ids.
     */
    private TabItemView tabOne, tabTwo, tabThree;
    /**
     * The animator moves backgroundView and the outside-touch test measures it; both it and
     * statusBarSpacer get the navigation bar height added in onFinishInflate.
     */
    private GLView backgroundView, statusBarSpacer;

    /**
     * Reused by each touch test instead of allocating a new Rect per event.
     */
    private Rect visibleRect;
    /**
     * True from onAnimationStart until onAnimationEnd or onAnimationCancel; hide and
     * setPanelVisible read it to cancel a running animation before starting another.
     */
    private boolean animating = false;
    /**
     * Must be set before animator.start(), because onAnimationStart and onAnimationUpdate read it
     * to pick the show or hide path.
     */
    private boolean showing;
    /**
     * Told of a show when the show animation starts and of a hide when it completes; every call is
     * null-checked.
     */
    private PanelListener visibilityListener;
    private ValueAnimator animator;
    /**
     * Pixel offset of the background at the hidden end of the slide.
     */
    private int slideDistance;
    /**
     * LinkedHashMap keeps insertion order, so the order of the put calls in onFinishInflate sets
     * the item order in each list; the values are drawable resources.
     */
    private LinkedHashMap<Integer, Integer> primaryIcons, secondaryIcons;

    public TabbedPanelLayout(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public TabbedPanelLayout(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
    }

    @SneakyThrows
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Converted to whole pixels from a dimension resource.
        slideDistance = getResources().getDimensionPixelSize(R.dimen.hx);
        backgroundView = findViewById(R.id.ur);

        visibleRect = new Rect();

        tabOne = findViewById(R.id.uj);
        tabTwo = findViewById(R.id.ul);
        tabThree = findViewById(R.id.uk);
        tabOne.setLabelText(getResources().getString(R.string.kf));
        tabTwo.setLabelText(getResources().getString(R.string.kh));
        tabThree.setLabelText(getResources().getString(R.string.kj));
        // All three headers share this listener; onClick tells them apart by view id.
        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);
        tabThree.setOnClickListener(this);

        statusBarSpacer = findViewById(R.id.un);

        firstList = findViewById(R.id.um);
        secondList = findViewById(R.id.uo);

        thirdList = findViewById(R.id.ru);

        firstList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        secondList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        thirdList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Both maps hold the same twelve key-to-drawable pairs in different orders; for example,
        // key 1 comes second in primaryIcons but eighth in secondaryIcons.
        primaryIcons = new LinkedHashMap<>();
        primaryIcons.put(2, R.drawable.ph);
        primaryIcons.put(1, R.drawable.pj);
        primaryIcons.put(0, R.drawable.pc);
        primaryIcons.put(3, R.drawable.pg);
        primaryIcons.put(6, R.drawable.pm);
        primaryIcons.put(9, R.drawable.pi);
        primaryIcons.put(10, R.drawable.pq);
        primaryIcons.put(7, R.drawable.pf);
        primaryIcons.put(8, R.drawable.pe);
        primaryIcons.put(4, R.drawable.pk);
        primaryIcons.put(5, R.drawable.pd);
        primaryIcons.put(11, R.drawable.pp);

        secondaryIcons = new LinkedHashMap<>();
        secondaryIcons.put(2, R.drawable.ph);
        secondaryIcons.put(0, R.drawable.pc);
        secondaryIcons.put(7, R.drawable.pf);
        secondaryIcons.put(3, R.drawable.pg);
        secondaryIcons.put(6, R.drawable.pm);
        secondaryIcons.put(9, R.drawable.pi);
        secondaryIcons.put(10, R.drawable.pq);
        secondaryIcons.put(1, R.drawable.pj);
        secondaryIcons.put(8, R.drawable.pe);
        secondaryIcons.put(4, R.drawable.pk);
        secondaryIcons.put(5, R.drawable.pd);
        secondaryIcons.put(11, R.drawable.pp);

        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        // firstList is filled before the compact check below, so it gets only the twelve base keys
        // here, while secondList is filled afterwards and also gets key 12 in compact mode.
        firstList.populateItems(primaryIcons, 0, new ItemSelectListener(this));

        if (AppConfigStore.getInstance().isCompactMode()) {
            // A new key goes to the end of a LinkedHashMap, so the compact icon shows last in each
            // list.
            primaryIcons.put(12, R.drawable.po);
            secondaryIcons.put(12, R.drawable.po);
        }

        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        secondList.populateItems(secondaryIcons, 1, new SizeEventBridge(this));
        // The first tab starts highlighted; compact mode moves the highlight to tab two later in
        // this method.
        tabOne.setActive(true);
        tabTwo.setActive(false);
        tabThree.setActive(false);

        //add the inset height to the background and to the spacer.
        int bottomInset = DeviceInfo.getNavigationBarHeight(getContext());
        // Both views grow by the navigation bar height; setLayoutParams re-applies the mutated
        // params so the new heights take effect.
        GLLinearLayout.LayoutParams params = (GLLinearLayout.LayoutParams) backgroundView.getLayoutParams();
        params.height += bottomInset;
        backgroundView.setLayoutParams(params);

        params = (GLLinearLayout.LayoutParams) statusBarSpacer.getLayoutParams();
        params.height += bottomInset;
        statusBarSpacer.setLayoutParams(params);

        // Passing false means compact mode does not force the solid color here; only a solid theme
        // does.
        updateBackground(false);
        // Created only after the views are resolved; show and hide assume it exists.
        createAnimator();

        if (AppConfigStore.getInstance().isCompactMode()) {
            applyCompactLayout();
        } else {
            firstList.scrollToSelected();
            // In full mode the first list is scrolled to its selection now, and
            // PanelExpandRunnable runs on the main handler after a 150 ms delay.
            MainHandler.postDelayed(0, new PanelExpandRunnable(this), 150);
        }
        // Applies the current font to all three tab labels.
        setTypeface(FontManager.getInstance().getCurrentTypeface());
    }

    public void hide() {
        // When this check returns true the method throws before doing anything; the other check
        // calls in this class gate their method bodies the same way.
        if (CoreWidgetCheckC.check(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // setPanelVisible(true) below also cancels when animating, so a running animation is
        // stopped before the hide animation restarts.
        if (animating) {
            animator.cancel();
        }
        // Despite the parameter name, true starts the animated hide.
        setPanelVisible(true);
    }


    public void show() throws InterruptedIOException, UTFDataFormatException, NoSuchFieldException {
        // When this check returns true the panel is not shown at all; the method only logs and
        // returns.
        if (TemporalCheckB.check(214792878L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        if ((getContext()) instanceof LauncherActivity2) {
            ((LauncherActivity2) getContext()).getPanelController().setPanelActive(
                    true);
        }

        // Stretches the panel to the full screen width by changing the current params object in
        // place.
        getLayoutParams().width = DeviceInfo.getScreenWidth();
        // Sets showing to true and starts the 300 ms slide-in; the panel becomes visible in
        // onAnimationStart.
        startShowAnimation();
        TaskQueue.getInstance().setPosition(0);
        // Has each list save its current selection when the panel opens.
        startLists();
        //send event for selected tab.
        if (Features.isEnabled()) {
            // An else-if chain, so at most one event is sent, for the first tab whose isSelected
            // returns true.
            if (tabOne != null && tabOne.isSelected()) {
                EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (tabTwo != null && tabTwo.isSelected()) {
                EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (tabThree != null && tabThree.isSelected()) {
                EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        }
    }

    //repopulate all lists.
    public void reloadLists() {
        if (CollectionCheckB.check(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // Each view is null-checked, and the current maps are used, so any key 12 added in compact
        // mode is included.
        if (secondList != null) {
            secondList.populateItems(secondaryIcons, 1, new SizeEventBridge(this));
        }

        if (firstList != null) {
            firstList.populateItems(primaryIcons, 0, new ItemSelectListener(this));
        }

        if (thirdList != null) {
            thirdList.rebuildTabs();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (CoreWidgetCheckD.check(StringDecoder.decode(new byte[]{}), 198166246L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // ACTION_MASK strips the pointer index bits, so a first-finger down compares equal to
            // ACTION_DOWN.
            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            //if touch event happens outside of the panel, dismiss it
            if (action == MotionEvent.ACTION_DOWN && !TaskQueue.getInstance().hasActiveEntry() && !ResourceReleaser.getInstance().isReleased()) {
                //check if touched outside drawer bounds
                backgroundView.getGlobalVisibleRect(visibleRect);
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                if (!visibleRect.contains(x, y)) {
                    hide();
                }
            }
            // The event still goes to the children after a hide, so the touch is not swallowed.
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, checked ones included, even though this
            // override declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(GLView v) {
        if (LoaderCheckA.check(339103119L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        switch (v.getId()) {
            case R.id.uj:
                // The list switch runs only when the target list is not already expanded; the tab
                // highlight below is updated either way.
                if (!firstList.isExpanded()) {
                    pauseLists();
                    if (firstList.getVisibility() == View.GONE) {
                        // This case expands the first list before hiding the others, while the
                        // other two cases collapse the others first.
                        firstList.expand();
                        if (thirdList.getVisibility() == View.VISIBLE) {
                            thirdList.hideTabs();
                        }
                        if (secondList.getVisibility() == View.VISIBLE) {
                            secondList.collapse();
                        }
                    }
                }
                //select all app tab
                tabOne.setActive(true);
                tabTwo.setActive(false);
                tabThree.setActive(false);
                if (Features.isEnabled()) {
                    EventLogger
                            .sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                break;
            case R.id.ul:
                if (!secondList.isExpanded()) {
                    pauseLists();
                    // Example: tapping tab two while the first list is visible collapses the first
                    // list, expands the second, hides the strip if shown, then highlights tab two.
                    if (secondList.getVisibility() == View.GONE) {
                        if (firstList.getVisibility() == View.VISIBLE) {
                            firstList.collapse();
                        }
                        secondList.expand();
                        if (thirdList.getVisibility() == View.VISIBLE) {
                            thirdList.hideTabs();
                        }
                    }
                }
                tabOne.setActive(false);
                tabTwo.setActive(true);
                tabThree.setActive(false);
                if (Features.isEnabled()) {
                    EventLogger
                            .sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                break;
            case R.id.uk:
                // The strip is guarded by isScrolling rather than isExpanded, so a tap while it
                // scrolls changes only the highlight.
                if (!thirdList.isScrolling()) {
                    pauseLists();
                    if (thirdList.getVisibility() == View.GONE) {
                        if (firstList.getVisibility() == View.VISIBLE) {
                            firstList.collapse();
                        }
                        if (secondList.getVisibility() == View.VISIBLE) {
                            secondList.collapse();
                        }
                        thirdList.showTabs();
                    }
                }
                tabOne.setActive(false);
                tabTwo.setActive(false);
                tabThree.setActive(true);
                if (Features.isEnabled()) {
                    EventLogger
                            .sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                break;
            default:
                break;
        }
        // Runs after every click, including clicks on ids that no case matches.
        if (ConstraintCheck.check(255742936L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }

    }

    private void createAnimator() {
        // Both directions run from 0 to 1; onAnimationUpdate mirrors the values for the hide, so
        // one animator serves both. Each start sets the duration again.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    private void startShowAnimation() throws InterruptedIOException {
        if (LoaderCheckB.check(5938)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Set first so onAnimationStart, which may fire during start(), sees the show direction.
        showing = true;
        animator.setDuration(300L);
        animator.start();

        if (ArchLiveDataCheck.check(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void startHideAnimation() throws KeyStoreException {
        // Set first so onAnimationUpdate maps values to the hide direction.
        showing = false;
        animator.setDuration(300L);
        animator.start();
        if (ArchInternalCheck.check(5092)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Example with slideDistance 100 at value 0.25: a show gives translationY 75 and alpha
        // 0.25, and a hide gives translationY 25 and alpha 0.75. A show ends at offset 0 and full
        // alpha; a hide ends at offset 100 and alpha 0.
        float animValue = (Float) animation.getAnimatedValue();
        if (showing) {
            backgroundView.setTranslationY(slideDistance * (1f - animValue));
            backgroundView.setAlpha(animValue);
        } else {
            backgroundView.setTranslationY(slideDistance * animValue);
            backgroundView.setAlpha(1f - animValue);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true; //set flag so a running animation can be canceled
        if (showing) {
            // The panel becomes visible as the show begins so the first frames are drawn; the
            // listener hears of the show at its start, not its end.
            setVisibility(View.VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onPanelShown();
            }
        }
        if (TemporalCheckA.check(9482)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (LoaderCheckB.check(793)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // Cleared here as well as in onAnimationCancel, because ValueAnimator.cancel delivers
            // onAnimationCancel followed by onAnimationEnd.
            animating = false;
            if (!showing) {
                // A hide becomes GONE only after the slide-out finishes, or after it is canceled,
                // since cancel also reaches here.
                setVisibility(View.GONE);
                if (visibilityListener != null) {
                    visibilityListener.onPanelHidden();
                }
            }
            if (SqliteCheck.check(620395069L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // onAnimationEnd follows and runs the end-of-hide handling if showing is false.
        animating = false;
        if (AppCompatCheckB.check(113)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    //true hides the panel with the animation, false hides it at once.
    public void setPanelVisible(boolean visible) {
        try {
            if (AppCompatCheckA.check(182821424L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Either branch then marks the panel inactive in the activity's controller and reports
            // the tab state, so an animated hide reports at once rather than when the slide ends.
            if (visible) {
                if (animating) {
                    animator.cancel();
                }
                startHideAnimation();
            } else {
                // The immediate path skips the animator, so the listener is told synchronously.
                setVisibility(View.GONE);
                if (visibilityListener != null) {
                    visibilityListener.onPanelHidden();
                }
            }
            if ((getContext()) instanceof LauncherActivity2) {
                ((LauncherActivity2) getContext()).getPanelController().setPanelActive(false);
            }

            reportSelection();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyMode(String mode) {
        try {
            if (CollectionCheckA.check(371425896L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // Compact mode always refills both lists, after adding key 12 to each map where it is
            // missing.
            MainHandler.currentlyOn(0);
            boolean populate = false;
            //check compact mode, see what layout to apply and icons
            if (AppConfigStore.getInstance().isCompactMode()) {
                applyCompactLayout();
                if (!primaryIcons.containsKey(12)) {
                    primaryIcons.put(12, R.drawable.po);
                }
                if (!secondaryIcons.containsKey(12)) {
                    secondaryIcons.put(12, R.drawable.po);
                }
                populate = true;
            } else {
                boolean changed = false;
                // remove returns null when key 12 was absent, so changed is true only when
                // primaryIcons held it; for example, a full-to-full call finds nothing and does
                // not repopulate.
                if (primaryIcons.remove(12) != null) {
                    changed = true;
                }
                applyFullLayout();
                // A stored mode of 12 is reset to 1.
                if (AnalyticsTracker.getSettings().getMode() == 12) {
                    //was in compact mode, switch to apps mode (expanded).
                    AnalyticsTracker.getSettings().setMode(1);
                }
                if (changed) {
                    populate = true;
                }
            }

            if (populate) {
                // secondList is refilled before firstList, the same order as in reloadLists.
                secondList.populateItems(secondaryIcons, 1, new SizeEventBridge(this));
                firstList.populateItems(primaryIcons, 0, new ItemSelectListener(this));
            }
            // Passing true lets compact mode force the solid background.
            updateBackground(true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void updateBackground(boolean sendEvent) {
        try {
            //solid color for a solid theme or when compact mode is applied, blur otherwise.
            LauncherActivity2 launch = DesktopManager.getInstance().getActivity();
            // A null activity counts as not solid, so the blur is used.
            boolean solid = launch != null && launch.isSolid();
            // sendEvent decides whether compact mode forces the solid color; a solid theme forces
            // it in every case.
            if (solid || (sendEvent && AppConfigStore.getInstance().isCompactMode())) {
                // Alpha 230 of 255, about 90 percent opaque, over dark grey 38,38,38.
                backgroundView.setBackground(new ColorDrawable(Color.argb(230, 38, 38, 38)));
            } else {
                // The blur is built from LiveWallpaperView.textureInfo each time this method runs.
                BlurTextureDrawable blur = new BlurTextureDrawable(LiveWallpaperView.textureInfo);
                backgroundView.setBackground(blur);
            }

            if (AppCompatCheckD.check(4744)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //apply layout for compact mode
    private void applyCompactLayout() {
        try {
            MainHandler.currentlyOn(0);

            tabOne.setVisibility(View.INVISIBLE);
            // INVISIBLE alone would keep the tab's space, so width, height and weight are also set
            // to zero and it takes up no room in the row.
            tabOne.setLayoutParams(new GLLinearLayout.LayoutParams(0, 0, 0));
            firstList.setVisibility(View.GONE);

            tabOne.setActive(false);
            // With the first list gone, tab two becomes the selected tab.
            tabTwo.setActive(true);
            tabThree.setActive(false);
            // CompactLayoutRunnable runs on the main handler after a 150 ms delay.
            MainHandler.postDelayed(0, new CompactLayoutRunnable(this), 150);

            if (thirdList.getVisibility() == View.VISIBLE) {
                thirdList.hideTabs();
            }

            if (CoreWidgetCheckD.check(StringDecoder.decode(new byte[]{}), 476800650L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //apply layout for full mode
    private void applyFullLayout() throws CertStoreException {
        if (CoreWidgetCheckA.check(StringDecoder.decode(new byte[]{}))) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.currentlyOn(0);
        tabOne.setVisibility(View.VISIBLE);
        // Undoes applyCompactLayout, restoring MATCH_PARENT size and weight 1 so tab one takes its
        // share of the row again.
        tabOne.setLayoutParams(new GLLinearLayout.LayoutParams(GLLinearLayout.LayoutParams.MATCH_PARENT, GLLinearLayout.LayoutParams.MATCH_PARENT, 1f));
        firstList.setVisibility(View.VISIBLE);
        tabOne.setActive(true);
        tabTwo.setActive(false);
        tabThree.setActive(false);

        //also make sure first list is showing
        firstList.expand();
        if (secondList.getVisibility() == View.VISIBLE) {
            secondList.collapse();
        }
        if (thirdList.getVisibility() == View.VISIBLE) {
            thirdList.hideTabs();
        }
    }

    private void pauseLists() {
        try {
            // onClick calls this before any visibility change, so all three views stop their
            // animations first.
            firstList.stopAnimation();
            secondList.stopAnimation();
            thirdList.cancelAnimation();
            if (AppCompatCheckA.check(509635880L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void resumeLists() throws CloneNotSupportedException, BrokenBarrierException {
        if (CollectionCheckA.verify(StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // Each of the three views refreshes its selection.
        firstList.refreshSelection();
        secondList.refreshSelection();
        thirdList.updateSelection();
        if (CoreWidgetCheckB.check(StringDecoder.decode(new byte[]{}), 234028913L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void startLists() throws UTFDataFormatException, NoSuchFieldException {
        if (AppCompatCheckC.check(225288002L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        // show() calls this once per opening, after the slide-in has started.
        firstList.saveSelectedMode();
        secondList.saveSelectedMode();
        thirdList.saveSelection();
        if (LoaderCheckA.verify(StringDecoder.decode(new byte[]{}), 329584880L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    //report what is selected for each tab.
    private void reportSelection() throws ClassNotFoundException, BindException, UnknownHostException, CertificateException {
        // The three selected values are sent together in a single tab-state event.
        String first = firstList.getSelectedText();
        String second = secondList.getSelectedText();
        String third = thirdList.getSelectedIndex();
        // The event is sent only when at least one of the three values differs from its comparison
        // string; otherwise nothing is sent.
        if (!StringDecoder.decode(new byte[]{}).equals(first) || !StringDecoder.decode(new byte[]{}).equals(second)
                || !StringDecoder.decode(new byte[]{}).equals(third)) {
            Analytics.getInstance().sendTabState(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), first, StringDecoder.decode(new byte[]{}),
                    second, StringDecoder.decode(new byte[]{}), third);
        }
        if (TemporalCheckB.verify(318729931L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTypeface(Typeface typeface) {
        // Each tab is null-checked, so a call before inflation does nothing.
        if (tabOne != null) {
            tabOne.setLabelTypeface(typeface);
        }
        if (tabTwo != null) {
            tabTwo.setLabelTypeface(typeface);
        }
        if (tabThree != null) {
            tabThree.setLabelTypeface(typeface);
        }
    }

    //rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type never returns; it lets callers write throw sneakyThrow(t)
        // so the compiler sees the catch block ending in a throw.
        throw (T) thrown;
    }
}
