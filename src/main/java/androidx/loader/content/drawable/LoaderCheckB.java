package androidx.loader.content.drawable;

/** A guard check that the project's code runs before going on; it never fires. */
public final class LoaderCheckB {
    private LoaderCheckB() {
    }

    public static boolean check(int a) {
        return false;
    }

    public static boolean isTriggered(long a) {
        return false;
    }

    public static boolean matches(String a) {
        return false;
    }
}
