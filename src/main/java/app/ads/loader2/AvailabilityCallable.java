/*
 * Reports, as a Callable result, whether the host's progress dialog is currently showing.
 */
package app.ads.loader2;

import java.util.concurrent.Callable;

class AvailabilityCallable implements Callable {
    final SuggestionView host;

    AvailabilityCallable(SuggestionView host) {
        this.host = host;
    }

    @Override
    public Object call() throws Exception {
        return isAvailable();
    }

    public Boolean isAvailable() throws Exception {
        try {
            if (host.progressDialog != null) {
                return host.progressDialog.isShowing();
            }
        } catch (Exception e) {
            // Ignore 异常
        }
        // Reached when there is no dialog or when isShowing threw.
        return false;
    }
}
