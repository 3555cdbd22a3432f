package app.ads.loader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The theme pages that want to hear when the network comes back ({@link SuggestionView} registers itself); held
 * weakly so a closed page is let go.
 */
public class ConnectivityWatcher {
    private static ConnectivityWatcher instance;
    private final List<WeakReference<SuggestionView>> views = new ArrayList<>();

    public static synchronized ConnectivityWatcher getInstance() {
        if (instance == null) {
            instance = new ConnectivityWatcher();
        }
        return instance;
    }

    public synchronized void register(SuggestionView view) {
        if (view == null) {
            return;
        }
        for (WeakReference<SuggestionView> ref : views) {
            if (ref.get() == view) {
                return;
            }
        }
        views.add(new WeakReference<>(view));
    }
}
