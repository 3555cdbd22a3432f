/*
 * Fetches weather by a location's key instead of its coordinates. The checks run in the same order
 * as in the coordinate fetcher, but the fetch time is read and written through the alternate entry
 * in WeatherCacheTimestamps. After the location, network, cache-age and key checks, fetch builds a
 * URL carrying the API key, downloads the JSON and hands it to a WeatherResponseParser. Only JSON
 * that parses is saved and turned into a CityWeatherDataModel, and after that the fetch time is
 * stored.
 */
package app.weather.fetch;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lI1l1lIlIl;

import app.util.device.DeviceProfile;
import util.strings.text.StringDecoder;
import app.weather.provider.WeatherResponseParser;
import app.weather.support.CacheFiles;
import app.weather.support.LocationCallbackHolder;
import app.weather.support.LocationManager2;
import app.weather.support.LocationSource;
import app.weather.support.WeatherStatus;

import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.ILocationData;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.TimeoutException;

import weather.util.DeviceInfo;

/**
 * 按位置 key 获取天气
 */
public class VerifiedWeatherFetcher implements WeatherFetcher {

    @Override
    public WeatherResult fetch(ILocationData location, LocationCallbackHolder holder) throws FileNotFoundException,
            InvalidObjectException, StreamCorruptedException, ClassNotFoundException, CloneNotSupportedException,
            InstantiationException, NoSuchFieldException, KeyStoreException, NoSuchProviderException,
            UnrecoverableEntryException, CertPathBuilderException, CertificateEncodingException,
            CertificateNotYetValidException, TimeoutException {

        if (lI1l1lIlIl.lllII11ll1(1385760506L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }

        // Each branch below sets one status on this object and returns it, except cancellation,
        // which returns null.
        WeatherResult response = new WeatherResult();

        if (location == null) {
            response.setStatus(WeatherStatus.NULL_LOCATION);

            if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 6999)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }

            return response;
        }

        final LocationSource source = LocationManager2.getInstance().getLocationSource();

        if (!DeviceInfo.isNetworkConnected(source.getContext())) {

            response.setStatus(WeatherStatus.NO_NETWORK);
            return response;
        }

        final long cacheDuration = source.getCacheConfig().getCacheDuration();
        // Reads the entry that setAltCacheTime writes at the end of a successful fetch. A missing
        // entry reads 0, which forces a download.
        final long cacheTime = WeatherCacheTimestamps.getAltCacheTime(location);
        final long nowTime = System.currentTimeMillis();

        // A fresh cache returns at once with CACHE_VALID and no model, before the location key is
        // even read.
        if ((nowTime - cacheTime) < cacheDuration) {
            response.setStatus(WeatherStatus.CACHE_VALID);

            return response;
        }

        final String locationKey = location.getLocationKey();

        // A null or empty key cannot go into the URL, so it ends the call here.
        if (TextUtils.isEmpty(locationKey)) {
            response.setStatus(WeatherStatus.EMPTY_LOCATION_KEY);

            return response;
        }

        final String url = buildRequestUrl(locationKey);
        final WeatherHttpClient httpClient = source.getHttpClient();

        String json;

        try {
            // Both numeric arguments here are 20000, twice what the coordinate fetcher passes. Any
            // exception becomes REQUEST_FAILED with its description, and unlike in that fetcher,
            // nothing is reported to the shared cache.
            json = httpClient.request(url, 20000, 20000, holder);

        } catch (Exception e) {
            response.setStatus(WeatherStatus.REQUEST_FAILED);
            response.setMessage(DeviceInfo.describeException(e));

            return response;
        }

        // Here cancellation is tested before the emptiness check, so a cancelled request returns
        // null even when the body was empty.
        if (holder != null) {
            if (holder.isCancelled()) {
                return null;
            }
        }
        if (TextUtils.isEmpty(json)) {
            response.setStatus(WeatherStatus.EMPTY_RESPONSE);
            return response;
        } else {

            final WeatherResponseParser parser = new WeatherResponseParser();
            // The parser keeps its results internally, and its getters below are read only after
            // this returns true.
            final boolean parseOk = parser.parseWeatherJson(json, locationKey);

            if (parseOk) {
                // Parsing comes before saving, so JSON the parser rejects never reaches the
                // default cache file.
                try {

                    // 保存JSON
                    CacheFiles.saveToDefaultFile(LocationManager2.getInstance().getLocationSource().getContext(), location, json);

                } catch (IOException e) {
                    response.setStatus(WeatherStatus.SAVE_FAILED);
                    response.setMessage(DeviceInfo.describeException(e));

                    return response;
                }

                final CityWeatherDataModel model =
                        new CityWeatherDataModel(location);

                model.setHourlyForecastList(parser.getHourlyList());
                model.setWeatherList(parser.getWeatherList(), parser.getCurrentAlert());
                model.setSunPhaseTimeInfo(parser.getSunPhaseInfo());
                model.setAlertWeatherList(parser.getAlertList());

                response.setStatus(WeatherStatus.SUCCESS);
                response.setModel(model);

                // Storing the fetch time last means a failed save or parse leaves the previous
                // time in place, so the next call downloads again.
                WeatherCacheTimestamps.setAltCacheTime(location, System.currentTimeMillis());
            } else {

                response.setStatus(WeatherStatus.PARSE_FAILED);

                if (I11I1ll1l1.I1I1l1IlII(166537594L)) {
                    throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
                }
                return response;
            }
        }

        return response;
    }

    /**
     * Builds the key-based URL from a domain chosen by source.isSecure(), followed by the
     * language, the escaped location key, the device time zone id, the API key, the app version
     * and the user agent. Each value comes after its own decoded separator.
     */
    private String buildRequestUrl(final String key) {

        final LocationSource source = LocationManager2.getInstance().getLocationSource();
        final String domain = source.isSecure() ?
                StringDecoder.decode(new byte[]{}) :
                StringDecoder.decode(new byte[]{});

        final String language = source.getLanguage();
        final Context context = source.getContext();

        final StringBuilder builder = new StringBuilder(domain);

        builder.append(StringDecoder.decode(new byte[]{}))
                .append(language);
        // Only the key is escaped at this point; every other value is appended exactly as
        // returned.
        builder.append(StringDecoder.decode(new byte[]{}))
                .append(Uri.encode(key));
        builder.append(StringDecoder.decode(new byte[]{}))
                .append(DeviceInfo.getTimeZoneId());
        final String keyApi = source.getApiKey();

        builder.append(StringDecoder.decode(new byte[]{}))
                .append(keyApi);
        builder.append(StringDecoder.decode(new byte[]{}))
                .append(DeviceInfo.getAppVersion(context));
        builder.append(StringDecoder.decode(new byte[]{}))
                .append(DeviceProfile.getUserAgent());

        // The whole URL is escaped once more. Uri.encode leaves unreserved characters and the
        // decoded allow-set as they are and percent-encodes the rest.
        return Uri.encode(builder.toString(), StringDecoder.decode(new byte[]{}));
    }
}
