package app.launcher.state;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the launcher activity's {@link PageStateListener}s and tells each of them about a page request. */
public class PageStateDispatcher {

    private static final String TAG = "PageStateDispatcher";
    private final List<PageStateListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PageStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PageStateListener listener) {
        listeners.remove(listener);
    }

    public void dispatchRequestStart(int requestType, int transactionCode, boolean requestedByEvent, boolean denied,
                                     boolean singlePermission) {
        for (PageStateListener listener : new ArrayList<>(listeners)) {
            try {
                listener.onRequestStart(requestType, transactionCode, requestedByEvent, denied, singlePermission);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    public void dispatchRequestEnd(int requestType, int transactionCode, boolean requestedByEvent, boolean denied,
                                   boolean singlePermission) {
        for (PageStateListener listener : new ArrayList<>(listeners)) {
            try {
                listener.onRequestEnd(requestType, transactionCode, requestedByEvent, denied, singlePermission);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    public void dispatchStopRequested(boolean stopChanging) {
        for (PageStateListener listener : new ArrayList<>(listeners)) {
            try {
                listener.onStopRequested(stopChanging);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }
}
