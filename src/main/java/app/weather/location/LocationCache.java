/*
 * Observable cache of location lists keyed by city name. setCity records the city and posts the
 * PageFetchTask to MainHandler under key 4. publishLocations takes a result list, caps it at ten
 * entries, stores it under the current city and notifies observers with true; a null result
 * notifies with false and stores nothing. cancelPending removes the posted task and re-enables
 * each StateHolder in observers, and clearObservers empties that list.
 */
package app.weather.location;

import android.text.TextUtils;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l1IIl111;

import com.sys.launcher.utils.MainHandler;
import com.belrofen.weather.request.model.ILocationData;

import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class LocationCache extends Observable {
    private static final String cacheKey = StringDecoder.decode(new byte[]{});

    /**
     * City under which publishLocations files its next result; setCity sets it.
     */
    String currentCity;
    /**
     * One task instance is reused, so cancelPending can pass the same object that setCity posted
     * to removeCallbacks.
     */
    Runnable pendingLoad = new PageFetchTask(this);

    private HashMap<String, List<ILocationData>> locationCache = new HashMap<>();
    List<StateHolder> observers = new ArrayList<>();

    public void setCity(String city) {
        // Null or empty names are ignored, leaving the current city and any posted load unchanged.
        if (TextUtils.isEmpty(city)) {
            return;
        }

        currentCity = city;
        // Posted under the same key 4 that cancelPending removes.
        MainHandler.post(4, pendingLoad);
    }

    public List<ILocationData> getLocations(String location) {
        if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 318729931L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // A city with no entry gives null, not an empty list.
        if (locationCache.containsKey(location)) {
            return locationCache.get(location);
        }
        return null;
    }

    public boolean hasLocations(String location) {
        boolean containsKey = locationCache.containsKey(location);
        if (I1l1IIl111.Il1llIlI1l(189652374L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return containsKey;
    }

    public void cancelPending() {
        if (lI1l1lIlIl.l1II1l1lll(499660029L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.removeCallbacks(4, pendingLoad);
        // Each registered StateHolder is re-enabled after the pending load is removed.
        for (StateHolder call : this.observers) {
            call.setEnabled(true);
        }
    }

    public void clearObservers() {
        if (lI1l1lIIIl.Il1llIlI1l(6963)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        observers.clear();
    }

    @SneakyThrows
    void publishLocations(List<ILocationData> result) {
        // A null result leaves the cache untouched and reports failure to observers as false.
        if (result == null) {
            // Observable only notifies after setChanged, so without this call observers would hear
            // nothing.
            setChanged();
            notifyObservers(false);
            if (Ill11l1I1I.Il1llIlI1l(280775004L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        List<ILocationData> trimmed = result;
        // Lists longer than ten are cut to their first ten; for example, 25 results store items 0
        // to 9. subList is a view backed by the caller's list.
        if (result.size() > 10) {
            trimmed = result.subList(0, 10);
        }
        // Stored under currentCity as it is now, so a setCity call made before this runs files the
        // result under the newer city.
        locationCache.put(currentCity, trimmed);
        setChanged();
        notifyObservers(true);
    }

}
