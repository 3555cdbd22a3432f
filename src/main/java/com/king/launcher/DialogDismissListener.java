/*
 * Reports two stats events, codes 15 and then 16, each tagged with the owning DialogTask's mode,
 * whenever that task's dialog is dismissed.
 */
package com.king.launcher;

import app.stats.StatsReporter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final DialogTask owner;

    DialogDismissListener(DialogTask dialogTask) {
        this.owner = dialogTask;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        StatsReporter.report(15, this.owner.mode);
        StatsReporter.report(16, this.owner.mode);
    }
}
