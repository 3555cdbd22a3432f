package app.ad.dialog;

import android.view.View;

/** The close area of the ad dialog ({@link AdDialog}): a tap on it skips the ad. */
class PanelClickListener implements View.OnClickListener {
    final AdDialog owner;

    PanelClickListener(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onSkip();
    }
}
