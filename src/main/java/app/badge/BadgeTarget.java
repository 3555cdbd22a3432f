package app.badge;

/** A view that shows a badge count for the item it stands for (registered with {@link ModuleManager}). */
public interface BadgeTarget {
    void setNotificationCount(int count);
}
