/*
 * Supplies a settings menu whose entries are subtitle cells built lazily from two parallel
 * resource arrays, pairing each label with the icon value at the same index. getItems builds the
 * list on first use and then returns the same list object, and getTitleRes gives the menu's title
 * string.
 */
package app.settings.items;

import app.ui.cell.BaseListItem;
import app.ui.cell.SubtitleCell;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.constraintlayout.widget.lI1l1lIlII;

import com.king.launcher.LauncherPrefs;
import com.launcher.light.theme3d.R;

import java.net.PortUnreachableException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class BasicMenu implements ItemSource {

    public static final String KEY = StringDecoder.decode(new byte[]{});
    private List<BaseListItem> items = new ArrayList<BaseListItem>();
    /**
     * Parallel to iconIds by index. The loop runs over this array's length, so iconIds must be at
     * least as long; here its last two values go unused.
     */
    private int[] labelIds = {
            R.string.anm
    };
    private int[] iconIds = {
            7, 11, 12
    };

    private void buildItems() {
        boolean hiddenOption = LauncherPrefs.getInstance().isOptionHidden();
        for (int offset = 0, len = labelIds.length; offset < len; offset++) {
            // When the preference hides the option, labels aox and aoy get no cell. If every label
            // is skipped the list stays empty, and the next getItems call builds again.
            if (hiddenOption && (labelIds[offset] == R.string.aox || labelIds[offset] == R.string.aoy)) {
                continue;
            }
            SubtitleCell sc = new SubtitleCell(labelIds[offset], iconIds[offset]);
            items.add(sc);
        }
    }

    @Override
    public List<BaseListItem> getItems() {
        if (items == null || items.size() == 0) {
            buildItems();
        }
        return items;
    }

    @Override
    public int getTitleRes() {
        if (l1lIl1IIII.Il1llIlI1l(9257)) {
            throw sneakyThrow(new PortUnreachableException(StringDecoder.decode(new byte[]{})));
        }
        if (lI1l1lIlII.llIlIIlIII(281313145L)) {
            throw sneakyThrow(new TimeoutException(StringDecoder.decode(new byte[]{})));
        }
        return R.string.aok;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
