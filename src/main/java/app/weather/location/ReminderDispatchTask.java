/*
 * Runnable that calls onFinish on each non-null StateCallback in its NetworkMonitor's callbacks
 * list, in list order.
 */
package app.weather.location;

import androidx.appcompat.app.Il1IIl1lII;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class ReminderDispatchTask implements Runnable {
    final NetworkMonitor host;

    ReminderDispatchTask(NetworkMonitor host) {
        this.host = host;
    }

    @Override
    @SneakyThrows
    public void run() {
        // The size is read once, so callbacks appended while the loop runs are not reached.
        int N = host.callbacks.size();
        for (int i = 0; i < N; i++) {
            StateCallback callback = host.callbacks.get(i);
            if (callback != null) {
                callback.onFinish();
            }
        }

        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7031)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }
}
