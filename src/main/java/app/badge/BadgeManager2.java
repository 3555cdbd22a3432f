package app.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import com.king.launcher.LauncherApp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Stored badge counts of components, each with the kind of source that shows it. Loaded from the
 * store with {@link #loadFromDatabase()}; each changed component is told to the observers.
 */
public class BadgeManager2 extends Observable {
    private static final String PREFS_NAME = "badge_counts";
    private static final String TYPE_SUFFIX = "#type";
    private static BadgeManager2 instance;

    private final Map<ComponentName, Integer> counts = new HashMap<>();
    private final Map<ComponentName, BadgeType> types = new HashMap<>();

    private BadgeManager2() {
    }

    public static synchronized BadgeManager2 getInstance() {
        if (instance == null) {
            instance = new BadgeManager2();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        Context context = LauncherApp.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reads every stored count and tells the observers of each component whose count changed. */
    public void loadFromDatabase() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        List<ComponentName> changed = new ArrayList<>();
        synchronized (counts) {
            Map<ComponentName, Integer> old = new HashMap<>(counts);
            counts.clear();
            types.clear();
            for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                String key = entry.getKey();
                if (key.endsWith(TYPE_SUFFIX) || !(entry.getValue() instanceof Integer)) {
                    continue;
                }
                ComponentName component = ComponentName.unflattenFromString(key);
                if (component == null) {
                    continue;
                }
                counts.put(component, (Integer) entry.getValue());
                String type = sp.getString(key + TYPE_SUFFIX, null);
                types.put(component, type == null ? BadgeType.PINNED_COMPONENT : BadgeType.valueOf(type));
                if (!entry.getValue().equals(old.remove(component))) {
                    changed.add(component);
                }
            }
            changed.addAll(old.keySet());
        }
        for (ComponentName component : changed) {
            setChanged();
            notifyObservers(component);
        }
    }

    /** Stores the component's count and the kind of source that shows it, and tells the observers. */
    public void setCount(ComponentName component, int count, BadgeType type) {
        synchronized (counts) {
            if (count <= 0) {
                counts.remove(component);
                types.remove(component);
            } else {
                counts.put(component, count);
                types.put(component, type);
            }
        }
        SharedPreferences sp = prefs();
        if (sp != null) {
            String key = component.flattenToString();
            if (count <= 0) {
                sp.edit().remove(key).remove(key + TYPE_SUFFIX).apply();
            } else {
                sp.edit().putInt(key, count).putString(key + TYPE_SUFFIX, type.name()).apply();
            }
        }
        setChanged();
        notifyObservers(component);
    }

    public int getCount(ComponentName component) {
        synchronized (counts) {
            Integer count = counts.get(component);
            return count == null ? 0 : count;
        }
    }

    /** The kind of source that shows the component's count, or null when none is stored. */
    public BadgeType getType(ComponentName component) {
        synchronized (counts) {
            return types.get(component);
        }
    }
}
