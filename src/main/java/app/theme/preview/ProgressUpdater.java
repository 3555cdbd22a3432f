/*
 * Runnable that shows the owner's loadState in its hint view and hides the view once loading
 * reaches 100.
 */
package app.theme.preview;

import android.view.View;

import util.strings.text.StringDecoder;

class ProgressUpdater implements Runnable {
    final FavoriteItemHolder owner;
    ProgressUpdater(FavoriteItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.loadState == 100) {
            owner.hintView.setVisibility(View.GONE);
        } else {
            // The visibility check avoids setting it again while it is already shown.
            if (owner.hintView.getVisibility() != View.VISIBLE) {
                owner.hintView.setVisibility(View.VISIBLE);
            }
            owner.hintView.setText(owner.loadState + StringDecoder.decode(new byte[] { 70 }));
        }
    }
}
