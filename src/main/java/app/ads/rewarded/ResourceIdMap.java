package app.ads.rewarded;

import android.content.Context;

import com.king.launcher.LauncherApp;

import java.util.HashMap;

/**
 * The drawable of each configured entry, by the entry's name ({@link ConfigLoader}): the app's drawable resource of
 * that name, looked up once and kept; 0 when the app has none.
 */
class ResourceIdMap extends HashMap<String, Integer> {

    @Override
    public Integer get(Object key) {
        Integer id = super.get(key);
        if (id == null && key instanceof String) {
            Context context = LauncherApp.getAppContext();
            int found = context == null ? 0
                    : context.getResources().getIdentifier((String) key, "drawable", context.getPackageName());
            id = found;
            put((String) key, id);
        }
        return id;
    }
}
