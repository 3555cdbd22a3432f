package app.itemlist;

import app.dialog.confirm.ConfirmCallback;

/** The delete confirmation of the notes list: on confirm the ticked notes are deleted (RefreshItemsTask); either button closes it. */
class ConfirmDialogListener implements ConfirmCallback {
    final ItemListActivity activity;

    ConfirmDialogListener(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() throws java.security.NoSuchProviderException {
        activity.dialog.dismiss();
        activity.refreshItemsAsync();
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }
}
