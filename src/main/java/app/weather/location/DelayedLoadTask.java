/*
 * Runnable that starts a NetworkSession for the LocationUpdater it was built with.
 */
package app.weather.location;

import androidx.core.widget.l1I1l11111_2;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class DelayedLoadTask implements Runnable {
    final LocationUpdater service;

    DelayedLoadTask(LocationUpdater service) {
        this.service = service;
    }

    @Override
    @SneakyThrows
    public void run() {
        // The session is started on every call to run, so posting this task twice starts it twice.
        NetworkSession.start(this.service);
        if (l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }
}
