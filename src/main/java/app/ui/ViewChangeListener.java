/*
 * Callback for a TitledItemView whose value changes, with an optional array of new values.
 */
package app.ui;

public interface ViewChangeListener {
    public void onChange(TitledItemView view ,boolean[] newVal);
}
