/*
 * Runnable that reads a cached city name and hands it to its TaskScheduler to load the tasks for
 * that city.
 */
package app.weather.location;

import androidx.core.widget.lIIlI1ll1I;

import app.network.task.CacheManager;

import util.strings.text.StringDecoder;

class CityFetchTask implements Runnable {
    final TaskScheduler controller;

    CityFetchTask(TaskScheduler controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5083)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // Reads the string stored under key 3 of the shared CacheManager and passes it on
        // unchanged.
        String cityName = CacheManager.getInstance().getString(3);
        controller.loadTasks(cityName);
    }
}
