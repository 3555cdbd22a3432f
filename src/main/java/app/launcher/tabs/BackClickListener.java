/*
 * Closes the host PickerHostActivity when the attached view is clicked, without setting any
 * result.
 */
package app.launcher.tabs;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PickerHostActivity activity;

    BackClickListener(PickerHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
