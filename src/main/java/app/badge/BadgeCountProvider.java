package app.badge;

import android.content.ComponentName;

/** The badge count of a component: the sum of the counts every source that counts for it keeps. */
class BadgeCountProvider {
    final ModuleManager owner;

    BadgeCountProvider(ModuleManager owner) {
        this.owner = owner;
    }

    int getCount(ComponentName component) {
        if (component == null) {
            return 0;
        }
        int total = 0;
        synchronized (owner.mObservers) {
            for (ComponentRegistry registry : owner.mObservers) {
                try {
                    if (registry.hasEntry(component)) {
                        total += registry.getStateFor(component);
                    }
                } catch (Exception e) {
                    // a source that cannot answer counts nothing
                }
            }
        }
        return Math.max(total, 0);
    }
}
