package app.security.checks;

/** Tells whether a debugger is attached to the app. */
public interface DebuggerDetector {
    boolean isDebuggerAttached();
}
