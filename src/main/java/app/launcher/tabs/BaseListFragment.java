package app.launcher.tabs;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** A picker tab whose list is loaded by {@link AppListLoadTask} from {@link #loadApps(Context)}. */
public abstract class BaseListFragment extends Checkable2 {

    /** The apps shown, once loaded (set by {@link AppListLoadTask}). */
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    protected abstract ArrayList<HashMap<String, Object>> loadApps(Context context);

    @Override
    protected ArrayList<HashMap<String, Object>> loadItems(Context context) {
        return loadApps(context);
    }

    @Override
    protected void startLoading(Context context) {
        new AppListLoadTask(this, context).execute();
    }
}
