package app.color;

/**
 * Compares a process name (as read from the system, up to its first NUL) with a package name:
 * 0 when they are the same, else their order as {@link String#compareTo} gives it. A process name
 * that could not be read (null or empty) gives 0: nothing shows the process is another one.
 */
public final class ColorNameMatcher {

    private ColorNameMatcher() {
    }

    public static int matchKeywordIndex(String processName, String packageName) {
        if (processName == null || processName.isEmpty()) {
            return 0;
        }
        if (packageName == null) {
            return 1;
        }
        int end = processName.indexOf('\0');
        String name = (end >= 0 ? processName.substring(0, end) : processName).trim();
        return name.compareTo(packageName);
    }
}
