package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class DrawablePairCheck {
    private DrawablePairCheck() {
    }

    public static boolean isPairBlocked(String a, String b) {
        return false;
    }
}
