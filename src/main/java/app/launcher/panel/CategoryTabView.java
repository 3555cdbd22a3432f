/*
 * Builds and manages a horizontal bar of category tabs in a GL launcher view. onFinishInflate, and
 * later rebuildTabs, inflates one ToggleItemLayout per entry in tabs, keyed by that entry's index
 * in tabViews, and expands the tab whose id matches the stored category id. onClick and
 * updateSelection move the expanded state between tabs and keep selectedTabId current; a click
 * also persists the choice, queues a page entry and scrolls the bar when the tapped tab is near an
 * edge. showTabs and hideTabs set shown and start one shared slide animator whose listeners
 * receive this view.
 */
package app.launcher.panel;

import app.button.animation.RandomScatterAnimation;
import app.button.animation.FailingAnimation;
import app.button.animation.BaseButtonAnimation;
import app.button.animation.RandomBurstAnimation;

import app.prefs.store2.SettingsStore;

import app.gl.scene.ToggleGLView;

import app.cache3.TaskQueue;
import app.cache3.PageEntry;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.gl.engine.texture.ResourceTexture;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLHorizontalScrollView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.sync.task.EventLogger;
import app.sync.task.ItemCheck;

/**
 * Horizontally scrolling bar of category tabs.
 */
public class CategoryTabView extends GLHorizontalScrollView implements GLView.OnClickListener {

    /**
     * Set from the context on each click, so the view's context must be a LauncherActivity2 or the
     * cast fails.
     */
    private LauncherActivity2 activity;
    private GLLinearLayout tabLayout;
    /**
     * One animation per tab: its getIndex value becomes the tab id and its list position becomes
     * the tab's index.
     */
    private ArrayList<BaseButtonAnimation> tabs;
    private ResourceTexture background;
    /**
     * Pixel width of one tab, chosen so 4.5 tabs fill the screen width after padding.
     */
    private int tabWidth;
    /**
     * Id of the expanded tab, or -1 when none is selected.
     */
    private int selectedTabId = -1;
    private int tabPadding;

    /**
     * Maps tab id to its layout so selection lookups go by id, not by position.
     */
    private SparseArray<ToggleItemLayout> tabViews;

    private ValueAnimator valueAnimator;
    /**
     * True after showTabs and false after hideTabs; read by isScrolling.
     */
    boolean shown;
    /**
     * Starts false and this class only reads it; it gates every cancel call and isScrolling.
     */
    boolean animationEnabled = false;
    /**
     * Snapshot taken by saveSelection and compared in getSelectedIndex.
     */
    private int savedTabId = -1;

