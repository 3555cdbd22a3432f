package app.cache4;

/**
 * Told which row of the leak list was picked.
 */
interface ItemSelectionListener {
    void onItemSelected(int position);
}
