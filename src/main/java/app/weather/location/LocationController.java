/*
 * Finds the device's position and fetches weather for it, then hands the result or an error code
 * to registered listeners on a background executor. start chooses the path. A type-0 request
 * configures the location provider and posts fetchRunnable at the request timeout. Other types,
 * except the rejected type 2, reuse stored coordinates through requestWeather. Provider callbacks
 * lead to requestWeather, a fallback provider, a refresh task or notifyError, and deliverResult
 * turns a successful CityWeatherDataModel into a LocationResult. Two static flags shared by every
 * instance limit location and weather requests to one in flight each, and stop sets stopped so
 * later callbacks return early.
 */
package app.weather.location;

import app.weather.support.LocationManager2;
import app.weather.support.WeatherStatus;

import app.weather.provider.ProviderType;

import app.log2.AppLog;

import app.location.LocationInfo;
import app.location.core.LocationProvider;
import app.location.LocationProviderManager;
import app.location.LocationTracker2;
import app.location.LocationTracker3;
import app.location.UpdateObserver;
import app.location.TrackingConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.PermissionUtils2;
import com.belrofen.weather.request.model.CityWeatherDataModel;
import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;
import com.belrofen.weather.request.model.LocationDataFactory;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.weather.fetch.WeatherResult;
import app.weather.fetch.WeatherCallback;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * The provider reports back through onLocationResult and onLocationError because start passes this
 * to configure. The weather side works through loadWeather and deliverResult, and requestLocation
 * is given this as its callback.
 */
