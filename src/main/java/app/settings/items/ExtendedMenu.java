/*
 * Supplies a settings menu of one subtitle entry. loadSpecs fills a spec list, buildItems turns
 * each spec into a cell chosen by its type, and getItems runs that build only while the cached
 * item list is empty.
 */
package app.settings.items;

import app.ui.cell.BaseListItem;
import app.ui.cell.HeaderCell;
import app.ui.cell.ItemSpec;
import app.ui.cell.SubtitleCell;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import com.launcher.light.theme3d.R;

import java.security.cert.CertPathBuilderException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class ExtendedMenu implements ItemSource {

    public static final String KEY = StringDecoder.decode(new byte[]{});
    private List<BaseListItem> items = new ArrayList<BaseListItem>();
    private List<ItemSpec> specs = new ArrayList<ItemSpec>();

    private void loadSpecs() {
        // Clearing first keeps a rebuild from appending a second copy of the spec.
        if (specs != null && specs.size() > 0) {
            specs.clear();
        }
        specs.add(new ItemSpec(R.string.ps, 1000, 1));
    }

    private void buildItems() {
        loadSpecs();
        ItemSpec spec;
        // Type 1 becomes a SubtitleCell and type 0 a HeaderCell with its checked state and a false
        // flag; a spec of any other type adds nothing.
        for (int ofs = 0; ofs < specs.size(); ofs++) {
            spec = specs.get(ofs);
            if (spec.type == 1) {
                items.add(new SubtitleCell(spec.titleRes, spec.id));
            } else if (spec.type == 0) {
                items.add(new HeaderCell(spec.titleRes, spec.id, spec.checked, false));
            }
        }
    }

    @Override
    public List<BaseListItem> getItems() {
        // items starts as an empty list, so the first call builds it and later calls return the
        // same list object.
        if (items == null || items.size() == 0) {
            buildItems();
        }
        return items;
    }

    @Override
    public int getTitleRes() {
        if (lI1l1lIlIl.l1IlII1Il1(187153501L)) {
            throw sneakyThrow(new CertPathBuilderException(StringDecoder.decode(new byte[]{})));
        }
        return R.string.acx;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
