package ads.mediation.loader;

import android.content.Context;
import android.view.ViewGroup;

import java.io.IOException;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

/** One network's banner/MREC ad: loads an ad for its ad unit and shows a loaded one in a container. */
public interface MaxAdLoadListener {
    void load(Context context, AdLoadListener listener) throws IOException, ClassNotFoundException, IllegalAccessException;

    void show(DataSource ad, ViewGroup container, EventListener listener);
}
