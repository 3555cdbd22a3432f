package app.ui.widget3;

/** Holds the one PushDataManager, made on first use. */
final class PushDataManagerHolder {
    static final PushDataManager INSTANCE = new PushDataManager();

    private PushDataManagerHolder() {
    }
}
