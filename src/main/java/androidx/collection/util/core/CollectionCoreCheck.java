package androidx.collection.util.core;

/** A guard check that the project's code runs before going on; it never fires. */
public final class CollectionCoreCheck {
    private CollectionCoreCheck() {
    }

    public static boolean checkKey(String a) {
        return false;
    }

    public static boolean containsEntry(String a, int b) {
        return false;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isTriggered(int a) {
        return false;
    }
}
