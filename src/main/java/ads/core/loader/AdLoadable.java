package ads.core.loader;

import android.content.Context;
import android.view.View;

import java.io.IOException;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;
import ui.host.ViewHost;

/** One network's native ad: loads an ad for its ad unit and makes the view of a loaded one inside a host. */
public interface AdLoadable {
    void loadAd(Context context, AdLoadListener listener) throws IOException;

    View createAdView(Context context, DataSource ad, ViewHost host, EventListener listener);
}
