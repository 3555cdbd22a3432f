package chooser.dialog;

/** Hears a click on a banner page. */
interface PageItemListener {
    void onItemClick(int position);
}
