/*
 * Callback that receives one TitledItemView at a time.
 */
package app.ui;

public interface ItemCallback {
    void accept(TitledItemView item);
}
