package app.device.state;

import android.content.ComponentName;
import android.text.TextUtils;

/**
 * One line of a component list asset: the category (name) it stands under and either a full
 * component or, where the line names no component, a bare package name.
 */
public class ComponentEntry {
    public String name;
    public String packageName;
    public ComponentName component;

    public ComponentEntry(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public ComponentEntry(String name, ComponentName component) {
        this.name = name;
        this.component = component;
        this.packageName = component != null ? component.getPackageName() : null;
    }

    /** Entries are equal when they stand for the same package. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentEntry)) {
            return false;
        }
        return TextUtils.equals(packageName, ((ComponentEntry) other).packageName);
    }

    @Override
    public int hashCode() {
        return packageName != null ? packageName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ComponentEntry{" + name + ", " + (component != null ? component.flattenToShortString() : packageName) + "}";
    }
}
