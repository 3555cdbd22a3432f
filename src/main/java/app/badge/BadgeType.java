package app.badge;

/** The kind of each badge source {@link ModuleManager} holds; it finds a source by its kind. */
public enum BadgeType {
    APP,
    WIDGET,
    BADGE_MANAGER,
    BADGE_OBSERVER,
    SHORTCUT_LOADER,
    COMPONENT_WATCHER,
    PINNED_COMPONENT,
    BADGE_COUNT,
    COMPONENT,
    BADGE_ITEM
}
