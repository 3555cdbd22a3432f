/*
 * Declares two callbacks, one for the start of a page and one for its end.
 */
package app.ui.widget3;

public interface PageStateListener {
    public void onPageStart();

    public void onPageEnd();
}
