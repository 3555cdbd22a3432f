/*
 * When run, registers a new StateHolder for the owner in owner.observers, then searches locations
 * for owner.currentCity with the default provider, passing the holder along. The result list is
 * handed on only through a PageResultTask posted to BackgroundExecutor.
 */
package app.weather.location;

import app.weather.support.LocationManager2;

import app.weather.provider.ProviderType;

import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.core.widget.lI1l1lIIIl;

import com.sys.launcher.utils.BackgroundExecutor;

import java.util.List;

import util.strings.text.StringDecoder;

// A background task that initiates a fetch operation
class PageFetchTask implements Runnable {
    final LocationCache owner;

    PageFetchTask(LocationCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Illl1llIIl.I1lIIlIl1l(569)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        StateHolder inner = new StateHolder(owner);
        owner.observers.add(inner);

        List ct = LocationManager2.getInstance().searchLocations(owner.currentCity,
                ProviderType.DEFAULT, inner);

        // If the holder's enabled flag is set by the time the search returns, the result list is
        // dropped and no PageResultTask is posted.
        if (!inner.enabled)
            BackgroundExecutor.post(new PageResultTask(this, ct));
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 175428446L))
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}
