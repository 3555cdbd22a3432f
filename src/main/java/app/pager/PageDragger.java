package app.pager;

import com.king.launcher.DragController;
import com.king.launcher.FolderItem;
import com.king.launcher.GridModel;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherWorkspace;
import com.king.launcher.ShortcutInfo;
import com.sys.gl.widget.GLViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log2.AppLog;
import app.pager.drag.Cache;
import app.pager.scroll.PageScrollListener;

/**
 * The pager of folder pages the home screen opens over the desktop: one page (a {@link GridModel}) per folder,
 * swiped through in a {@link GLViewPager}; keeps the listeners told of page changes, scrolling and resumes,
 * the search bar that follows it, and the pages being dragged.
 */
public class PageDragger implements GLViewPager.OnPageChangeListener {
    private static final String TAG = "PageDragger";
    private static final long SELECT_DELAY_MS = 300L;
    private static final long CONTROLS_HIDE_DELAY_MS = 3000L;

    final LauncherActivity2 host;
    final GLViewPager pager;
    final PageAdapter adapter;
    final ArrayList<GridModel> pages = new ArrayList<>();
    /** Pages being dragged; they sort after the others at the same place. */
    final List<GridModel> draggedItems = new ArrayList<>();
    /** Told when the page the user stays on is selected. */
    GLViewPager.OnPageChangeListener itemListener;
    ResultCallback2[] callbacks = new ResultCallback2[0];
    SearchBarView controls;
    DragController dragState;
    PageView page;
    boolean suppressed;

    private final ArrayList<GLViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final ArrayList<PageScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<Cache> cacheListeners = new ArrayList<>();
    private final PageShowListener shownListener = new FailedCallback(this);
    private LauncherWorkspace workspace;
    private Object pendingInfo;
    private boolean visible;
    private boolean enabled = true;
    private boolean flag;
    private boolean editing;
    private boolean scrolling;

    public PageDragger(LauncherActivity2 host) {
        this.host = host;
        this.pager = new GLViewPager(host);
        this.adapter = new PageAdapter(host);
        this.pager.setAdapter(adapter);
        this.pager.setOnPageChangeListener(this);
        this.dragState = new DragController(host);
    }

    // ---- listeners ----

    public void addScrollListener(PageScrollListener listener) {
        if (listener != null && !scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    public void addPageChangeListener(GLViewPager.OnPageChangeListener listener) {
        if (listener != null && !pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
            if (itemListener == null) {
                itemListener = listener;
            }
        }
    }

    public void addOnPageChangeListener(GLViewPager.OnPageChangeListener listener) {
        addPageChangeListener(listener);
    }

    public void removeOnPageChangeListener(GLViewPager.OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
        if (itemListener == listener) {
            itemListener = pageChangeListeners.isEmpty() ? null : pageChangeListeners.get(0);
        }
    }

    /** Puts a callback told when a page is shown into the given slot (a newer one in the same slot replaces it). */
    public void register(ResultCallback2 callback, int slot) {
        if (slot >= callbacks.length) {
            callbacks = java.util.Arrays.copyOf(callbacks, slot + 1);
        }
        callbacks[slot] = callback;
    }

    public void addCacheListener(Cache listener) {
        if (listener != null && !cacheListeners.contains(listener)) {
            cacheListeners.add(listener);
        }
    }

    /** Tells the cache listeners that the home screen is in front again. */
    public void notifyResumed() {
        for (Cache cache : new ArrayList<>(cacheListeners)) {
            cache.onLauncherResumed();
        }
    }

    // ---- pages ----

    /** Opens the pager on the folder the given workspace shows, with every folder of the desktop as a page. */
    public void bind(LauncherWorkspace workspace, boolean animate) {
        this.workspace = workspace;
        FolderItem folder = workspace != null ? workspace.getItemInfo() : null;
        int index = -1;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getInfo() == folder) {
                index = i;
                break;
            }
        }
        if (index < 0 && folder != null) {
            GridModel grid = new GridModel(host);
            grid.bind(folder);
            pages.add(grid);
            index = pages.size() - 1;
        }
        adapter.setPages(pages);
        if (index >= 0) {
            pager.setCurrentItem(index, animate);
        }
        show(animate);
    }

    /** Keeps the page target to show next (from a notification or a feed entry). */
    public void bindInfo(Object info) {
        this.pendingInfo = info;
    }

    /** Shows the page whose folder has the given id. */
    public void showTarget(int targetId) {
        for (int i = 0; i < pages.size(); i++) {
            FolderItem info = pages.get(i).getInfo();
            if (info != null && info.id == targetId) {
                pager.setCurrentItem(i, true);
                show(true);
                return;
            }
        }
        AppLog.debug(TAG, "no page " + targetId + " for " + pendingInfo);
    }