    public CategoryTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate()
            throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException,
            ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException,
            BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException,
            UnknownHostException, UnknownServiceException {
        super.onFinishInflate();

        tabLayout = findViewById(R.id.rt);
        tabViews = new SparseArray<ToggleItemLayout>();
        // Drops children declared in the layout so only the generated tabs remain.
        tabLayout.removeAllViews();
        background = new ResourceTexture(this.getContext(), R.drawable.pl);

        tabs = new ArrayList<BaseButtonAnimation>();
        // Insertion order fixes the tab positions, since each tab's index is its place in this
        // list.
        tabs.add(new RandomScatterAnimation(80, true, false));
        tabs.add(new RandomBurstAnimation(20, true, false));
        tabs.add(new FailingAnimation(100, false, false));

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Example: at 1.5 density 2 dp is 3 px, doubled to 6; on a 1080 px screen tabWidth = (1080
        // - 6) / 4.5 = 238.67, truncated to 238.
        int padding = DensityUtils.dpToPx(getContext(), 2.0f) * 2;
        tabWidth = (int) ((DeviceInfo.getScreenWidth() - padding) / 4.5F);
        // Restores the last chosen category so the matching tab starts expanded.
        selectedTabId = SettingsManager.getInstance().getCategoryTabId();

        for (int i = 0; i < tabs.size(); i++) {
            ToggleItemLayout layout = (ToggleItemLayout) inflater.inflate(R.layout.i9, null);
            ToggleGLView toggle = layout.getToggle();
            toggle.setButtonListener(tabs.get(i));
            toggle.setTexture(background);
            int tabId = tabs.get(i).getIndex();
            layout.setTag(tabId);
            layout.setIndex(i);
            layout.setOnClickListener(this);

            if (selectedTabId == tabId) {
                layout.setExpanded(true);
            }

            // Tabs 10 and 60 show a status icon driven by ItemCheck availability and activation;
            // every other tab hides it.
            if (tabId == 10 || tabId == 60) {
                layout.setIconVisible(ItemCheck.isAvailable(), ItemCheck.isActivated());
            } else {
                layout.setIconVisible(false, false);
            }

            // SparseArray.append accepts any key order; an id already present is replaced rather
            // than duplicated.
            tabViews.append(tabId, layout);
            tabLayout.addView(layout, new GLLinearLayout.LayoutParams(
                    tabWidth, GLLinearLayout.LayoutParams.MATCH_PARENT, 16.0f));
        }

        tabPadding = getResources().getDimensionPixelSize(R.dimen.hw);

        // A single 0-to-1 animator over 500 ms serves both showTabs and hideTabs; its update
        // listener gets the margin ml computed below.
        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(500L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        final int ml = tabPadding + DensityUtils.dpToPx(getContext(), 20.0f);
        valueAnimator.addUpdateListener(new TabSlideUpdateListener(this, ml));

        valueAnimator.addListener(new SlideAnimatorListener(this));
    }

    @Override
    public void onClick(GLView view) {
        activity = (LauncherActivity2) this.getContext();

        // The tag holds the tab id boxed by setTag in the build loop.
        int tabId = ((Integer) view.getTag()).intValue();

        // For tabs 10 and 60 that are available but not activated, the click logs an event, shows
        // a prompt and returns without changing the selection.
        if (tabId == 10 || tabId == 60) {
            if (ItemCheck.isAvailable() && !ItemCheck.isActivated()) {
                String title = tabId == 10 ? StringDecoder.decode(new byte[]{82, 82})
                        : StringDecoder.decode(new byte[]{82, 85});
                EventLogger.sendEventWithValue(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), title);
                ItemCheck.showPrompt(this.getContext(), StringDecoder.decode(new byte[]{}), title);
                return;
            }

            // When activated, an event is logged and the click goes on to the normal selection
            // path.
            if (ItemCheck.isActivated()) {
                String title = tabId == 10 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                EventLogger.sendEventWithValue(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), title);
            }
        }

        // The previous tab is collapsed first so only one tab stays expanded.
        if (selectedTabId != -1) {
            ToggleItemLayout oldTab = tabViews.get(selectedTabId);
            if (oldTab != null) {
                oldTab.setExpanded(false);
            }
        }

        ToggleItemLayout newTab = tabViews.get(tabId);
        newTab.setExpanded(true);
        selectedTabId = tabId;
        // The choice is persisted, and a page entry with the tab id and the tab's position is
        // queued.
        SettingsManager.getInstance().setCategoryTabId(tabId);

        TaskQueue.getInstance().enqueue(new PageEntry(PageEntry.KIND_MULTI, tabId, newTab.getIndex()));

        // The tab's window x picks the scroll: less than 1.5 tab widths to the right edge scrolls
        // two tabs right, within one tab width of the left scrolls two tabs left. Example: width
        // 1080, tabWidth 238, no padding, x 800 gives 800 + 357 = 1157 >= 1080, so the target is
        // scrollX + 476 after 250 ms.
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        int x = loc[0];

        if (x + tabWidth * 1.5f + this.getPaddingLeft() >= this.getWidth()) {
            this.scrollToDelayed(this.getScrollX() + tabWidth * 2, 250);
        } else if (x - tabWidth - this.getPaddingLeft() <= 0) {
            this.scrollToDelayed(this.getScrollX() - tabWidth * 2, 250);
        }
    }

