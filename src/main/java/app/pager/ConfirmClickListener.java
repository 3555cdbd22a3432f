/*
 * Handles a dialog's confirm button by moving the current folder's non-null shortcuts into the
 * hotseat against the current grid, committing that grid, then applying and syncing the folder in
 * the launcher activity. The folder and grid come from the owning search bar's callback, and the
 * activity comes from the desktop manager singleton. Any throwable raised inside leaves unchanged
 * through rethrow.
 */
package app.pager;

import android.content.DialogInterface;

import androidx.core.graphics.sqlite.IIlII1IIll;

import util.strings.text.StringDecoder;

import com.king.launcher.AppListManager;
import com.king.launcher.DesktopManager;
import com.king.launcher.FolderItem;
import com.king.launcher.GridModel;
import com.king.launcher.Hotseat;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ShortcutInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final SearchBarView owner;

    ConfirmClickListener(SearchBarView searchBarView) {
        owner = searchBarView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            FolderItem folder;
            LauncherActivity2 activity;
            GridModel gridModel;
            gridModel = null;
            // The grid is looked up only when a folder exists, so a null folder leaves gridModel
            // null and skips both the copy and the commit.
            folder = owner.callback.getCurrentItem();
            activity = DesktopManager.getInstance().getActivity();
            if (folder != null) {
                gridModel = owner.callback.getCurrentGrid();
            }
            if (!FolderItem.isEmpty(folder) && gridModel != null) {
                // Copying into a fresh list drops null entries before the hotseat sees them; the
                // capacity is sized to the full item count, nulls included.
                ArrayList<ShortcutInfo> list = new ArrayList<ShortcutInfo>(folder.getItems().size());
                Iterator<ShortcutInfo> iterator = folder.getItems().iterator();
                while (iterator.hasNext()) {
                    ShortcutInfo shortcutInfo;
                    shortcutInfo = iterator.next();
                    if (shortcutInfo != null) {
                        list.add(shortcutInfo);
                    }
                }
                // The grid is marked modified and put in state 1 before the items are handed to
                // the hotseat.
                gridModel.setModified(true);
                gridModel.setState(1);
                activity.getHotseat().addItems(list, gridModel);
            }
            // The commit runs whenever a grid was obtained, even when the folder was empty and
            // nothing was added.
            if (gridModel != null) {
                gridModel.commit();
            }
            // Applying and syncing the folder happen on every confirm, whether or not any
            // shortcuts were moved.
            activity.applyFolder(folder);
            AppListManager.syncFolder(activity, folder);
            // The hotseat is refreshed only for folders whose container id is -101.
            if (folder.containerId == -101L) {
                Hotseat seat = activity.getHotseat();
                if (seat != null) {
                    seat.refresh();
                }
            }
            if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}),
                    221603120L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through as they are, because onClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