public class LocationController implements TrackingConfig, WeatherCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Static, so shared by all controllers. It is set after the provider is configured and cleared
     * by both location callbacks and by stopLoading. While it is true, start does not configure
     * again.
     */
    private static volatile AtomicBoolean mIsStartLoadingLocation = new AtomicBoolean(false);
    /**
     * Static as well. It is set in loadWeather and after each requestLocation call, and cleared in
     * deliverResult. While it is true, requestWeather and fetchWeather send no new request and
     * report nothing.
     */
    private static volatile AtomicBoolean mIsStartLoadingWeather = new AtomicBoolean(false);
    /**
     * Only addListener and removeListener change this list, and both hold the instance lock.
     */
    ArrayList<PageSource> listeners;
    private Context context;
    private LocationProvider provider;
    private Handler handler;
    private boolean running;
    /**
     * Set by stop and cleared by start. Every callback checks it and returns early, so results
     * that arrive after stop are dropped.
     */
    private boolean stopped;
    /**
     * Set by start, with null replaced by a default request. configure and isExpired read its
     * timeout, and configure also reads its accuracy.
     */
    private LocationRequest2 request;
    /**
     * Wall-clock milliseconds taken in start. isExpired measures from this point.
     */
    private long startTime;
    /**
     * Filled in by loadWeather. buildEvent and resolveLocation use it to save the coordinates and
     * the LocationInfo of the place whose weather arrived.
     */
    private ILocationData lastLocation;
    private CityProvider cityProvider = CityProvider.getInstance();

    /**
     * The handler is bound to the main looper, so the timeout posted by start runs on the main
     * thread. A WeatherContextProvider is also set as the location source of the shared
     * LocationManager2.
     */
    public LocationController(Context context) {
        this.context = context;
        this.listeners = new ArrayList<>();
        this.provider = LocationProviderManager.getInstance().getProvider(this.context);
        this.handler = new Handler(Looper.getMainLooper());

        LocationManager2.getInstance().setLocationSource(new WeatherContextProvider());
    }

    /** A view asks for its place afresh (SearchLocationView): locate first, then fetch its weather. */
    public void request(ConfigInfo config) {
        // The config argument is never read. Every call starts over with a new LocationRequest2
        // built from 0.
        start(new LocationRequest2(0));
    }

    public void start(LocationRequest2 request) {
        try {
            if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 366479734L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // 开启定位功能，获取当前位置
            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            // Type 2 is rejected before any state changes. The exception passes through the catch
            // and sneakyThrow, so it reaches the caller unchanged.
            if (request != null && request.type == 2) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }

            // 重置状态
            stopped = false;

            if (request != null) {
                this.request = request;
            } else {
                this.request = new LocationRequest2();
            }

            // 记录开始时间
            this.startTime = System.currentTimeMillis();

            // 其他请求类型直接使用已保存的位置请求天气
            if (this.request.type != 0 && this.request.type != 2) {
                // No fix is taken on this path and no timeout is posted. requestWeather(null)
                // builds the place from the coordinates and LocationInfo saved in
                // LocationTracker3.
                requestWeather(null);
                return;
            }


            // 检查provider是否有效
            if (!(provider instanceof LocationTracker2)) {
                // If onLocationError swapped in a fallback that is not a LocationTracker2, the
                // next start fetches the provider from the manager again.
                provider = LocationProviderManager.getInstance().getProvider(context);
            }

            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + mIsStartLoadingLocation.get());

            // Without the permission, listeners receive -1 through notifyError and the provider is
            // never configured.
            if (PermissionUtils2.allGranted(context, StringDecoder.decode(new byte[]{}))) {
                // 权限已授予，执行定位操作
                if (!mIsStartLoadingLocation.get()) {
                    AppLog.verbose(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    // The provider gets half of the timeout, while fetchRunnable is posted at the
                    // full value. For example, a timeout of 30000 gives the provider 15000 and
                    // schedules the runnable 30000 ms out.
                    provider.configure(this.request.timeout / 2L, this.request.accuracy, this);
                    mIsStartLoadingLocation.set(true);
                    // 设置超时任务
                    handler.postDelayed(fetchRunnable, this.request.timeout);
                }
            } else {
                AppLog.verbose(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                notifyError(-1);
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown as it is, so this method declares no
            // checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onLocationResult(UpdateObserver result) {
        try {
            if (lll11IllI1.Il1llIlI1l(194382695L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            mIsStartLoadingLocation.set(false);

            if (stopped) {
                // 已经被停止了，不再处理
                if (lI1l1lIlIl.I11111111I(4996)) {
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            if (result != null) {
                AppLog.verbose(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                requestWeather(result);
                return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onLocationError(int error) {
        try {
            if (IIIl1I11Il.IlIll11lI1(242737266L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            mIsStartLoadingLocation.set(false);

            if (stopped) {
                // 已经被停止了，不再处理
                return;
            }
            if (isExpired()) {
                // 已经获取超时，停止定位
                startRefreshTask();
                if (IIllII1Il1.Il1llIlI1l(837518593L)) {
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // 尝试使用fallback provider重新请求
                LocationProvider fallback = provider.getFallback();
                if (fallback != null) {
                    // The current provider is stopped before the field points at the fallback.
                    // stopLoading and later callbacks then act only on the fallback.
                    provider.stop();
                    provider = fallback;

                    // The flag was cleared on entry, but another controller sharing the static
                    // flag may have set it since. In that case the fallback is stored but not
                    // configured.
                    if (!mIsStartLoadingLocation.get()) {
                        AppLog.verbose(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}));
                        provider.configure(request.timeout / 2L, request.accuracy, this);
                        mIsStartLoadingLocation.set(true);
                    }
                    if (lllIlllll1_2.lIIllII1l1(1144445486L)) {
                        throw new CertificateException(StringDecoder.decode(new byte[]{}));
                    }
                } else {
                    notifyError(-1);
                    if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 206555834L)) {
                        throw new CharConversionException(StringDecoder.decode(new byte[]{}));
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * start posts this with the request timeout as delay, and stopLoading removes it. It is built
     * with a reference to this controller.
     */
    private Runnable fetchRunnable = new FetchRunnable(this);

    /**
     * The check is strict. With startTime 1000 and a timeout of 20000, a call at 21000 is not
     * expired, but one at 21001 is.
     */
    private boolean isExpired() throws ClassNotFoundException {
        boolean expired = System.currentTimeMillis() - startTime > request.timeout;
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 5626)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return expired;
    }

    /**
     * ListenerNotifyTask runs on BackgroundExecutor, so listeners are not called on the caller's
     * thread. The codes used here are -1 for failure, -2 for a missing model, -2017 when the
     * weather is fresh and the place unchanged, or a provider status code.
     */
    private void notifyError(int error) {
        BackgroundExecutor.execute(new ListenerNotifyTask(this, error));
        if (l11I11I11l.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 345082602L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void deliverResult(WeatherResult result) throws CharConversionException, FileNotFoundException,
            InterruptedIOException, InvalidObjectException, NotSerializableException, StreamCorruptedException,
            CloneNotSupportedException, ReflectiveOperationException, PortUnreachableException, UnknownHostException,
            DigestException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertPathBuilderException, CertificateException, BrokenBarrierException {
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + result);

        mIsStartLoadingWeather.set(false);
        if (stopped) {
            return;
        }

        if (result == null) {
            notifyError(-1);
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8270)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        if (result.getStatus() != WeatherStatus.SUCCESS) {
            notifyError(result.getStatus().getCode());
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + result.getStatus().getCode());
            return;
        }

        CityWeatherDataModel model = result.getModel();
        if (model == null) {
            notifyError(-2);
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            if (III111llIl_2.lIIllII1l1(190452162L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // 获取CityWeatherDataModel成功，进行数据解析
        WeatherData data = model.getFirstWeather();

        // getFirstWeather and getSunPhaseTimeInfo are dereferenced here for logging. A model that
        // lacks either one throws NullPointerException before any event is built.
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + data.toString());

        for (WeatherData weatherData : model.getRemainingWeather()) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + weatherData.toString());
        }
        SunPhaseTimeInfo info = model.getSunPhaseTimeInfo();
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + info.toString());

        for (HourlyForecastData hourlyForecastData : model.getHourlyForecastList()) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + hourlyForecastData.getCode()
                    + StringDecoder.decode(new byte[]{}) + hourlyForecastData.getPrecipitation()
                    + StringDecoder.decode(new byte[]{}) + hourlyForecastData.getWindDirection() + StringDecoder.decode(new byte[]{})
                    + hourlyForecastData.getHumidities() + StringDecoder.decode(new byte[]{}) + hourlyForecastData.getDescriptions() + StringDecoder.decode(new byte[]{}) + hourlyForecastData.getWindSpeeds());
        }

        // 解析天气数据
        LocationResult event = buildEvent(model, false);

        // 上报步骤2
        reportStep(2);

        // 异步通知监听者
        BackgroundExecutor.execute(new SyncNotifyTask(this, event));
    }

    /**
     * The step is reported and the weather flag set even when stopped. Only the lastLocation
     * update is skipped, so deliverResult must still run to clear the flag.
     */
    @Override
    public void loadWeather(ILocationData data, ProviderType type) {
        // 上报步骤1
        reportStep(1);

        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        mIsStartLoadingWeather.set(true);

        if (stopped) {
            return;
        }

        lastLocation = data;
    }

    /**
     * Null is rejected with IllegalArgumentException, and a listener already in the list is not
     * added a second time.
     */
    public synchronized void addListener(PageSource listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Null is rejected the same way. Removing a listener that is not in the list changes nothing.
     */
    public synchronized void removeListener(PageSource listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }


    /**
     * With a fix, the place comes from result. With null, it comes from storage. Weather is
     * requested only when no weather request is in flight and the place moved more than 10, or the
     * cached data is stale. Otherwise listeners get -2017.
     */
    private void requestWeather(UpdateObserver result) throws SyncFailedException, NoSuchFieldException,
            DigestException, KeyManagementException, KeyStoreException, CertPathBuilderException {
        ILocationData data;
        // 从定位结果获取当前位置
        if (result != null) {
            data = LocationDataFactory.createLocationData();
            data.setLatitude(result.latitude);
            data.setLongitude(result.longitude);
            data.setCountryName(result.countryName);
            data.setAreaId(result.areaId);
            data.setAreaCode(result.areaCode);
            data.setProvince(result.province);
            data.setDistrict(result.district);
            data.setStreet(result.street);
            data.setPostalCode(result.postalCode);
            // The time zone comes from the device's default Calendar, not from the fix.
            data.setTimeZone(Calendar.getInstance().getTimeZone());
        } else {
            // 使用已保存的位置信息
            data = LocationDataFactory.createLocationData();
            // The stored pair is ordered longitude first, latitude second, which is the same order
            // buildEvent writes with storeCoordinates.
            double[] storedLocation = LocationTracker3.getInstance().parseStoredLocation();
            data.setLatitude(storedLocation[1]); // latitude
            data.setLongitude(storedLocation[0]); // longitude

            LocationInfo storedLocationInfo = LocationTracker3.getInstance().loadState();
            if (storedLocationInfo != null) {
                // Fields shift one level here: country goes to areaId, province to areaCode, and
                // city to province. refresh and fetchWeather use the same mapping, so a change has
                // to be made in all three.
                data.setAreaId(storedLocationInfo.getCountry());
                data.setAreaCode(storedLocationInfo.getProvince());
                data.setProvince(storedLocationInfo.getCity());
                data.setDistrict(storedLocationInfo.getDistrict());
            }
        }

        // 读取保存的经纬度信息
        double[] storedLocationInfo = LocationTracker3.getInstance().parseStoredLocation();
        // On the null-result path, the current and stored points both come from
        // parseStoredLocation, so the move check compares the saved pair with itself.
        double storedLatitude = storedLocationInfo[1];
        double storedLongitude = storedLocationInfo[0];
        double latitude = data.getLatitude();
        double longitude = data.getLongitude();

        AppLog.verbose(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + mIsStartLoadingWeather.get());

        // If a weather request is already in flight, the method returns silently and listeners are
        // not told.
        if (!mIsStartLoadingWeather.get()) {
            // 检查经纬度是否有大的移动
            if (isMovedFar(storedLongitude, storedLatitude, longitude, latitude)) {
                AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                LocationManager2.getInstance().requestLocation(data, ProviderType.DEFAULT, this, null);
                mIsStartLoadingWeather.set(true);
            } else {
                // 检查天气数据是否过期（超过5小时）
                AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // Reached only when the move is 10 or less. Fresh data leads to -2017 instead of a
                // request.
                if (isStale()) {
                    AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    LocationManager2.getInstance().requestLocation(data, ProviderType.DEFAULT, this, null);
                    mIsStartLoadingWeather.set(true);
                } else {
                    // 数据未过期且位置变化不大
                    notifyError(-2017);
                }
            }
        }
    }

    // 检查是否有大的移动
    private boolean isMovedFar(double storedLongitude, double storedLatitude, double currentLongitude, double currentLatitude)
            throws SyncFailedException {
        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + storedLongitude
                + StringDecoder.decode(new byte[]{}) + storedLatitude + StringDecoder.decode(new byte[]{}) + currentLongitude
                + StringDecoder.decode(new byte[]{}) + currentLatitude);

        // 计算两个经纬度之间的距离
        double distance = LocationTracker3.calculateDistance(storedLongitude, storedLatitude, currentLongitude, currentLatitude);

        // 如果距离超过10，返回true
        boolean movedFar = distance > 10.0;
        if (Illl1llIIl.I1lIIlIl1l(4823)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // The comparison is strict, so a distance of exactly 10 counts as not moved.
        return movedFar;
    }

    // 构建LocationResult对象
    private LocationResult buildEvent(CityWeatherDataModel model, boolean needLocationEntry) throws CharConversionException,
            FileNotFoundException, InterruptedIOException, InvalidObjectException, StreamCorruptedException,
            CloneNotSupportedException, ReflectiveOperationException, PortUnreachableException, UnknownHostException,
            DigestException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertPathBuilderException, CertificateException, BrokenBarrierException {
        LocationResult event = new LocationResult();
        // 合并getFirstWeather和getRemainingWeather的结果
        int totalLength = 1 + model.getRemainingWeather().length;
        // The first weather goes at index 0 and the remaining ones follow. For example, 6
        // remaining entries give an array of 7, with copies into indices 1 to 6.
        WeatherData[] combinedWeather = new WeatherData[totalLength];
        combinedWeather[0] = model.getFirstWeather();
        System.arraycopy(model.getRemainingWeather(), 0, combinedWeather, 1, model.getRemainingWeather().length);
        event.weatherMap = WeatherConverter.toWeatherMap(combinedWeather);
        event.hourlyList = WeatherConverter.toHourlyList(model.getHourlyForecastList());
        event.sunTimes = WeatherConverter.toSunTimes(model.getSunPhaseTimeInfo());
        event.weatherDetail = WeatherConverter.toWeatherDetail(model.getFirstWeather());
        // The only caller passes false. So every delivered event resolves and saves the location,
        // and also stores the coordinates.
        if (!needLocationEntry) {
            event.location = resolveLocation();

            if (lastLocation != null) {
                // These coordinates are written longitude first, in the order parseStoredLocation
                // reads them. The next move check therefore measures against the place whose
                // weather just arrived.
                LocationTracker3.getInstance().storeCoordinates(new double[]{lastLocation.getLongitude(), lastLocation.getLatitude()});
            }
        }

        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 1246497949L)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return event;
    }

    private LocationInfo resolveLocation() throws NoSuchMethodException, DigestException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 834344672L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }

        // A non-null conversion of lastLocation is saved through saveState before it is returned,
        // so later stored-location paths read it. Otherwise the event's location is null.
        LocationInfo info = WeatherConverter.toLocationEntry(lastLocation);
        if (info != null) {
            LocationTracker3.getInstance().saveState(info);
            if (l1II111l1I.I11IllI11l(9030)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return info;
        } else if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 6273)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }

        return null;
    }

    /**
     * The only caller is onLocationError once the timeout has passed. ItemsNotifyTask gets this
     * controller and runs on the background executor.
     */
    final void startRefreshTask() throws NoSuchAlgorithmException {
        // 后台异步刷新天气
        BackgroundExecutor.execute(new ItemsNotifyTask(this));
        if (lI1l1lIlIl.I11l1l1111(9391)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The pending timeout is removed and the provider stopped. The static location flag is cleared
     * as well, which also lets other controllers configure again.
     */
    final void stopLoading() {
        try {
            if (lI1l1lIlIl.Il1I1I1III(221296846L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }

            synchronized (this) {
                running = false;
            }

            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(fetchRunnable);
            }

            provider.stop();
            mIsStartLoadingLocation.set(false);

            if (lII111IIl1.IlIIllIlIl(531152473L)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * stopped is set before stopLoading, so callbacks that arrive during or after the stop return
     * early. The weather flag is not touched here, and deliverResult clears it.
     */
    public void stop() {
        // 终止所有执行
        stopped = true;
        stopLoading();

        if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 328785066L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The saved LocationInfo is dereferenced without a check. Without saved state this throws
     * NullPointerException, which is rethrown to the caller. No coordinates are set on data, and
     * LocationCallback receives the previous entry along with refreshRequest.
     */
    public void refresh(RefreshRequest refreshRequest) {
        try {
            // 1. 构建 ILocationData
            ILocationData data = LocationDataFactory.createLocationData();

            // 2. 从存储中加载当前 LocationInfo
            LocationInfo lastLocationEntry = LocationTracker3.getInstance().loadState();
            data.setAreaId(lastLocationEntry.getCountry());
            data.setAreaCode(lastLocationEntry.getProvince());
            data.setProvince(lastLocationEntry.getCity());
            data.setDistrict(lastLocationEntry.getDistrict());
            // 3. 调用LocationManager2更新位置
            LocationManager2.getInstance().updateLocation(data, ProviderType.DEFAULT,
                    new LocationCallback(this, lastLocationEntry, refreshRequest));

            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6012)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Step 1 is sent from loadWeather and step 2 from deliverResult, with the number sent as a
     * string.
     */
    private void reportStep(int step) {
        Analytics.getInstance().trackEvent(false,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                String.valueOf(step));
    }

    /**
     * Current time is converted to seconds, so getLastUpdateTime is compared as seconds. The limit
     * is 18000 s: with a last update at 1000, the data is stale at 19001 but not at 19000.
     */
    public boolean isStale() {
        long lastUpdateTime = cityProvider.getLastUpdateTime();
        long currentTime = System.currentTimeMillis() / 1000;

        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + lastUpdateTime);
        return (currentTime - lastUpdateTime) > 5 * 60 * 60; // 5 hours
    }

    /**
     * The move and staleness checks are skipped. The in-flight weather flag and the
     * stored-coordinate check in fetchWeather still apply.
     */
    public void refreshNow() {
        try {
            if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }

            // 直接执行loadWeather逻辑，不检查天气数据是否过期
            fetchWeather();

            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 493085555L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void fetchWeather() throws DigestException, KeyManagementException, KeyStoreException {
        // 使用已保存的位置信息
        ILocationData data = LocationDataFactory.createLocationData();
        double[] storedLocationInfo = LocationTracker3.getInstance().parseStoredLocation();
        data.setLatitude(storedLocationInfo[1]); // latitude
        data.setLongitude(storedLocationInfo[0]); // longitude

        LocationInfo location = LocationTracker3.getInstance().loadState();

        if (location != null) {
            data.setAreaId(location.getCountry());
            data.setAreaCode(location.getProvince());
            data.setProvince(location.getCity());
            data.setDistrict(location.getDistrict());
        }

        // Both stored values must be non-zero. A pair with either value at 0.0 sends -1 to
        // listeners instead of starting a request.
        if (storedLocationInfo[0] != 0.0 && storedLocationInfo[1] != 0.0) {
            AppLog.verbose(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + mIsStartLoadingWeather.get());

            if (!mIsStartLoadingWeather.get()) {
                LocationManager2.getInstance().requestLocation(data, ProviderType.DEFAULT, this, null);
                mIsStartLoadingWeather.set(true);

            }
        } else {
            notifyError(-1);
        }
    }

    // 将受检异常原样抛出，无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any Throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
