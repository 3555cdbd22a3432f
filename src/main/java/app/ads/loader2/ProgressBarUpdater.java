/*
 * When run, looks up the progress bar inside the given ItemView and stores it in the view's
 * progressBar field. It then gives the bar its progress drawable and shows it in place of the
 * status view.
 */
package app.ads.loader2;

import android.view.View;
import app.ui.widget3.TextProgressBar;

import com.launcher.light.theme3d.R;

class ProgressBarUpdater implements Runnable {
    final ItemView itemView;

    ProgressBarUpdater(ItemView itemView) {
        this.itemView = itemView;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.itemView.progressBar = this.itemView.findViewById(R.id.og);
        // If the layout has no such bar, the field is left null and the status view keeps its
        // visibility.
        if (this.itemView.progressBar != null) {
            this.itemView.progressBar.setProgressDrawable(this.itemView.getResources().getDrawable(R.drawable.t2));
            this.itemView.progressBar.setVisibility(View.VISIBLE);
            this.itemView.statusView.setVisibility(View.GONE);
        }
    }
}
