package app.launcher.panel2;

import android.view.View;

import lombok.SneakyThrows;

/**
 * The first button of the {@link PromoDialog}'s plain-buttons kind: it does what the dialog's action button does, the
 * click is counted and the dialog closes.
 */
class FolderOwner implements View.OnClickListener {
    final PromoDialog owner;

    FolderOwner(PromoDialog owner) {
        this.owner = owner;
    }

    @SneakyThrows
    @Override
    public void onClick(View view) {
        owner.finishWithClick();
        owner.clearBackground();
    }
}
