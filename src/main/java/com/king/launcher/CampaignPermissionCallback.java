package com.king.launcher;

import java.util.concurrent.Callable;

/** The campaign dialog's turn on the screen has come: it shows, and says whether it did. */
class CampaignPermissionCallback implements Callable<Boolean> {
    final CampaignManager owner;

    CampaignPermissionCallback(CampaignManager owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.dialog.show();
        return owner.dialog.isShowing();
    }
}
