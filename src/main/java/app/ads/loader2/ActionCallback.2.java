package app.ads.loader2;

import androidx.appcompat.app.Il1IIl1lII;

import ripple.view.callback.ItemCallback;

import util.strings.text.StringDecoder;

class ActionCallback implements ItemCallback {
    final ActionDialog dialog;

    ActionCallback(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItem(int position) {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3735)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        dialog.handleAction();
    }
}
