package app.loader;

import overlay.host.OverlayListener;

/**
 * Passes one placement's load results to the listener the ad manager was given: a delivered ad is handed over
 * ({@link OverlayListener#setHost}) and the load reported done ({@link OverlayListener#release}); a failure
 * is reported with its code ({@link OverlayListener#onSceneChanged}). Once cancelled it passes nothing on.
 */
public class DelegatingHandler {

    private final OverlayListener listener;
    private final String name;
    private volatile boolean cancelled;

    public DelegatingHandler(OverlayListener listener, String name) {
        this.listener = listener;
        this.name = name;
    }

    /** The placement the handler loads for. */
    public String getName() {
        return name;
    }

    /** Stops passing results on (the pending load's ad is dropped). */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** A load delivered its ad. */
    public void onLoaded(AdHandle ad) {
        if (cancelled || listener == null) {
            return;
        }
        try {
            listener.setHost(ad);
            listener.release();
        } catch (Exception e) {
            // the listener could not take the ad
        }
    }

    /** A load failed with the given code. */
    public void onFailed(int code) {
        if (cancelled || listener == null) {
            return;
        }
        try {
            listener.onSceneChanged(code);
        } catch (Exception e) {
            // the listener could not take the failure
        }
    }
}
