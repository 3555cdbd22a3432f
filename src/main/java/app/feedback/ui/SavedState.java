package app.feedback.ui;

/** The feedback form's last choices: the category's position in the spinner and the contact given. */
public class SavedState {
    public final int category;
    public final String contact;

    public SavedState(int category, String contact) {
        this.category = category;
        this.contact = contact;
    }
}
