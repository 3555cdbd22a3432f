package com.king.launcher;

/** Hands the campaign read from the server to the campaign manager, on its thread: it is shown next time. */
class SettingsHolder implements Runnable {
    final CampaignManager owner;
    final ItemInfo info;

    SettingsHolder(CampaignManager owner, ItemInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        owner.campaignInfo = info;
    }
}
