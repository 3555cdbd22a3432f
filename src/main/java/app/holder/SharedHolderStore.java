package app.holder;

/**
 * Holds the one {@link SharedHolder}, made when first asked for.
 */
final class SharedHolderStore {
    static final SharedHolder instance = new SharedHolder();

    private SharedHolderStore() {
    }
}
