package app.ui.widget3;

/** Holds the one IntentLinkHolder, made on first use. */
final class SingleSelectHolder {
    static final IntentLinkHolder INSTANCE = new IntentLinkHolder();

    private SingleSelectHolder() {
    }
}
