package ui.action.listener;

/** Told when an action (a load) starts and when it finishes. */
public interface ActionListener {
    void onStart();

    void onFinish();
}
