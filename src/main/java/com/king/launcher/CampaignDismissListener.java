package com.king.launcher;

import android.content.DialogInterface;

import app.permission.PermissionController;

/** The campaign dialog is gone: the screen is free for the next pop-up. */
class CampaignDismissListener implements DialogInterface.OnDismissListener {
    final CampaignManager owner;

    CampaignDismissListener(CampaignManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog = null;
        PermissionController.getInstance(LauncherApp.getInstance()).release(1, 1001);
    }
}
