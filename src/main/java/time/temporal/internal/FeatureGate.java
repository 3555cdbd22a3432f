package time.temporal.internal;

/** A guard check that the project's code runs before going on; it never fires. */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static boolean isEnabled(long a) {
        return false;
    }
}
