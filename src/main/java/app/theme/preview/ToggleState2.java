/*
 * A mutable holder for one enabled flag, which is false until set.
 */
package app.theme.preview;

public class ToggleState2 {
    boolean enabled;
}
