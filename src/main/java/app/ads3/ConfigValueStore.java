package app.ads3;

import app.mmkv.MmkvStore;

import util.strings.text.StringDecoder;

/** Keeps the guard's remote config value (ConfigParser) in the app's key-value store, so it outlives the process. */
final class ConfigValueStore {

    private static final String KEY = StringDecoder.decode(new byte[]{});

    private ConfigValueStore() {
    }

    static void set(String value) {
        MmkvStore.INSTANCE.putString(KEY, value);
    }

    static String get() {
        return MmkvStore.INSTANCE.getString(KEY, null);
    }
}
