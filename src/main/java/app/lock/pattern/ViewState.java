package app.lock.pattern;

/** RatePromptView's steps: draw a new pattern, drawn, confirming it, confirmed; or a pattern is saved (verify). */
public enum ViewState {
    IDLE, DRAWN, CONFIRMING, CONFIRMED, SAVED
}
