package app.launcher.upgrade;

/**
 * The newest version code the update server offers, as the upgrade shortcut checks it:
 * {@link #remoteVersion} stays {@link #defaultVersion} until an offer is known.
 */
public final class UpgradeManager {

    /** No version known from the server. */
    public static final int defaultVersion = -1;

    /** The version code of the update offered by the server ({@link #defaultVersion} when none is known). */
    public static volatile int remoteVersion = defaultVersion;

    private UpgradeManager() {
    }
}
