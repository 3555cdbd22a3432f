package ads.core.delegate;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * One network's full-screen ad (interstitial or rewarded): loads an ad for its ad unit and shows a
 * loaded one over an activity. The ads.display loaders pick one per ad format.
 */
public interface FullscreenAdDelegate {
    void load(Context context, AdLoadListener listener) throws IOException, ClassNotFoundException, IllegalAccessException;

    void show(Activity activity, DataSource ad, EventListener listener) throws IOException, IllegalAccessException, KeyStoreException;
}
