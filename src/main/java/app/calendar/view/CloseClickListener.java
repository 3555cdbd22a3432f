/*
 * Forwards clicks on the toolbar title to the toolbar's close listener, read at click time, and
 * ignores them while it is null.
 */
package app.calendar.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ToolbarView toolbarview;

    CloseClickListener(ToolbarView toolbarview) {
        this.toolbarview = toolbarview;
    }

    @Override
    public void onClick(View view) {
        if (toolbarview.closeListener != null) {
            toolbarview.closeListener.onNavigate();
        }
    }
}
