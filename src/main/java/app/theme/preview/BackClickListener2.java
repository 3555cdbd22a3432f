/*
 * Forwards any click on the attached view to the activity's onBackPressed, so the view acts as a
 * back button.
 */
package app.theme.preview;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final PreviewActivity activity;

    BackClickListener2(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