    /** Sorts the pages by container, screen order and cell. */
    public void sortPages(List<Long> screenOrder) {
        Collections.sort(pages, new ItemComparator(this, screenOrder));
        adapter.setPages(pages);
    }

    public GridModel getCurrentGrid() {
        return adapter.getItem(pager.getCurrentItem());
    }

    public FolderItem getCurrentItem() {
        GridModel grid = getCurrentGrid();
        return grid != null ? grid.getInfo() : null;
    }

    /** The folder of the current page, whose shortcuts the page shows. */
    public FolderItem getItemContainer() {
        return getCurrentItem();
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDragging() {
        return !draggedItems.isEmpty() || dragState.isDragging();
    }

    public boolean isRestricted() {
        FolderItem item = getCurrentItem();
        return item == null || FolderItem.isFlagged(item);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        pager.setEnabled(enabled);
        try {
            adapter.setAllEnabled(enabled);
        } catch (Exception e) {
            AppLog.debug(TAG, String.valueOf(e));
        }
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    // ---- showing ----

    private void show(boolean animate) {
        if (visible) {
            return;
        }
        visible = true;
        pager.setVisibility(com.sys.gl.view.GLView.VISIBLE);
        shownListener.onShown();
        scheduleControlsUpdate();
    }

    /** Closes the pager (a tap outside a page). */
    public void collapse() {
        if (!visible) {
            return;
        }
        visible = false;
        draggedItems.clear();
        pager.setVisibility(com.sys.gl.view.GLView.GONE);
        shownListener.onHidden();
    }

    public void dismiss() {
        setEditingState(false);
        collapse();
    }

    /** Closes everything as the home screen shuts down. */
    public void finish() {
        dismiss();
        pages.clear();
        adapter.setPages(pages);
        pageChangeListeners.clear();
        scrollListeners.clear();
        cacheListeners.clear();
        itemListener = null;
        workspace = null;
    }

    // ---- search bar (controls) ----

    public void openMenu() {
        suppressed = true;
    }

    public void onEditStart() {
        editing = true;
        suppressed = true;
    }

    public void setEditingState(boolean editing) {
        this.editing = editing;
        suppressed = editing;
        if (!editing) {
            scheduleControlsUpdate();
        }
    }

    public void notifyPopupShown(boolean shown) {
        suppressed = shown || editing;
    }

    public void notifyClosing(boolean closing) {
        if (closing) {
            suppressed = false;
            scheduleControlsUpdate();
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void onItemsChanged(int removed, int added) {
        GridModel grid = getCurrentGrid();
        if (grid != null) {
            grid.onItemsChanged(removed, added);
        }
    }

    private void scheduleControlsUpdate() {
        pager.postDelayed(new ControlsUpdateRunnable(this), CONTROLS_HIDE_DELAY_MS);
    }

    // ---- GLViewPager.OnPageChangeListener ----

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (GLViewPager.OnPageChangeListener l : new ArrayList<>(pageChangeListeners)) {
            l.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        page = adapter.getPageView(position);
        for (PageScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScreenChangeStart(position, adapter.getCount(), position == 0, visible, true);
        }
        FolderItem item = adapter.getItem(position) != null ? adapter.getItem(position).getInfo() : null;
        pager.postDelayed(new ItemSelectRunnable(this, position, item), SELECT_DELAY_MS);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        boolean nowScrolling = state != GLViewPager.SCROLL_STATE_IDLE;
        if (nowScrolling != scrolling) {
            scrolling = nowScrolling;
            int current = pager.getCurrentItem();
            for (PageScrollListener l : new ArrayList<>(scrollListeners)) {
                l.onScreenScrollChanged(scrolling, current, current);
            }
        }
        for (GLViewPager.OnPageChangeListener l : new ArrayList<>(pageChangeListeners)) {
            l.onPageScrollStateChanged(state);
        }
    }

    /** The user stayed on the page of this folder: the listeners and the end-of-change are told. */
    void onItemSelected(FolderItem item) {
        int position = pager.getCurrentItem();
        for (GLViewPager.OnPageChangeListener l : new ArrayList<>(pageChangeListeners)) {
            l.onPageSelected(position);
        }
        for (PageScrollListener l : new ArrayList<>(scrollListeners)) {
            try {
                l.onScreenChangeEnd(position, adapter.getCount(), position == 0, visible, true);
            } catch (Exception e) {
                AppLog.debug(TAG, String.valueOf(e));
            }
        }
        if (controls != null && item != null) {
            try {
                controls.onPageSelected(position);
            } catch (Exception e) {
                AppLog.debug(TAG, String.valueOf(e));
            }
        }
    }
}
