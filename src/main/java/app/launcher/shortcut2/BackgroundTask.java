/*
 * Gathers the launcher model summary, then processes it on a fresh thread through SummaryRunnable.
 */
package app.launcher.shortcut2;

import app.pager.LauncherModel;
import app.pager.model.ModelSummary;

class BackgroundTask implements Runnable {

    @Override
    public void run() {
        final ModelSummary summary = LauncherModel.getInstance().collectSummary();
        new Thread(new SummaryRunnable(this, summary)).start();
    }
}
