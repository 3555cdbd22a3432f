/*
 * Forwards clicks on the toolbar's second icon to the toolbar's current action listener, and does
 * nothing while none is set.
 */
package app.calendar.view;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final ToolbarView toolbarview;

    ActionClickListener(ToolbarView toolbarview) {
        this.toolbarview = toolbarview;
    }

    @Override
    public void onClick(View view) {
        if (toolbarview.actionClickListener != null) toolbarview.actionClickListener.onAction(view);
    }
}