    /**
     * Callers pass an absolute target scroll position, handed with this view to a ScrollTask run
     * after duration ms; checked throwables are rethrown unchecked.
     */
    private void scrollToDelayed(int distance, int duration) {
        try {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.postDelayed(0, new ScrollTask(this, distance), duration);
            if (l1II1l11Il.IlIll11lI1(192977057L)) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Scrolls so the selected tab sits two positions from the left edge: index 3 targets tabWidth
     * * 1, while index 0 or 1 gives a negative target.
     */
    public void scrollToSelected() {
        if (III1l1Il11.I11IllI11l(268368368L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        if (selectedTabId != -1) {
            ToggleItemLayout selectedTab = tabViews.get(selectedTabId);
            if (selectedTab != null) {
                int index = selectedTab.getIndex();
                if (index != -1) {
                    index -= 2;
                    this.scrollToDelayed(tabWidth * index, 50);
                }
            }
        }
    }

    /**
     * The bar is scrolled to the selected tab and shown is set before the animator starts.
     */
    public void showTabs() {
        if (animationEnabled) valueAnimator.cancel();
        shown = true;
        scrollToSelected();
        valueAnimator.start();
    }

    public void hideTabs() {
        if (animationEnabled) valueAnimator.cancel();
        shown = false;
        valueAnimator.start();
    }

    public void cancelAnimation() {
        if (animationEnabled) valueAnimator.cancel();
    }

    /**
     * True only while shown and animationEnabled both hold.
     */
    public boolean isScrolling() {
        boolean ret = this.shown && animationEnabled;
        if (III1llI11I.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return ret;
    }

    /**
     * Chooses tab 80 in compact mode and tab 100 otherwise; nothing changes when no tab is
     * selected or the target is already selected, and unlike onClick the choice is not persisted.
     */
    public void updateSelection() {
        int selectedId;
        if (SettingsStore.getInstance().isCompactMode()) {
            selectedId = 80;
        } else {
            selectedId = 100;
        }

        if (-1 != selectedTabId && selectedId != selectedTabId) {
            ToggleItemLayout oldTab = tabViews.get(selectedTabId);
            if (oldTab != null) {
                oldTab.setExpanded(false);
            }

            ToggleItemLayout newTab = tabViews.get(selectedId);
            if (newTab != null) {
                newTab.setExpanded(true);
            }
            selectedTabId = selectedId;
        }
    }

    public void saveSelection() {
        savedTabId = selectedTabId;
    }

    /**
     * When the selection differs from the saved one, returns the selected tab's 1-based position
     * as text, for example "3" for the third tab; otherwise returns a fixed fallback string.
     */
    public String getSelectedIndex() throws UnknownHostException {
        String result;
        if (savedTabId != selectedTabId) {
            ToggleItemLayout selectedTab = tabViews.get(selectedTabId);
            if (selectedTab != null) {
                result = Integer.toString(selectedTab.getIndex() + 1);
                if (I1111IlIlI.lIIllII1l1(6062)) {
                    throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                }
                return result;
            }
        }
        result = StringDecoder.decode(new byte[]{});
        if (l111lI1l1I.I1lIIlIl1l(508899624L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Repeats the onFinishInflate build loop with a fresh width and stored selection, reusing the
     * same animations and texture, so onFinishInflate must have run first; tabViews is not cleared
     * and entries are replaced by id.
     */
    public void rebuildTabs() {
        tabLayout.removeAllViews();

        int padding = DensityUtils.dpToPx(getContext(), 2.0f) * 2;
        tabWidth = (int) ((DeviceInfo.getScreenWidth() - padding) / 4.5F);
        selectedTabId = SettingsManager.getInstance().getCategoryTabId();

        for (int i = 0; i < tabs.size(); i++) {
            ToggleItemLayout layout = (ToggleItemLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.i9, null);
            ToggleGLView toggle = layout.getToggle();
            toggle.setButtonListener(tabs.get(i));
            toggle.setTexture(background);
            int tabId = tabs.get(i).getIndex();
            layout.setTag(tabId);
            layout.setIndex(i);
            layout.setOnClickListener(this);

            if (selectedTabId == tabId) {
                layout.setExpanded(true);
            }

            if (tabId == 10 || tabId == 60) {
                layout.setIconVisible(ItemCheck.isAvailable(), ItemCheck.isActivated());
            } else {
                layout.setIconVisible(false, false);
            }

            tabViews.append(tabId, layout);
            tabLayout.addView(layout, new GLLinearLayout.LayoutParams(
                    tabWidth, GLLinearLayout.LayoutParams.MATCH_PARENT, 16.0f));
        }
        if (IlIllI1lIl.IlIIllIlIl(7972)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The unchecked cast lets a checked throwable pass as the inferred T; the RuntimeException
        // return type only lets callers write throw, since the method never returns.
        throw (T) e;
    }
}
