/*
 * When its popup closes, clears SearchBarView's popup reference and tells the owner's callback
 * that the popup is no longer shown.
 */
package app.pager;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
    final SearchBarView owner;

    DismissListener(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.popupWindow = null;
        owner.callback.notifyPopupShown(false);
    }
}
