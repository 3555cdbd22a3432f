package app.ads.loader2;

/** A dialog whose item choice ({@link ActionCallback#onItem}) runs its action. */
interface ActionDialog {
    void handleAction();
}
