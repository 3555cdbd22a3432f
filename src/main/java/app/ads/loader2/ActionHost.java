package app.ads.loader2;

/**
 * A list that loads on an action ({@link ActionCallback}): from the store through {@link JsonResultHandler} when
 * remoteEnabled, else from the device; when the action ends it finishes as completed or pending.
 */
abstract class ActionHost implements RequestHost {
    long startTime;
    boolean remoteEnabled;
    boolean completed;
    Object requestExtra;
    JsonResultHandler resultHandler;

    abstract void loadLocal();

    abstract void finishCompleted();

    abstract void finishPending();
}
