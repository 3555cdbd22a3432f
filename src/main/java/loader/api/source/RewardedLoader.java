package loader.api.source;

import android.app.Activity;
import android.content.Context;

import java.security.KeyStoreException;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * One network's rewarded ad: loads an ad for its ad unit and shows a loaded one over an activity.
 * ads.display.AdLoader picks one per ad format.
 */
public interface RewardedLoader {
    void load(Context context, AdLoadListener listener) throws ClassNotFoundException, IllegalAccessException;

    void show(Activity activity, DataSource ad, EventListener listener) throws KeyStoreException;
}
