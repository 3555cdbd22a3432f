package ads.core.delegate;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * One network's interstitial ad: loads an ad for its ad unit and shows a loaded one over an activity.
 * The splash and full-screen loaders of ads.display pick one per ad format.
 */
public interface FullscreenAdDelegate {
    void load(Context context, AdLoadListener listener) throws IOException, IllegalAccessException;

    void show(Activity activity, DataSource ad, EventListener listener) throws UnsupportedEncodingException, IllegalAccessException;
}
