package app.ui.dialog2;

/** Settings of a list shown in a pop-up; the pop-up shows one only when enabled. */
public class ListParams {
    public boolean enabled;
}
