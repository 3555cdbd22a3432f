package app.grid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.blur.CallbackQueue;
import app.data.model.DataSource;
import app.loader.ViewFactory;
import app.model.item.ServiceLocator;

import ads.nativecore.AdManager;

import overlay.host.OverlayHost;

import ui.host.ViewHost;

import util.strings.text.StringDecoder;

/**
 * The ad card of the app drawer's grid (the recent and all-apps page): loads the placement's ad through its
 * {@link #client}, keeps the one on show as {@link #current} and puts its view into the card's container,
 * fading it in. The drawer's controller asks it to prepare (load), refresh and release (show what loaded);
 * a failed page load resets it.
 */
public class GridHost {

    /** The placement key of the drawer's ad (one of the hidden strings). */
    private static final String KEY = StringDecoder.decode(new byte[]{});

    /** The ad loader and the callback that waits in {@link CallbackQueue} while a load runs. */
    final Client client;

    /** The ad on show, or null. */
    Shown current;

    private final Context context;
    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GridHost(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.client = new Client(ViewFactory.createView(context, KEY), new HostOverlayListener(this));
    }

    /** Starts loading an ad unless one is loading already. */
    public void prepare() {
        if (client.loading) {
            return;
        }
        client.loading = true;
        CallbackQueue.getInstance().add(client.getCallback());
        client.manager.setListener(client.callback);
        // AdManager.stop() starts the load (see AdLoaderManager)
        client.manager.stop();
    }

    /** Loads a new ad when there is none on show, or always when forced. */
    public void refresh(boolean force) {
        if (force || current == null) {
            prepare();
        }
    }

    /** Shows the ad that finished loading, if any. */
    public void release() {
        updateOverlay(true);
    }

    /** Drops the ad on show and any load in progress. */
    public void reset() {
        client.loading = false;
        CallbackQueue.getInstance().remove(client.getCallback());
        client.manager.reset();
        current = null;
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /** Runs the action on the main thread. */
    public void post(Runnable action) {
        handler.post(action);
    }

    /**
     * Puts the loaded ad, if there is one, into the card's container in place of the one shown before.
     *
     * @param animate whether the card fades in
     */
    void updateOverlay(boolean animate) {
        try {
            client.loading = false;
            OverlayHost ad = client.manager.getCurrentAd();
            if (ad == null || container == null) {
                return;
            }
            Shown shown = new Shown(ad);
            DataSource data = shown.getData();
            View view = ServiceLocator.getSecondaryService().createView(context, data, new CardHost(container),
                    new TrackingListener(this));
            if (view == null) {
                return;
            }
            current = shown;
            container.removeAllViews();
            if (view.getParent() == null) {
                container.addView(view);
            }
            container.setVisibility(View.VISIBLE);
            if (animate) {
                container.setAlpha(0f);
                container.animate().alpha(1f).setDuration(300L)
                        .setListener(new AnimationEndListener(this, null)).start();
            } else {
                container.setAlpha(1f);
            }
        } catch (Exception e) {
            current = null;
        }
    }

    /** The drawer ad's loader and its pending callback. */
    static final class Client {
        final AdManager manager;
        final HostOverlayListener callback;
        boolean loading;

        Client(AdManager manager, HostOverlayListener callback) {
            this.manager = manager;
            this.callback = callback;
        }

        Object getCallback() {
            return callback;
        }
    }

    /** An ad on show: the loaded host and its data. */
    static final class Shown {
        final OverlayHost ad;

        Shown(OverlayHost ad) {
            this.ad = ad;
        }

        DataSource getData() {
            return ad.getSettings();
        }
    }

    /** The card's container as the ad view's host. */
    private static final class CardHost implements ViewHost {
        private final ViewGroup container;

        CardHost(ViewGroup container) {
            this.container = container;
        }

        @Override
        public int getCode() {
            return 0;
        }

        @Override
        public ViewGroup getContainer() {
            return container;
        }

        @Override
        public void attach(View view) {
            if (view != null && view.getParent() == null) {
                container.removeAllViews();
                container.addView(view);
            }
        }
    }
}
