/*
 * Declares callbacks for a focused or released app index and for gesture start and end.
 */
package app.ui.widget3;

public interface SidebarListener {
    void onLetterFocused(int appIndex);
    void onLetterReleased(int appIndex);
    void onGestureStart();
    void onGestureEnd();
}
