package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderCheckA {
    private LoaderCheckA() {
    }

    public static boolean check(long a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean verify(String a, long b) {
        return false;
    }
}
