package app.pager;

import com.sys.gl.view.GLView;

import java.util.Collections;
import java.util.List;

/**
 * The order the app pages sort their icons in, read by {@link SortComparator}: 0 by rank, 1 by name,
 * 2 by the cached shortcut order; -1 when no sorting is in force.
 */
public class SortMode {
    public static int current = -1;
    private static final SortMode INSTANCE = new SortMode();

    public static SortMode getInstance() {
        return INSTANCE;
    }

    public void set(int mode) {
        current = mode;
    }

    /** Sorts icon views by the position of their record ids in the given order. */
    public void sortByOrder(List<GLView> views, List order) {
        Collections.sort(views, new IndexComparator(this, order));
    }
}
