package app.prefs;

/**
 * Lazy holder of the {@link MmkvStore} singleton (read by MmkvStore.getInstance()).
 */
final class TitleClickListener {

    static final MmkvStore INSTANCE = new MmkvStore();

    private TitleClickListener() {
    }
}
