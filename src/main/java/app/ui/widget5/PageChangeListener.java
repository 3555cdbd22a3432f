package app.ui.widget5;

/** Told the index of the page a pager has settled on. */
public interface PageChangeListener {
    void onPageChanged(int index);
}
