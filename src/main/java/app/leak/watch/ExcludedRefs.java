package app.leak.watch;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Classes whose retained instances are known and not reported as leaks. */
public final class ExcludedRefs implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The platform's own long-lived holders of activities. */
    public static final ExcludedRefs DEFAULT = new ExcludedRefs(
            "android.view.inputmethod.InputMethodManager",
            "android.app.ActivityThread$ActivityClientRecord",
            "android.view.Choreographer$FrameDisplayEventReceiver");

    private final Set<String> classNames;

    private ExcludedRefs(String... classNames) {
        Set<String> names = new LinkedHashSet<>();
        Collections.addAll(names, classNames);
        this.classNames = Collections.unmodifiableSet(names);
    }

    public boolean isExcluded(String className) {
        return classNames.contains(className);
    }
}
