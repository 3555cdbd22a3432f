package app.color;

/**
 * Compares a process name (as read from the system, up to its first NUL) with a package name:
 * 0 when they are the same, else their order as {@link String#compareTo} gives it
 * (-1 or 1 when one of them is missing).
 */
public final class ColorNameMatcher {

    private ColorNameMatcher() {
    }

    public static int matchKeywordIndex(String processName, String packageName) {
        if (processName == null || packageName == null) {
            return processName == packageName ? 0 : (processName == null ? -1 : 1);
        }
        int end = processName.indexOf('\0');
        String name = (end >= 0 ? processName.substring(0, end) : processName).trim();
        return name.compareTo(packageName);
    }
}
