package app.pager;

import android.content.Context;

import com.king.launcher.ItemInfo;
import com.sys.gl.view.GLView;

import java.util.ArrayList;
import java.util.List;

import app.grid.GridHost;
import app.selection.event.SelectionListener;

/**
 * A group of items over a workspace, with the drawer grid's ad card: a scroll of its page opens or closes it
 * (PageScrollListener), the workspace is moved to the selected item and the selection listeners are told
 * (PendingUpdate), its reload button opens the guide (ReloadClickListener), and item ids are read from its data
 * (IdExtractor).
 */
public class ItemGroup {

    /** An item of the group. */
    public interface Item {
        ItemInfo getInfo();
    }

    /** Where the group's items are shown. */
    public interface Workspace {
        void select(Item item);

        GLView getContentView();

        void refreshState();

        int getCurrentScreen();
    }

    final Context context;
    final Workspace workspace;
    final List<SelectionListener> listeners = new ArrayList<>();
    /** The item to move to; cleared once the move is done. */
    Item selectedItem;
    private final GridHost gridHost;

    public ItemGroup(Context context, Workspace workspace, GridHost gridHost) {
        this.context = context;
        this.workspace = workspace;
        this.gridHost = gridHost;
    }

    GridHost getGridHost() {
        return gridHost;
    }

    /** Opens the group: its workspace's content shows. */
    void expand(boolean animate) {
        workspace.getContentView().setVisibility(GLView.VISIBLE);
    }

    void collapse() {
        workspace.getContentView().setVisibility(GLView.GONE);
    }

    /** The move to the selected item is done. */
    void finishUpdate() {
        selectedItem = null;
    }
}
