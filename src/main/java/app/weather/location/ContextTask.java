/*
 * Runnable that asks its host to broadcast an update for the stored context and then refreshes the
 * shared network monitor, in that order.
 */
package app.weather.location;

import android.content.Context;

class ContextTask implements Runnable
{
    final NotificationHelper host;
    final Context context;

    ContextTask(NotificationHelper host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void run() {
        this.host.broadcastUpdate(this.context);
        NetworkMonitor.getInstance().refresh();
    }
}
