package app.notification.wearable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** List helpers for the notification parsers' extras lists; each returns a new list. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List<String> copyList(List<String> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static List<String> sortedList(List<String> list) {
        List<String> sorted = copyList(list);
        Collections.sort(sorted);
        return sorted;
    }

    /** Drops repeated entries, keeping the first of each in order. */
    public static List<String> uniqueList(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(copyList(list)));
    }

    /** The entries of first, then those of second that first lacks. */
    public static List<String> mergeLists(List<String> first, List<String> second) {
        LinkedHashSet<String> merged = new LinkedHashSet<>(copyList(first));
        merged.addAll(copyList(second));
        return new ArrayList<>(merged);
    }

    public static List<String> appendToEach(List<String> list, String suffix) {
        List<String> result = new ArrayList<>();
        for (String s : copyList(list))
            result.add(s + suffix);
        return result;
    }

    public static List<String> replaceInEach(List<String> list, String target, String replacement) {
        List<String> result = new ArrayList<>();
        for (String s : copyList(list))
            result.add(s == null || target == null || target.isEmpty() ? s : s.replace(target, replacement));
        return result;
    }
}
