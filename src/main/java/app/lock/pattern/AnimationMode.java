package app.lock.pattern;

/** How AnimHost shows the drawn pattern: as drawn, or as wrong (red, then cleared). */
public enum AnimationMode {
    CORRECT, ERROR
}
