package app.event.action;

/** Told when a step of a load has completed or was cancelled (app.theme.preview.PagerCallback). */
public interface ActionListener {
    void onComplete();

    void onCancel();
}
