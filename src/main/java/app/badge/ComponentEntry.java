package app.badge;

import android.content.ComponentName;

/** A stored count ({@link BadgeManager2}) as kept by a {@link BadgeHolder}: its component, count and kind. */
class ComponentEntry extends VersionToken {
    final ComponentName component;
    final BadgeType type;

    ComponentEntry(BadgeHolder owner, ComponentName component, int count, BadgeType type) {
        super(owner, count);
        this.component = component;
        this.type = type;
    }
}
