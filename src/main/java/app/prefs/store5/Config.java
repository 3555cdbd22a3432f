package app.prefs.store5;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The global config object ({@link ConfigProvider} exposes it), made on first use. */
public class Config {

    private static final Lazy<Config> INSTANCE = LazyKt.lazy(Config::new);

    public static Lazy<Config> instanceDelegate() {
        return INSTANCE;
    }
}
