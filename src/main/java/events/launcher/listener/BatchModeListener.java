package events.launcher.listener;

/** Told when the launcher enters or leaves batch (multi-select) mode. */
public interface BatchModeListener {
    void onBatchModeChanged(boolean isBatchMode);
}
