/*
 * Keeps one shared location tracker that asks the system LocationManager for single fixes from two
 * providers, keeps the better fix for each provider, stores coordinates and an accuracy value in
 * MmkvStore, and passes results to registered LocationObserver objects. Callers get the object
 * through getInstance and must call init with a Context before any method that reads
 * locationManager or prefs. requestLocation starts a new round of requests when the saved update
 * time is more than thirty minutes old; otherwise it replays the stored coordinates with the
 * fallback flag set. onLocationChanged stores and broadcasts the chosen fix, then stopUpdates
 * cancels the pending timeout and unregisters the tracker. A second group of five string keys
 * holds the address parts written by saveState and read by loadState.
 */
package app.location;

import app.prefs.MmkvStore;

import app.util.locale.LocaleUtils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.CompatGuardA;
import androidx.appcompat.app.CompatGuardB;
import androidx.arch.core.internal.CoreGuard;
import androidx.collection.util.core.CollectionGuardA;
import androidx.collection.util.core.CollectionGuardB;
import androidx.collection.util.core.CollectionGuardC;
import androidx.constraintlayout.widget.LayoutGuard;
import androidx.constraintlayout.widget.LayoutGuardB;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.core.widget.WidgetGuardA;
import androidx.core.widget.WidgetGuardB;
import androidx.loader.content.drawable.LoaderGuardA;
import androidx.loader.content.drawable.LoaderGuardB;
import androidx.loader.content.drawable.LoaderGuardC;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.ClickHandler;
import com.sys.launcher.utils.ScheduledTask;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardD;
import java.util.Calendar;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.util.device.NetworkChecker;

import com.king.launcher.LauncherApp;

/**
 * Acts as its own LocationListener, so the same object is passed to requestSingleUpdate and to
 * removeUpdates.
 */
public class LocationTracker3 implements LocationListener {

    /**
     * Preference keys, each assigned once in the static initializer at the end of the class:
     * latitudeKey and longitudeKey hold coordinates as strings, accuracyKey holds a float and
     * lastUpdateTimeKey holds a long.
     */
    private static final String unusedKey;
    public static final String storageKey;
    private static final String lastUpdateTimeKey;
    private static final String latitudeKey;
    private static final String longitudeKey;
    private static final String accuracyKey;
    /**
     * Address-part keys. saveState, clearState and loadState all pair stateKeyFour with the
     * village and stateKeyFive with the district, so those two stay consistent with each other.
     */
    private static final String stateKeyOne;
    private static final String stateKeyTwo;
    private static final String stateKeyThree;
    private static final String stateKeyFive;
    private static final String stateKeyFour;
    /**
     * Not final; it is written only through setSessionKey.
     */
    private static String sessionKey;
    private static final String unusedKeyTwo;
    private LocationManager locationManager;
    /**
     * Delay for the timeout task. It stays 0 until setUpdateInterval runs, and that method turns a
     * 0 argument into 60000 ms.
     */
    private long updateIntervalMs;
    private static LocationTracker3 instance;
    /**
     * Baselines that requestLocation fills from getLastKnownLocation and that onLocationChanged
     * compares new fixes against. stopUpdates resets both to null.
     */
    Location lastGpsLocation;
    Location lastNetworkLocation;
    private MmkvStore prefs;
    /**
     * Non-null while a request round is in progress. requestLocation starts a round only when this
     * is null, and stopUpdates cancels it and clears it.
     */
    ScheduledTask timeoutTask;
    /**
     * Changes to the list and the snapshots taken of it are synchronized on the static instance.
     */
    private Vector<LocationObserver> listeners;

