/*
 * Click listener that keeps an UpdateManager reference; its onClick body is empty, so clicks are
 * ignored.
 */
package app.update2;

import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final UpdateManager owner;

    DialogClickListener(UpdateManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
