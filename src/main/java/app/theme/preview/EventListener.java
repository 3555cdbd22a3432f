package app.theme.preview;

/** Hears the wallpaper store's operations (loads, deletes, completed batches) and how they ended. */
interface EventListener {
    void onEvent(ActionKind action, Object data, ResultKind result);
}
