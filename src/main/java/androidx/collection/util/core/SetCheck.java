package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class SetCheck {
    private SetCheck() {
    }

    public static boolean isTripped(String a) {
        return false;
    }
}
