/*
 * A single no-argument action whose callers decide when invoke runs.
 */
package app.search.ui;

public interface Callback {
    public abstract void invoke();
}
