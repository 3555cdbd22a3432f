package app.theme.preview;

/** What a wallpaper store operation did: a load, a delete, or a whole batch completed. */
enum ActionKind {
    LOAD,
    DELETE,
    COMPLETED
}
