/*
 * Contract for a banner source: it reports readiness, shows itself for an activity, or is placed
 * into a given view group, optionally with a listener.
 */
package ads.tracking;

import ads.banner.callback.AttachListener;
import ads.banner.callback.ShowListener;

import android.app.Activity;
import android.view.ViewGroup;

import java.io.CharConversionException;
import java.security.InvalidKeyException;
import java.util.concurrent.BrokenBarrierException;

public abstract class BannerLoader {

    public abstract void show(Activity context, ShowListener listener);

    public abstract Boolean isReady();

    public abstract void attach(Activity context, ViewGroup viewGroup);

    /**
     * Implementations may fail with any of the three declared checked exceptions, so callers must
     * catch or declare them.
     */
    public abstract void attachWithListener(Activity context, ViewGroup viewGroup, AttachListener listener) throws CharConversionException,InvalidKeyException, BrokenBarrierException;
}
