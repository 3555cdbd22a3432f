package app.lock.pattern;

/** The pattern screen's start: UnlockResultActivity opens it to draw and confirm a new pattern. */
final class ConfirmDialog {
    static final PatternState DEFAULT_GESTURE_STATE = PatternState.DRAW;

    private ConfirmDialog() {
    }
}
