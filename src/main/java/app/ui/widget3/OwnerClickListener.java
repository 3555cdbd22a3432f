/*
 * Toggles the owning AnimatedHost on each click, and ignores clicks while the host is disabled.
 */
package app.ui.widget3;

import android.view.View;

class OwnerClickListener implements View.OnClickListener {
    final AnimatedHost owner;

    OwnerClickListener(AnimatedHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if(!this.owner.isEnabled()) {
            return;
        }

        this.owner.toggle();
    }
}
