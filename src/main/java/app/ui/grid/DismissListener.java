package app.ui.grid;

import android.widget.PopupWindow;

/** An AnchoredPopup without a caller's dismiss listener: forgets its anchor when dismissed. */
class DismissListener implements PopupWindow.OnDismissListener {
    final AnchoredPopup owner;

    DismissListener(AnchoredPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.anchor = null;
    }
}
