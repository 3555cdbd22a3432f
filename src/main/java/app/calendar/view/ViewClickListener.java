package app.calendar.view;

import android.view.View;

/**
 * Listener notified when a view is clicked.
 */
public interface ViewClickListener {
    /**
     * When a click event has been emitted.
     * @param v The view.
     */
    void onTap(View v);
}
