package app.cache2;

import app.ads.rewarded.AdEventListener;
import app.ads.rewarded.AdSupport;

import app.promo.SessionManager;
import lombok.SneakyThrows;

import app.loader.ViewFactory;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;

import app.network.callback.NoOpCallback;
import app.network.callback.Callback;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;

/**
 * A singleton manager for loading and showing rewarded ads through a
 * {@link SessionManager} and forwarding its events to an {@link AdEventListener}.
 *
 * @see SessionManager
 * @see AdEventListener
 * @see Callback
 */
public class AdManager extends NoOpCallback {

    private static AdManager instance;

    private Context context;
    private SessionManager ad;
    private AdFormat2 state = AdFormat2.DEFAULT;
    private AdEventListener<RewardItem, Integer> listener;
    private String adUnitId;

    /**
     * Private constructor to enforce singleton pattern.
     */
    private AdManager() {
    }

    /**
     * Returns a thread-safe singleton instance of AdManager.
     *
     * @return the singleton instance
     */
    public static synchronized AdManager getInstance() {
        try {
            if (III1llI11I.lI1ll1lII1(193400856L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            if (instance == null) {
                instance = new AdManager();
            }
            AdManager current = instance;
            if (l11IIl1l11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 224942733L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initializes this ad manager with the provided context and ad unit ID.
     *
     * @param context Android context
     * @param id      ad unit ID
     */
    public void init(Context context, String id) {
        this.context = context;
        this.adUnitId = id;

        if (this.context != null && !TextUtils.isEmpty(adUnitId)) {
            ad = ViewFactory.createDefaultView(this.context, adUnitId);
            ad.setListener(this);
        }
    }

    /**
     * Initializes the manager if needed, then loads an ad.
     *
     * @param context Android context
     * @param id      ad unit ID
     */
    public void load(Context context, String id) {
        if (ad == null) {
            init(context, id);
        }

        refresh();
    }

    /**
     * Registers a listener to receive rewarded ad lifecycle callbacks.
     *
     * @param listener the AdEventListener that will respond to ad events
     */
    public void setListener(AdEventListener<RewardItem, Integer> listener) {
        try {
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1442507455L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            this.listener = listener;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Drops the listener and destroys the current ad session.
     */
    public void release() throws FileNotFoundException, InterruptedIOException, InvalidObjectException {
        if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        if (listener != null) {
            listener = null;
        }

        if (ad != null) {
            ad.setListener((Callback) null);
            ad.release();
            context = null;
            adUnitId = null;
            ad = null;
        }
    }

    /**
     * Loads an ad when a session and ad unit ID are present.
     */
    @SneakyThrows
    public void refresh() {
        if (ad != null && !TextUtils.isEmpty(adUnitId)) {
            ad.load();
        }
    }

    /**
     * Attempts to display the loaded ad if ready, otherwise refreshes it.
     *
     * @param activity the activity to display the ad within
     */
    public void show(Activity activity) {
        try {
            if (isReady()) {
                ad.attach(activity);
            } else {
                refresh();
            }
            if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 685331362L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks whether the ad is ready to show.
     *
     * @return true if ad is loaded and ready to display
     */
    public boolean isReady() {
        try {
            SessionManager ad = this.ad;
            boolean ready = ad != null && ad.isReady();
            if (III111llIl_2.lIIllII1l1(461073717L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return ready;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the session's current format and notifies the listener.
     */
    @Override
    public void onEnabled(boolean success) {
        if (lI1l1lIlIl.IIlI1I1l11(245957492L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (ad != null) {
            state = ad.getConfig();
        }

        if (listener != null) {
            listener.onLoaded();
        }
        if (lIIIlI1III.IlIll1III1(623028511L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @SneakyThrows
    public void onProgress(int percent) {
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 256637272L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        if (listener != null) {
            listener.onFailed(percent);
        }
    }

    @Override
    public void onStart() {
        AdSupport.logEvent(StringDecoder.decode(new byte[]{}), state.getValue());
    }

    @Override
    public void onError() {
        try {
            if (listener != null) {
                listener.onImpression();
            }

            AdSupport.logEvent(StringDecoder.decode(new byte[]{}), state.getValue());
            if (lI1l1lIlIl.l1IlII1Il1(809421692L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        try {
            if (Ill11l1I1I.I111l1l1l1(8434)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            if (listener != null) {
                listener.onDismissed();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
