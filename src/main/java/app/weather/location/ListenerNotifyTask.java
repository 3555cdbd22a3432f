/*
 * Runnable that delivers one event id to each listener registered on a LocationController, then
 * tells the controller to stop loading.
 */
package app.weather.location;

import androidx.core.widget.llIIl1IIII;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class ListenerNotifyTask implements Runnable {
    final LocationController hub;
    final int eventId;

    ListenerNotifyTask(LocationController hub, int eventId) {
        this.hub = hub;
        this.eventId = eventId;
    }

    @Override
    @SneakyThrows
    public void run() {
        synchronized (this) {
            // The listeners are copied into an array first, so listeners added or removed during
            // loadPage do not change this loop.
            int N = hub.listeners.size();
            PageSource[] arrayLocal = new PageSource[N];
            hub.listeners.toArray(arrayLocal);
            for (int i = 0; i < N; i++) {
                PageSource listener = arrayLocal[i];
                // Null entries in the copy are skipped.
                if (listener != null) {
                    listener.loadPage(eventId);
                }
            }
        }

        // stopLoading runs after every listener has been called, even when the list is empty.
        hub.stopLoading();

        if (llIIl1IIII.I11IllI11l(6473)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }
}
