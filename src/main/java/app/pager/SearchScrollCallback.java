/*
 * Handles ScrollCallback events for a SearchBarView. Position changes go to the bar's textListener
 * when one is set. An item update either shows a toast, returns without doing anything, or
 * collapses the bar's callback and opens the editor. After the toast or the editor, a shortcut
 * report carrying the position follows.
 */
package app.pager;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;

import com.king.launcher.FolderItem;
import com.king.launcher.ItemSource;
import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.security.InvalidParameterException;

import app.launcher.shortcut2.ShortcutReporter;

import util.strings.text.StringDecoder;

class SearchScrollCallback implements ScrollCallback {
    final SearchBarView searchBar;

    SearchScrollCallback(SearchBarView view) {
        searchBar = view;
    }

    @Override
    public void onPositionChanged(int position) throws SyncFailedException, UTFDataFormatException {
        if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 224312481L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        } else if (searchBar.textListener != null) {
            searchBar.textListener.onStatusChanged(position);
        }
    }

    @Override
    public void onItemUpdated(int id, String text, int position) {
        FolderItem folderItem = searchBar.callback.getCurrentItem();
        // The toast needs all three: text that the bar treats as default, a current folder item,
        // and a non-empty item name. Otherwise control moves on to the ItemSource check.
        if (searchBar.isDefaultText(text) && folderItem != null && !TextUtils.isEmpty(folderItem.name)) {
            Toast.makeText(searchBar.getContext(), searchBar.getResources().getString(R.string.ajo), Toast.LENGTH_SHORT).show();
        } else if (ItemSource.getInstance().isActive()) {
            if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 2573)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return;
        } else {
            // collapse runs first, so the editor opens only after the bar's callback has been told
            // to collapse.
            if (searchBar.callback != null) {
                searchBar.callback.collapse();
            }
            searchBar.openEditor(id, text);
        }
        // Reached after the toast branch or the editor branch; the position is sent as its decimal
        // string.
        ShortcutReporter.report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(position), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 6431)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }
}
