package app.lock.pattern;

/** How PatternGridView shows the drawn pattern: as drawn, or as wrong (red, then cleared). */
public enum ModuleState {
    CORRECT, ERROR
}
