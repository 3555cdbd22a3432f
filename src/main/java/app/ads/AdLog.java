package app.ads;

/**
 * Logging utility for ad debugging
 */
public class AdLog {

    /**
     * Does nothing; logging is disabled
     */
    public static void log(boolean debug, String tag, String... args) {
    }
}
