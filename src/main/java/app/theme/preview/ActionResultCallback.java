package app.theme.preview;

/** Gets the outcome of one store operation (e.g. the records read by {@link LoadCursorTask}). */
interface ActionResultCallback {
    void onResult(ActionKind kind, Object data, ResultKind result);
}
