package app.pager;

import android.content.Context;
import android.animation.ObjectAnimator;
import android.util.AttributeSet;

import com.king.launcher.FolderItem;
import com.king.launcher.GridModel;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLTextView;

import app.log2.AppLog;
import gl.pageturn.HardwareDrawHook;

/**
 * One page of the folder pager (layout fj): the folder's title (v0), its page button (uz) and the folder's grid;
 * clicks on its views go to the adapter's dispatcher.
 */
public class PageView extends GLFrameLayout implements GLView.OnClickListener {
    private static final String TAG = "PageView";
    private GridModel grid;
    private ViewVisitor clickDispatcher;
    private boolean entered;

    // ---- what the page's click, scroll and search-bar listeners reach (PageClickListener, PageScrollListener,
    // SearchBarClickListener) ----

    /** Where the page's dragged item goes back to, and the drag that may be tracking a touch. */
    public interface Host {
        Tracker getTracker();

        void release(Object target);
    }

    /** A touch being tracked. */
    public interface Tracker {
        boolean isActive();

        void cancel();
    }

    /** What the page's search bar searches: its root items. */
    public interface PageHost {
        java.util.Collection<?> getRoot();
    }

    /** The suggestions under the page's search bar. */
    public interface SuggestionBar {
        boolean isActive();

        void refresh(boolean clear, boolean animate, int source);
    }

    Host host;
    ObjectAnimator animator;
    PageHost pageHost;
    SuggestionBar suggestionBar;
    /** The scrolling content and how far it is scrolled; a scroll by more than the threshold opens or closes the group. */
    GLView scrollView;
    int scrollY;
    int scrollThreshold;

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the given folder grid on this page. */
    public void bind(GridModel grid) {
        this.grid = grid;
        FolderItem info = grid.getInfo();
        GLView title = findViewById(R.id.v0);
        if (title instanceof GLTextView && info != null && info.title != null) {
            ((GLTextView) title).setText(info.title);
        }
        if (grid.getParent() instanceof GLViewGroup) {
            ((GLViewGroup) grid.getParent()).removeView(grid);
        }
        addView(grid);
        GLView pageButton = findViewById(R.id.uz);
        if (pageButton != null) {
            pageButton.setOnClickListener(this);
        }
        if (title != null) {
            title.setOnClickListener(this);
        }
    }

    public void setClickDispatcher(ViewVisitor dispatcher) {
        this.clickDispatcher = dispatcher;
    }

    @Override
    public void onClick(GLView view) {
        if (clickDispatcher != null) {
            try {
                clickDispatcher.visit(view);
            } catch (Exception e) {
                AppLog.debug(TAG, String.valueOf(e));
            }
        }
    }

    public FolderItem getInfo() {
        return grid != null ? grid.getInfo() : null;
    }

    /** The pager came to this page's set of pages. */
    public void onEnter() {
        entered = true;
        if (grid != null) {
            grid.refresh();
        }
    }

    public void onExit() {
        entered = false;
    }

    /** The page's items are shown again (after a scroll). */
    void refreshItems() {
        if (grid != null) {
            grid.refresh();
        }
    }

    void refreshDecorations() {
        invalidate();
    }

    public boolean isEntered() {
        return entered;
    }

    /** Whether the folder grid is still opening. */
    public boolean isAnimating() {
        return grid != null && grid.isExpanding();
    }
    /** Puts the page on a hardware layer drawn through the page effect's hook. */
    public void attach(HardwareDrawHook hook) {
        setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        setHardwareDrawCallback(hook);
    }

    /** Takes the page off its hardware layer. */
    public void detach() {
        setLayerType(android.view.View.LAYER_TYPE_NONE, null);
        cleanHardwareDrawCallback();
    }

    /** Clears the transform the page effect left on the page. */
    public void release() {
        setRotationX(0f);
        setRotationY(0f);
        setRotation(0f);
        setScaleX(1f);
        setScaleY(1f);
        setScaleZ(1f);
    }
}
