/*
 * Relays each click from its attached view to the target's performClick, ignoring which view
 * fired.
 */
package app.ui.grid;

import android.view.View;

class ClickHandler implements View.OnClickListener {
    final ClickTarget target;

    ClickHandler(ClickTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.performClick();
    }
}
