/*
 * Dismissable callback that turns a dialog dismissal into a back press on the held ItemAdapter3.
 */
package app.webview.ui;

import app.ui.dialog.Dismissable;

import androidx.collection.util.core.lIlIllIllI;

import util.strings.text.StringDecoder;

class BackPressListener implements Dismissable {
    final ItemAdapter3 activity;

    BackPressListener(ItemAdapter3 browserActivity) {
        this.activity = browserActivity;
    }

    @Override // app.ui.dialog.Dismissable
    public void onDismiss() {
        if (lIlIllIllI.IlIIllIlIl(5511)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Dismissing therefore behaves exactly like the user pressing back.
        this.activity.onBackPressed();
    }
}
