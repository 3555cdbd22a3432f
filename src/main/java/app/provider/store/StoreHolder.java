package app.provider.store;

/**
* Holds the lazily initialized settings store singleton.
*/
final class StoreHolder {
    private StoreHolder() {}
    final static SettingsStore instance = new SettingsStore();
}
