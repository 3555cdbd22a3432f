package app.ripple;

/** The answers of a two-button prompt dialog: the primary button, the secondary button, or the dialog cancelled. */
public interface ActionCallback2 {
    void onPrimaryAction();

    void onSecondaryAction();

    void onCancel();
}
