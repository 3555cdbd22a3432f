/*
 * When run, creates a RatingDialog on the host with the stored style and the theme color from
 * LauncherPrefs, registers the host for dismissal and shows the dialog.
 */
package app.ripple;

import android.content.Context;

import com.king.launcher.LauncherPrefs;

class ShowDialogTask implements Runnable {
    /**
     * host must be set before run, or assigning the dialog throws NullPointerException.
     */
    DialogHost host;
    int style;
    Context context;

    @Override
    public void run() {
        this.host.dialog = new RatingDialog(this.context, this.style,
            LauncherPrefs.getInstance().getThemeColor());
        this.host.dialog.updateRatingText(this.style);
        this.host.dialog.setDismissCallback(this.host);
        this.host.dialog.show();
    }
}
