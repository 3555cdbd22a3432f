/*
 * Fetches weather for a location's latitude and longitude, downloading only when the stored fetch
 * time is older than the configured cache duration. fetch runs its checks in a fixed order
 * (location, network, cache age, coordinates) and records a WeatherStatus in the returned
 * WeatherResult. A download is saved to an indexed cache file and parsed into a
 * CityWeatherDataModel. Only then is the fetch time stored through WeatherCacheTimestamps, so a
 * failure leaves the next call free to retry.
 */
package app.weather.fetch;

import android.text.TextUtils;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;

import app.cache8.CacheHolder;
import app.log2.AppLog;
import util.strings.text.StringDecoder;
import app.weather.support.CacheFiles;
import app.weather.support.LocationCallbackHolder;
import app.weather.support.LocationManager2;
import app.weather.support.LocationSource;
import app.weather.support.WeatherStatus;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.TimeoutException;

import weather.util.DeviceInfo;
import weather.util.WeatherModelParser;

/**
 * 按经纬度获取天气
 */
public class CachedWeatherFetcher implements WeatherFetcher {

    @Override
    public WeatherResult fetch(ILocationData location, LocationCallbackHolder holder) throws FileNotFoundException,
            ClassNotFoundException, NoSuchFieldException, DigestException, NoSuchProviderException,
            CertificateNotYetValidException, TimeoutException {

        // Every exit except cancellation returns this object, and its status tells the caller
        // which branch ended the call.
        WeatherResult response = new WeatherResult();
        if (location == null) {

            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            response.setStatus(WeatherStatus.NULL_LOCATION);
            return response;
        }

        final LocationSource source = LocationManager2.getInstance().getLocationSource();

        // Network is checked before cache age, so an offline device gets NO_NETWORK even when the
        // cached data would still count as fresh.
        if (!DeviceInfo.isNetworkConnected(source.getContext())) {

            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            response.setStatus(WeatherStatus.NO_NETWORK);

            return response;
        }

        final long cacheDuration = source.getCacheConfig().getCacheDuration();
        // A location never fetched before reads 0, so its age equals the current epoch time and it
        // is downloaded unless the duration is larger still.
        final long cacheTime = WeatherCacheTimestamps.getCacheTime(location);
        final long nowTime = System.currentTimeMillis();

        // Example: with a 1,800,000 ms duration and a fetch stored 1,000,000 ms ago, the age is
        // under the limit, so CACHE_VALID is returned with no model. A stored time later than now
        // gives a negative age, which also counts as fresh.
        if (( nowTime - cacheTime ) < cacheDuration) {

            response.setStatus(WeatherStatus.CACHE_VALID);

            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + cacheDuration);
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7307)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
        } else {

            final double latitude = location.getLatitude();
            final double longitude = location.getLongitude();

            if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
                response.setStatus(WeatherStatus.INVALID_COORDINATES);

                AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + latitude + StringDecoder.decode(new byte[]{}) + longitude);
                if (I11I1I1lI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 214819075L)) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }

                return response;
            }

            final WeatherHttpClient httpClient = source.getHttpClient();
            final String url = WeatherUrlBuilder.buildCoordinatesUrl(latitude, longitude);

            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + url);
            String json = null;

            try {

                json = httpClient.request(url, 10000, 10000, holder);
            } catch (Exception ex) {

                // When a shared cache object exists, the failure is also reported to it together
                // with the URL.
                response.setStatus(WeatherStatus.REQUEST_FAILED);
                response.setMessage(DeviceInfo.describeException(ex));

                if (CacheHolder.INSTANCE.getCache() != null) {

                    CacheHolder.INSTANCE.getCache().report(0, ex.getMessage(), url, null);
                }

                return response;
            }

            if (TextUtils.isEmpty(json)) {
                response.setStatus(WeatherStatus.EMPTY_RESPONSE);

                return response;
            } else {

                // Cancellation is checked only once a non-empty body has arrived, and it returns
                // null rather than a result, so callers must accept null. Nothing is saved or
                // timestamped in that case.
                if (holder != null) {
                    if (holder.isCancelled()) {
                        return null;
                    }
                }

                try {

                    // The raw JSON is written before parsing, so a body that then fails to parse
                    // is still kept on disk. A write failure ends the call with SAVE_FAILED, and
                    // no parse is attempted.
                    CacheFiles.saveToIndexedFile(LocationManager2.getInstance().getLocationSource().getContext(), location, json, 4);

                } catch (IOException e) {
                    response.setStatus(WeatherStatus.SAVE_FAILED);
                    response.setMessage(DeviceInfo.describeException(e));

                    return response;
                }

                final CityWeatherDataModel model = WeatherModelParser.parse(json, location);

                if (model != null) {

                    response.setModel(model);
                    response.setStatus(WeatherStatus.SUCCESS);

                    // The time is recorded only after a model is built, so a parse failure keeps
                    // the old time and the next call fetches again.
                    WeatherCacheTimestamps.setCacheTime(location, System.currentTimeMillis());
                } else {

                    response.setStatus(WeatherStatus.MODEL_PARSE_FAILED);
                    response.setMessage(StringDecoder.decode(new byte[]{}));
                }
            }
        }

        return response;
    }
}
