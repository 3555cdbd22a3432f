/*
 * Declares an empty class with only a public no-argument constructor.
 */
package app.ui.dialog;

public class EmptyHolder {
    public EmptyHolder() {
    }
}
