/*
 * Callback for a TitledItemView whose state has changed, with an array of boolean flags passed
 * along with it.
 */
package app.ui;

public interface StateListener {

    void onStateChanged(TitledItemView item, boolean[] flags);
}
