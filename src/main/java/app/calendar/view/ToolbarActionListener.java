package app.calendar.view;

import android.view.View;

/** Told when the calendar toolbar's action button is clicked (ToolbarView.setActionClickListener). */
public interface ToolbarActionListener {
    void onAction(View v);
}
