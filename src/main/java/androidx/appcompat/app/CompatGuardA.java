package androidx.appcompat.app;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CompatGuardA {
    private CompatGuardA() {
    }

    public static boolean isTriggered(String a, long b) {
        return false;
    }
}
