/*
 * Callback with a single argument-free navigation hook.
 */
package app.calendar.view;

public interface NavigationListener {

    void onNavigate();
}
