package app.lock.pattern;

/** PatternLockView's steps: draw a new pattern, drawn (waiting to confirm), confirm it, confirmed; or verify the saved one. */
public enum PatternState {
    DRAW, DRAWN, CONFIRM, CONFIRMED, VERIFY
}
