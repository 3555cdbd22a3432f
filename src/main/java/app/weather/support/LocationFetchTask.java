/*
 * Runnable that tells a listener a weather load is starting and then fetches through the owner's
 * gpsLocator. In DEFAULT mode it may retry with a VerifiedWeatherFetcher, when the first fetch
 * fails and the source config enables fallback. The listener, if present, then receives whichever
 * result stands.
 */
package app.weather.support;

import app.weather.provider.ProviderType;

import app.log2.AppLog;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1Illll1ll;

import com.belrofen.weather.request.model.ILocationData;

import java.net.UnknownHostException;

import app.weather.fetch.VerifiedWeatherFetcher;
import app.weather.fetch.WeatherResult;
import app.weather.fetch.WeatherCallback;

import util.strings.text.StringDecoder;

class LocationFetchTask implements Runnable {
    final LocationManager2 owner;
    final WeatherCallback listener;
    final ILocationData location;
    final ProviderType fetchMode;
    final LocationCallbackHolder params;

    LocationFetchTask(LocationManager2 owner, WeatherCallback listener,
                      ILocationData location, ProviderType fetchMode,
                      LocationCallbackHolder params) {
        this.owner = owner;
        this.listener = listener;
        this.location = location;
        this.fetchMode = fetchMode;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            if (l1Illll1ll.III11I1II1(165988276L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            AppLog.debug(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            // loadWeather is called before any fetch, so the listener learns of the load even if
            // the fetch later throws.
            if (listener != null)
                listener.loadWeather(location, fetchMode);

            WeatherResult result = owner.gpsLocator.fetch(location, params);
            // A null result counts as failure, as does any status other than
            // WeatherStatus.SUCCESS.
            boolean success = result != null && result.getStatus() == WeatherStatus.SUCCESS;

            // Example: in DEFAULT mode a null result with fallback enabled is replaced by the
            // fallback fetch's result. In any other mode, or with fallback off, the null is
            // delivered as it is.
            if (fetchMode == ProviderType.DEFAULT && !success
                    && owner.locationSource.getConfig().isFallbackEnabled()) {
                result = new VerifiedWeatherFetcher().fetch(location, params);
            }

            if (listener != null) listener.deliverResult(result);
            if (lII11l1Il1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1495162651L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // A throw skips deliverResult and reaches the running thread unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
