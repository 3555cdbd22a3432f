package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import app.location.core.LocationProvider;

/**
 * Locates the device once through the system's LocationManager (GPS first when fine accuracy is
 * asked, else the network), then looks up the address of the position; when no provider is on,
 * or none answers in time, the callback gets error -1.
 */
public class LocationTracker2 implements LocationProvider, LocationListener {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            finishWithError(-1);
        }
    };
    private LocationManager locationManager;
    private TrackingConfig callback;

    public LocationTracker2(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void configure(long timeoutMs, int accuracy, TrackingConfig callback) {
        stop();
        this.callback = callback;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager == null ? null : pickProvider(accuracy);
        if (provider == null) {
            finishWithError(-1);
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
        } catch (RuntimeException e) {
            finishWithError(-1);
            return;
        }
        handler.postDelayed(timeoutTask, Math.max(timeoutMs, 1L));
    }

    private String pickProvider(int accuracy) {
        String first = accuracy >= 1 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = accuracy >= 1 ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (locationManager.isProviderEnabled(first)) {
            return first;
        }
        return locationManager.isProviderEnabled(second) ? second : null;
    }

    @Override
    public LocationProvider getFallback() {
        return null;
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeoutTask);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        TrackingConfig target = callback;
        stop();
        callback = null;
        if (target != null) {
            target.onLocationResult(toResult(location));
        }
    }

    private void finishWithError(int error) {
        TrackingConfig target = callback;
        stop();
        callback = null;
        if (target != null) {
            target.onLocationError(error);
        }
    }

    private UpdateObserver toResult(Location location) {
        UpdateObserver result = new UpdateObserver();
        result.latitude = location.getLatitude();
        result.longitude = location.getLongitude();
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(result.latitude, result.longitude, 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                result.countryName = address.getCountryName();
                result.areaId = address.getCountryCode();
                result.areaCode = address.getAdminArea();
                result.province = address.getLocality();
                result.district = address.getSubLocality();
                result.street = address.getThoroughfare();
                result.postalCode = address.getPostalCode();
            }
        } catch (Exception e) {
            // no address for the position: the coordinates alone are given
        }
        return result;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
