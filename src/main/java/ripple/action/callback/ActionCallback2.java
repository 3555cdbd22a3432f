package ripple.action.callback;

/** The answers of a theme prompt dialog: apply the theme, close the prompt, or leave it with back. */
public interface ActionCallback2 {
    void onApply();

    void onClose();

    void onRetry();
}
