package app.badge;

import android.content.ComponentName;
import android.content.Intent;
import com.king.launcher.ContentRecord;
import com.sys.launcher.utils.MainHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps which badge views show which component, and brings each view's count up to date when
 * a package's count changes. While deferred, changed packages are held and applied at the end.
 */
class ShortcutTracker {
    private final Map<ShortcutKey, List<BadgeTarget>> targets = new HashMap<>();
    private final Set<String> deferredPackages = new HashSet<>();
    private BadgeCountProvider counter;
    private boolean deferring;

    void setCounter(BadgeCountProvider counter) {
        this.counter = counter;
    }

    private ShortcutKey keyOf(ContentRecord item) {
        Intent intent = item != null ? item.createIntent() : null;
        ComponentName component = intent != null ? intent.getComponent() : null;
        return component == null ? null : new ShortcutKey(this, -1, component);
    }

    /** Registers the view for the item's component (on the main thread). */
    void addShortcut(BadgeTarget target, ContentRecord item) {
        MainHandler.post(0, new ItemAddTask(this, target, item));
    }

    /** Adds the view to its component's list and shows the component's current count. */
    void addShortcutList(BadgeTarget target, ContentRecord item) {
        ShortcutKey key = keyOf(item);
        if (key == null || target == null) {
            return;
        }
        synchronized (targets) {
            List<BadgeTarget> list = targets.get(key);
            if (list == null) {
                list = new ArrayList<>();
                targets.put(key, list);
            }
            if (!list.contains(target)) {
                list.add(target);
            }
        }
        if (counter != null) {
            target.setNotificationCount(counter.getCount(key.component));
        }
    }

    void removeShortcut(BadgeTarget target, ContentRecord item) {
        ShortcutKey key = keyOf(item);
        if (key == null) {
            return;
        }
        synchronized (targets) {
            List<BadgeTarget> list = targets.get(key);
            if (list != null) {
                list.remove(target);
                if (list.isEmpty()) {
                    targets.remove(key);
                }
            }
        }
    }

    /** Holds package changes until {@link #endDeferral()}. */
    void startDeferral() {
        deferring = true;
    }

    /** Applies the package changes held while deferred. */
    void endDeferral() {
        List<String> held;
        synchronized (deferredPackages) {
            deferring = false;
            held = new ArrayList<>(deferredPackages);
            deferredPackages.clear();
        }
        for (String packageName : held) {
            addPackage(packageName);
        }
    }

    /** The package's count changed: shows the new count on every view of its components. */
    void addPackage(String packageName) {
        if (packageName == null) {
            return;
        }
        synchronized (deferredPackages) {
            if (deferring) {
                deferredPackages.add(packageName);
                return;
            }
        }
        Map<BadgeTarget, Integer> updates = new HashMap<>();
        synchronized (targets) {
            for (Map.Entry<ShortcutKey, List<BadgeTarget>> entry : targets.entrySet()) {
                ComponentName component = entry.getKey().component;
                if (component != null && packageName.equals(component.getPackageName())) {
                    int count = counter != null ? counter.getCount(component) : 0;
                    for (BadgeTarget target : entry.getValue()) {
                        updates.put(target, count);
                    }
                }
            }
        }
        for (Map.Entry<BadgeTarget, Integer> update : updates.entrySet()) {
            update.getKey().setNotificationCount(update.getValue());
        }
    }
}
