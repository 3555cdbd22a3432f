/*
 * Handles a CacheResult load outcome for an AdLauncher2 held through a WeakReference, and does
 * nothing once that activity has been collected or destroyed. On success it stamps a non-null
 * result with today's month and day, then sets it as CacheManager's current result and saves it.
 * On failure it only sets the current result to null and saves nothing.
 */
package app.theme.preview;

import app.feed.ui.CacheManager;

import androidx.arch.core.internal.IIllII1Il1;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import org.json.JSONObject;

class WeakDateResultCallback implements JsonCallback2<CacheResult> {
    private WeakReference<AdLauncher2> targetRef;
    public WeakDateResultCallback(AdLauncher2 target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, CacheResult result) {
        if (IIllII1Il1.I111l1l1l1(7919)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        AdLauncher2 act = targetRef.get();
        if (act == null || act.isDestroyed()) return;
        if (result != null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, which is why 1 is added. For 7 March the stamp is
            // 3*100+7 = 307, and for 25 December it is 1225. The date is in the device's default
            // time zone.
            int month = 1 + calendar.get(Calendar.MONTH);
            int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
            int cache_month_day_number = month * 100 + day_of_month;
            result.setDayStamp(cache_month_day_number);
        }
        // A null result skips the stamp but is still passed to both setResult and saveResult.
        CacheManager.getInstance().setResult(result);

        CacheManager.getInstance().saveResult(result);
    }

    @Override public void onFailure(JSONObject jsonObject, int errorcode, CacheResult result) {
        AdLauncher2 act = targetRef.get();
        if (act == null || act.isDestroyed()) return;
        CacheManager.getInstance().setResult((CacheResult) null);
    }
}
