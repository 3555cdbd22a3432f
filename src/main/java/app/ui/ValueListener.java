/*
 * Callback for a TitledItemView whose value has changed, with the new value and a boolean array
 * passed along with it.
 */
package app.ui;

public interface ValueListener {
    void onItemValueChanged(TitledItemView item, Object newValue, boolean[] changeFlag );
}
