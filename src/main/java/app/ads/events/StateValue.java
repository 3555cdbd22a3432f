package app.ads.events;

import android.app.Activity;

import app.ads.loader2.InterstitialLoader;

import com.king.launcher.ViewCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ad state of the news screens, one for the app ({@link StateAccessor}, made by {@link StateFactory}): the screen
 * it is bound to, whether that screen was opened from the news entry, the items loaded for it, and the interstitial
 * shown when a news screen is left ({@link #exit}, {@link #show}) before the screen's own callback runs.
 */
public class StateValue {
    private static final Lazy<StateValue> INSTANCE = LazyKt.lazy(StateFactory.INSTANCE);

    private WeakReference<Activity> host = new WeakReference<>(null);
    private boolean opened;
    private final List<Object> items = new ArrayList<>();

    public static Lazy<StateValue> getInstanceDelegate() {
        return INSTANCE;
    }

    public static StateValue instance() {
        return INSTANCE.getValue();
    }

    public static StateValue getInstance() {
        return INSTANCE.getValue();
    }

    /** The items loaded for the news screen reach the state. */
    public static void dispatch(StateValue state, List<?> list) {
        if (state == null || list == null) {
            return;
        }
        state.items.clear();
        state.items.addAll(list);
    }

    /** The screen the state now serves. */
    public void bind(Activity activity) {
        host = new WeakReference<>(activity);
    }

    /** The screen registers itself as the one its exit ad is shown on. */
    public void register(Activity activity) {
        bind(activity);
        opened = false;
    }

    /** The screen was opened from the news entry. */
    public void open(Activity activity) {
        bind(activity);
        opened = true;
    }

    /** Leaving the news list: the exit interstitial, then the callback (told whether an ad was shown). */
    public void exit(Activity activity, ViewCallback callback) {
        showThenCall(activity, callback);
    }

    /** Leaving a news article: the interstitial, then the callback. */
    public void show(Activity activity, ViewCallback callback) {
        showThenCall(activity, callback);
    }

    @SuppressWarnings("unchecked")
    private void showThenCall(Activity activity, ViewCallback callback) {
        InterstitialLoader.getInstance().showAd(activity, shown -> {
            if (callback != null) {
                callback.onResult(shown);
            }
        });
    }
}
