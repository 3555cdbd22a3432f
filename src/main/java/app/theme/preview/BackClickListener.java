/*
 * Click handler that forwards a tap to the owning activity's back-press handling.
 */
package app.theme.preview;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ListOwner owner;

    BackClickListener(ListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.onBackPressed();
    }
}
