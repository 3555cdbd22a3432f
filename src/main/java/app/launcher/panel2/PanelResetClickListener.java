package app.launcher.panel2;

import android.view.View;

/**
 * The wide tap area the {@link PromoDialog} shows over its scaled-down layout (when a stored layout setting is there):
 * a tap on it acts as the dialog's action button.
 */
class PanelResetClickListener implements View.OnClickListener {
    final PromoDialog owner;

    PanelResetClickListener(PromoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.actionButton != null) {
            owner.onClick(owner.actionButton);
        }
    }
}
