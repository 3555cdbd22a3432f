/*
 * Runnable that fetches weather for one location through the owner's networkLocator and passes the
 * result to an optional callback, on whatever thread runs it.
 */
package app.weather.support;

import app.weather.provider.CityWeatherCallback;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import java.security.DigestException;

import util.strings.text.StringDecoder;

class CityWeatherTask implements Runnable {
    final LocationManager2 owner;
    final ILocationData location;
    final CityWeatherCallback callback;

    CityWeatherTask(LocationManager2 owner, ILocationData location,
                    CityWeatherCallback callback) {
        this.owner = owner;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            CityWeatherDataModel result = owner.networkLocator.fetchWeather(location);
            // With a null callback the fetch still runs, but its result is discarded.
            if (callback != null) callback.deliver(result);
            if (androidx.arch.core.internal.Il1Ill1lII.III11I1II1(9299)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any failure, from the fetch, the callback or the check above, is rethrown unchanged
            // to the running thread, so the callback is not told of it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
