package com.king.launcher;

import android.view.View;

/**
 * What AsyncInitTask's confirm dialog (ConfirmDialog.showConfirm) calls back when the user turns it down; no line
 * shows what it does beyond being told.
 */
class AsyncInitCallback implements View.OnClickListener {
    final AsyncInitTask task;

    AsyncInitCallback(AsyncInitTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
    }
}