    /**
     * If instance is already set, it is returned without locking. Otherwise the class lock is
     * taken and instance is checked again, so two threads that race here still create only one
     * tracker.
     */
    public static LocationTracker3 getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (LocationTracker3.class) {
                if (instance == null) {
                    instance = new LocationTracker3();
                }
            }
        }
        return instance;
    }

    /**
     * The listener methods lock on the static instance field, so getInstance must have run before
     * they are used, even on a tracker built directly with this constructor.
     */
    public LocationTracker3() {

        this.locationManager = null;
        this.lastGpsLocation = null;
        this.lastNetworkLocation = null;
        this.timeoutTask = null;
        this.listeners = new Vector<LocationObserver>();
    }

    /**
     * A null context is ignored. Because both fields are set together, only the first successful
     * call has any effect, and later calls with a different context change nothing.
     */
    public void init(Context context) {

        if (context != null) {
            if (this.locationManager == null && this.prefs == null) {

                locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}));

                this.prefs = MmkvStore.getInstance();
            }
        }
    }

    /**
     * Returns 0 when nothing has been stored yet. requestLocation then sees the current time as
     * the age and starts a new round. init must have run first.
     */
    public long getLastUpdateTime() {

        return this.prefs.getLong(lastUpdateTimeKey, 0);
    }

    /**
     * Writes the timestamp that requestLocation later compares with System.currentTimeMillis() for
     * its thirty-minute check.
     */
    public void setLastUpdateTime(long time) throws SocketTimeoutException {

        if (LoaderGuardB.isTriggered(StringDecoder.decode(new byte[]{}), 6348)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }

        this.prefs.putLong(lastUpdateTimeKey, time);

        if (LogHelper.isTriggered(StringDecoder.decode(new byte[]{}), 6701)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 3: only the first provider is enabled, 2: only the second, 1: both, 0: none.
    public int getProviderStatus() {

        if (WidgetGuardB.isTriggered(350159364L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }

        // Trace: if both providers are enabled, code becomes 3 and the second check returns 1. If
        // only the second is enabled, code goes from 0 to 2. Requires init, because
        // locationManager is dereferenced.
        int code = 0;

        if (this.locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}))) {
            code = 3;
        }

        if (this.locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}))) {
            if (code == 3) {
                return 1;
            }
            code = 2;
        }

        return code;
    }

    /**
     * Returns null unless both coordinate keys exist. When both exist, parseStoredLocation can
     * still return {0, 0} if either string fails to parse.
     */
    public double[] getStoredLocation() throws CharConversionException {


        boolean flag = false;

        if (this.prefs.containsKey(latitudeKey)
                && this.prefs.containsKey(longitudeKey)) {
            flag = true;
        }

        return flag ? this.parseStoredLocation() : null;
    }

    /**
     * A null listener is ignored. Vector.add does not check for duplicates, so an observer added
     * twice is called twice for each event.
     */
    public void addListener(LocationObserver listener) throws CertificateParsingException {

        if (CollectionGuardA.isTriggered(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }

        synchronized (LocationTracker3.instance) {
            if (listener != null && this.listeners != null) {
                this.listeners.add(listener);
            }
        }

        if (CollectionGuardA.isTriggered(200307244L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Vector.remove(Object) removes only the first match, so an observer that was added twice must
     * be removed twice.
     */
    public void removeListener(LocationObserver listener) {

        synchronized (LocationTracker3.instance) {
            if (listener != null && this.listeners != null) {
                if (this.listeners.contains(listener)) {
                    this.listeners.remove(listener);
                }

            }
        }

        if (LayoutGuardB.isTriggered(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Decides whether a new fix replaces the baseline, checking age first and accuracy second.
     * With no baseline, the fix wins, unless the first check reports true, in which case the
     * method returns false.
     */
    protected boolean isBetterLocation(Location location, Location lastLocation) throws CertificateExpiredException {

        boolean isBetter = false;

        if (TemporalGuardA.isTriggered(431691569L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            isBetter = false;
        } else if (lastLocation == null) {
            isBetter = true;

        } else {
            // The window is 120000 ms, which is two minutes. Example: a fix 150 s newer wins at
            // once, and one 150 s older loses at once, whatever their accuracy.
            long timeDelta = location.getTime() - lastLocation.getTime();
            boolean isSignificantlyNewer = timeDelta > 120000L;
            boolean isSignificantlyOlder = timeDelta < -120000L;
            boolean isNewer = timeDelta > 0L;
            if (isSignificantlyNewer) {
                isBetter = true;
            } else if (isSignificantlyOlder) {
                isBetter = false;
            } else {
                // The difference is truncated to int, so 20.7 against 20.2 gives 0 and counts as
                // neither more nor less accurate. The char literal compares as its code point,
                // 200.
                int accuracyDelta = (int) (location.getAccuracy() - lastLocation.getAccuracy());
                boolean isLessAccurate = accuracyDelta > 0;
                boolean isMoreAccurate = accuracyDelta < 0;
                boolean isSignificantlyLessAccurate = accuracyDelta > '\u00c8';
                boolean isFromSameProvider = this.isSameProvider(location.getProvider(), lastLocation.getProvider());
                if (isMoreAccurate) {
                    if (ConstraintLayoutCheck.isTriggered(StringDecoder.decode(new byte[]{}))) {
                        throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                    }
                    isBetter = true;
                } else if (isNewer && !isLessAccurate) {
                    isBetter = true;
                } else {
                    // Example: a fix 60 s newer with accuracy 30 against 20 has delta 10, so it is
                    // less accurate. It still wins if it comes from the same provider, because 10
                    // does not exceed 200.
                    isBetter = isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
                }
            }
        }
        return isBetter;
    }

    /**
     * Compares provider names with null handling: two nulls match, and a null against a non-null
     * name does not match.
     */
    private boolean isSameProvider(String provider1, String provider2) throws CertificateExpiredException {


        if (provider1 == null) {
            boolean result1 = provider2 == null;

            if (WidgetGuardA.isTriggered(StringDecoder.decode(new byte[]{}), 5354)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return result1;
        } else {
            boolean result2 = provider1.equals(provider2);

            if (LoaderGuardB.isTriggered(977414874L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }

            return result2;
        }
    }

    /**
     * The x arguments are longitudes and the y arguments are latitudes, all in degrees, with an
     * Earth radius of 6378.137 km. Rounding example: 1.23456789 km becomes 12345.6789, which
     * rounds to 12346, which gives 1.2346.
     */
    public static double calculateDistance(double startX, double startY, double endX, double endY) {


        double startLatitude = Math.toRadians(startY);
        double endLatitude = Math.toRadians(endY);
        double startLongitude = Math.toRadians(startX);
        double endLongitude = Math.toRadians(endX);

        // Haversine distance in kilometres, rounded to four decimals.
        return Math.round(Math.asin(
                Math.sqrt(

                        Math.pow(Math.sin((startLatitude - endLatitude) / 2), 2)
                                + Math.cos(startLatitude) * Math.cos(endLatitude) * Math.pow(Math.sin((startLongitude - endLongitude) / 2), 2)
                ))
                        * 2 * 6378.137 * 10000)
                / 10000.0;
    }

    @Override
    public void onLocationChanged(Location location) {

        try {
            if (LoaderDrawableCheckA.isTriggered(583985943L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            try {
                // A fix from the decoded provider name is compared with lastGpsLocation, and any
                // other provider's fix with lastNetworkLocation. A losing fix is replaced by that
                // baseline.
                if (StringDecoder.decode(new byte[]{})
                        .equals(location.getProvider())) {
                    if (!isBetterLocation(location, this.lastGpsLocation)) {
                        location = this.lastGpsLocation;
                    }


                } else {
                    if (!isBetterLocation(location, this.lastNetworkLocation)) {
                        location = this.lastNetworkLocation;
                    }


                }

                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                double accuracy = location.getAltitude();

                this.storeLocation(longitude, latitude, accuracy);

                this.notifyListeners(longitude, latitude, accuracy, false);

                // Ends the round after the first fix that gets this far: it cancels the timeout,
                // clears both baselines and unregisters, so a later fix from the other provider is
                // not handled. If an earlier step throws, the empty catch skips this call.
                this.stopUpdates();
            } catch (Exception e) {

            }
        } catch (Throwable thrown) {
            // Any throwable from the outer block, including checked ones, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

        if (CollectionGuardC.isTriggered(391313397L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    final void requestLocation() throws EOFException, InvalidObjectException, InstantiationException, SocketTimeoutException, CertPathBuilderException {


        // The stale limit is 30 * 60 * 1000 = 1800000 ms. Example: with no stored time, the
        // difference is the whole epoch time, so a new round starts.
        long diffTime = System.currentTimeMillis() - this.getLastUpdateTime();

        if (diffTime > 30 * 60 * 1000) {
            // While a round is pending, another stale call does nothing. This stops duplicate
            // requests and a second timeout from being scheduled.
            if (this.timeoutTask == null) {
                // Each provider has its own try block, so a failure or disabled state on one
                // provider does not stop the request to the other.
                try {
                    if (this.locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}))) {
                        this.lastGpsLocation =
                                this.locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}));
                        this.locationManager.requestSingleUpdate(StringDecoder.decode(new byte[]{}),
                                this, null);
                    }
                } catch (Exception e) {
                }

                try {
                    if (this.locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}))) {
                        this.lastNetworkLocation =
                                this.locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}));
                        this.locationManager.requestSingleUpdate(StringDecoder.decode(new byte[]{}),
                                this, null);
                    }


                } catch (Exception e) {
                }


                // The timeout is scheduled with updateIntervalMs. That value is 0 if
                // setUpdateInterval has not been called.
                this.timeoutTask = new LocationTimeoutTask(this);
                ClickHandler.getInstance().schedule(this.timeoutTask, this.updateIntervalMs);
            }
        } else {
            double[] storedLocation = this.parseStoredLocation();

            if (storedLocation != null) {
                // Stored fixes are passed on with isFallback true. If the stored strings fail to
                // parse, listeners receive 0, 0.
                this.notifyListeners(storedLocation[0], storedLocation[1], this.getAccuracy(), true);
            } else {
                this.dispatchLastKnown();
            }


        }

    }

    /**
     * A 0 interval becomes 60 * 1000 = 60000 ms. Any other value, including a negative one, is
     * kept as given before RefreshTask is submitted to BackgroundExecutor.
     */
    public void setUpdateInterval(long intervalMs) throws SignatureException {

        if (LoaderGuardC.isTriggered(179066856L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }


        if (intervalMs == 0) this.updateIntervalMs = 60 * 1000;
        else this.updateIntervalMs = intervalMs;
        BackgroundExecutor.execute(new RefreshTask(this));

    }

    public void saveState(LocationInfo data) throws NoSuchMethodException, DigestException, KeyStoreException, UnrecoverableKeyException {


        // A null argument returns early and leaves the stored parts unchanged.
        if (data == null) {
            return;
        }

        // Clearing first means that a part missing from the new data cannot survive from an
        // earlier save.
        this.clearState();

        this.storeString(stateKeyOne, data.getCountry());
        this.storeString(stateKeyTwo, data.getProvince());
        this.storeString(stateKeyThree, data.getCity());
        this.storeString(stateKeyFour, data.getVillage());
        this.storeString(stateKeyFive, data.getDistrict());

    }

    public void clearState() throws UnrecoverableKeyException {

        this.removeKey(stateKeyOne);
        this.removeKey(stateKeyTwo);
        this.removeKey(stateKeyThree);
        this.removeKey(stateKeyFour);
        this.removeKey(stateKeyFive);

    }

    /**
     * Never returns null. A key that is missing or empty leaves that LocationInfo field at
     * whatever default LocationInfo gives it.
     */
    public LocationInfo loadState() {


        LocationInfo data = new LocationInfo();

        String country = this.prefs.getString(stateKeyOne, "");
        if (!TextUtils.isEmpty(country)) {
            data.setCountry(country);
        }

        String province = this.prefs.getString(stateKeyTwo, "");
        if (!TextUtils.isEmpty(province)) {
            data.setProvince(province);
        }

        String city = this.prefs.getString(stateKeyThree, "");
        if (!TextUtils.isEmpty(city)) {
            data.setCity(city);
        }

        String village = this.prefs.getString(stateKeyFour, "");
        if (!TextUtils.isEmpty(village)) {
            data.setVillage(village);
        }

        String district = this.prefs.getString(stateKeyFive, "");
        if (!TextUtils.isEmpty(district)) {
            data.setDistrict(district);
        }

        return data;
    }

    /**
     * Returns 0 when init has not run or the key is absent. The stored float is widened to double.
     */
    public double getAccuracy() throws InstantiationException {


        return this.prefs == null ? 0 : this.prefs.getFloat(accuracyKey, 0);
    }

    /**
     * Returns null only when init has not run. Any parse failure, such as a non-numeric string,
     * gives {0, 0}. Index 0 holds the latitude string's value and index 1 the longitude's.
     */
    public double[] parseStoredLocation() {


        if (this.prefs == null)
            return null;

        double[] coords = new double[]{0, 0};

        try {
            String latString =
                    this.prefs.getString(latitudeKey, StringDecoder.decode(new byte[]{}));
            String lonString =
                    this.prefs.getString(longitudeKey, StringDecoder.decode(new byte[]{}));

            double lat = Double.parseDouble(latString);
            double lon = Double.parseDouble(lonString);

            coords[0] = lat;
            coords[1] = lon;
        } catch (Exception exception) {
            coords[0] = 0;
            coords[1] = 0;
        }
        return coords;
    }

    private void storeString(String key, String value) throws NoSuchMethodException {

        if (LayoutGuard.isTriggered(232116711L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }

        // An empty or null value is not written, so the key stays absent and loadState skips it.
        if (!TextUtils.isEmpty(value)) {
            this.prefs.putString(key, value);
        }

        if (CompatGuardA.isTriggered(StringDecoder.decode(new byte[]{}), 234309113L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void removeKey(String key) throws UnrecoverableKeyException {

        // An empty or null key is skipped instead of being passed to the store.
        if (!TextUtils.isEmpty(key)) {
            this.prefs.remove(key);
        }
    }

    public void storeCoordinates(double[] coords) throws StreamCorruptedException, SocketTimeoutException {

        if (TemporalGuardD.isTriggered(StringDecoder.decode(new byte[]{}), 165598119L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }

        // Writes only when at least one value is non-zero, so a {0, 0} array leaves the previous
        // coordinates in place. Double.compare treats -0.0 as different from 0, so it counts as
        // non-zero. The array must have at least two elements.
        if (Double.compare(coords[0], 0) != 0 || Double.compare(coords[1], 0) != 0) {
            // Concatenating with an empty string gives the text that Double.parseDouble reads
            // back, for example 31.2 becomes "31.2".
            this.prefs.putString(latitudeKey, coords[0] + "");
            this.prefs.putString(longitudeKey, coords[1] + "");

            if (LoaderDrawableCheckC.isTriggered(174386297L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * 0, NaN and Double.MAX_VALUE are rejected, while infinities pass. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public boolean isValidValue(Double value) {

        return value != 0 && !Double.isNaN(value) && value != Double.MAX_VALUE;
    }

    public void storeAccuracy(double accuracy) throws SignatureException {

        // The cast to float keeps about seven significant digits.
        this.prefs.putFloat(accuracyKey, (float) accuracy);

        if (LayoutGuard.isTriggered(539779835L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void dispatchLastKnown() throws EOFException {

        Vector<LocationObserver> iterator = null;

        // Listeners are copied under the lock and called outside it. A callback can therefore add
        // or remove listeners without changing the Vector that is being iterated.
        synchronized (LocationTracker3.instance) {
            if (this.listeners != null) {
                if (this.listeners.size() > 0) {
                    iterator = new Vector<LocationObserver>();
                    iterator.addAll(this.listeners);
                }
            }

        }

        if (iterator != null) {
            for (LocationObserver listener : iterator) {
                // onComplete carries no coordinates. Observers use it as the signal that no
                // location will follow.
                listener.onComplete();
            }
        }

        if (ConstraintLayoutCheck.isTriggered(StringDecoder.decode(new byte[]{}), 216562351L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void notifyListeners(double latitude, double longitude,
                                 double accuracy, boolean isFallback) throws SocketTimeoutException, CertPathBuilderException {

        Vector<LocationObserver> listeners = null;

        // Takes the same snapshot as dispatchLastKnown. With no listeners, no copy is made and
        // nothing is called.
        synchronized (LocationTracker3.instance) {
            if (this.listeners != null) {
                if (this.listeners.size() > 0) {
                    listeners = new Vector<LocationObserver>();
                    listeners.addAll(this.listeners);
                }
            }

        }

        if (listeners != null) {
            for (LocationObserver listener : listeners) {
                listener.onLocation(latitude, longitude, accuracy, isFallback);
            }
        }
    }


    private void storeLocation(double latitude, double longitude, double accuracy) throws StreamCorruptedException, SocketTimeoutException, SignatureException {

        // The array is passed to storeCoordinates, and accuracy is stored even when that method
        // skips a {0, 0} pair.
        double[] coordinates = new double[]{latitude, longitude};


        this.storeCoordinates(coordinates);

        this.storeAccuracy(accuracy);

        if (LoaderGuardA.isTriggered(293697115L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void stopUpdates() {


        // Safe to call when no round is pending: only the baselines are cleared and the listener
        // is removed. locationManager must be set by init.
        if (this.timeoutTask != null) {
            ClickHandler.getInstance().cancel(this.timeoutTask);
            this.timeoutTask = null;
        }

        this.lastGpsLocation = null;

        this.lastNetworkLocation = null;

        this.locationManager.removeUpdates(this);
    }

    public static void logDebug(String message) {

        if (CoreGuard.isTriggered(StringDecoder.decode(new byte[]{}), 5063)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public static String collectDeviceInfo() throws InvalidClassException, CertificateExpiredException {

        // Takes the display name from the default Calendar time zone. If URLEncoder does not
        // support the decoded encoding name, it only prints a stack trace and continues.
        String timezone = Calendar.getInstance().getTimeZone().getDisplayName();

        try {
            URLEncoder.encode(timezone, StringDecoder.decode(new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        LauncherApp.getAppContext().getResources().getConfiguration().locale.toString();
        AppPackageUtils.getVersionName(LauncherApp.getAppContext());
        NetworkChecker.check();
        LocaleUtils.getLanguageCode(LauncherApp.getAppContext());

        return StringDecoder.decode(new byte[]{});
    }

    public static void setSessionKey(String sessionKey) {


        // Static and unsynchronized, so the last writer wins across threads.
        LocationTracker3.sessionKey = sessionKey;

        if (CollectionGuardB.isTriggered(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onProviderEnabled(String provider) {

        if (WidgetGuardB.isTriggered(419857354L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

        if (CompatGuardB.isTriggered(7626)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so nothing is checked here. At the call site T is inferred
        // as an unchecked type, so callers need no throws clause and can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }


    static {
        // Runs once when the class is initialized, before getInstance can create the tracker, so
        // every key is set before any preference access.
        unusedKey = StringDecoder.decode(new byte[]{});
        storageKey = StringDecoder.decode(new byte[]{});

        lastUpdateTimeKey = StringDecoder.decode(new byte[]{});

        latitudeKey = StringDecoder.decode(new byte[]{});
        longitudeKey = StringDecoder.decode(new byte[]{});

        accuracyKey = StringDecoder.decode(new byte[]{});

        stateKeyOne = StringDecoder.decode(new byte[]{});

        stateKeyTwo = StringDecoder.decode(new byte[]{});

        stateKeyThree = StringDecoder.decode(new byte[]{});

        stateKeyFive = StringDecoder.decode(new byte[]{});

        stateKeyFour = StringDecoder.decode(new byte[]{});

        unusedKeyTwo = StringDecoder.decode(new byte[]{});
    }

}
