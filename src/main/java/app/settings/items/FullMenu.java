/*
 * Supplies the full settings menu. loadSpecs logs an event and fills seven specs, buildItems maps
 * each to a header, subtitle or switch cell by its type, and getItems builds once and then returns
 * the cached list. The switch spec's -1 title is never read, since SwitchItem is built from the id
 * alone.
 */
package app.settings.items;

import app.sync.task.EventLogger;

import app.ui.cell.HeaderCell;
import app.ui.cell.ItemSpec;
import app.ui.cell.BaseListItem;
import app.ui.cell.SubtitleCell;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlII;

import com.launcher.light.theme3d.R;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class FullMenu implements ItemSource {

    public static final String KEY = StringDecoder.decode(new byte[]{});
    private List<BaseListItem> items = new ArrayList<BaseListItem>();
    private List<ItemSpec> specs = new ArrayList<ItemSpec>();

    private void loadSpecs() {
        if (lI1l1lIlII.I11IllI11l(320878411L)) {
            throw sneakyThrow(new NotSerializableException(StringDecoder.decode(new byte[]{})));
        }
        // Clearing first means a rebuild replaces the specs instead of doubling them.
        if (specs != null && specs.size() > 0) {
            specs.clear();
        }
        EventLogger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        specs.add(new ItemSpec(R.string.aot, 1, 1));
        specs.add(new ItemSpec(R.string.ck, 2, 1));
        specs.add(new ItemSpec(R.string.aow, 3, 1));
        specs.add(new ItemSpec(R.string.a_z, 18, 0, false));
        specs.add(new ItemSpec(R.string.anl, 5, 1));
        specs.add(new ItemSpec(R.string.ap4, 6, 1));
        specs.add(new ItemSpec(-1, 19, 3));
    }

    private void buildItems() {
        loadSpecs();
        ItemSpec spec;
        for (int ofs = 0; ofs < specs.size(); ofs++) {
            spec = specs.get(ofs);
            // Four types are handled: 1 gives a SubtitleCell, 0 and 4 give a HeaderCell differing
            // only in the last flag (false versus true), and 3 gives a SwitchItem; any other type
            // is dropped.
            if (spec.type == 1) {
                items.add(new SubtitleCell(spec.titleRes, spec.id));
            } else if (spec.type == 0) {
                items.add(new HeaderCell(spec.titleRes, spec.id, spec.checked, false));
            } else if (spec.type == 3) {
                items.add(new SwitchItem(spec.id));
            } else if (spec.type == 4) {
                items.add(new HeaderCell(spec.titleRes, spec.id, spec.checked, true));
            }
        }
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5231)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public List<BaseListItem> getItems() {
        // Building happens only while the list is empty. Since buildItems appends without clearing
        // items, this check is what stops the seven cells from being added twice.
        if (items == null || items.size() == 0) {
            buildItems();
        }
        return items;
    }

    @Override
    public int getTitleRes() {
        if (III111llIl_2.lIIllII1l1(203571613L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return R.string.c1;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
