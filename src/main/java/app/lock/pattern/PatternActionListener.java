/*
 * Callback for a pattern string the user entered and for a retry request.
 */
package app.lock.pattern;

public interface PatternActionListener {
    void onPatternEntered(String pattern);
    void onRetry();
}
