/*
 * Handles a button click on a DialogHost's dialog. It reports an event, turns off the splash ad
 * manager, dismisses the dialog if the host holds one, and then resets the host.
 */
package app.ui;

import android.content.DialogInterface;

import app.ad.splash.SplashAdManager;

import util.strings.text.StringDecoder;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    DialogClickListener(DialogHost host) {
        this.owner = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.reportEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        SplashAdManager.getInstance().setEnabled(false);
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
        // reset runs even when the host holds no dialog, so the host is cleared after every click.
        owner.reset();
    }
}
