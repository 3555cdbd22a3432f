package app.launcher.search.trending;

import ads.nativecore.SdkManager;

/**
 * The search SDK's sliding panel as its animation moves it: each frame moves the panel from {@link #itemShown} by
 * {@link #lastMode} times the animated value and the focus from {@link #savedItem} by {@link #requestedItem} times it,
 * and hands both to the SDK's callback (OffsetUpdateListener); when the slide ends the SDK is told the panel's state
 * (AnimEndListener, AnimEndStateListener).
 */
public class SlidingPanel {
    float itemShown;
    float lastMode;
    float savedItem;
    float requestedItem;
    /** The focus position the slide has reached. */
    float pendingFocusCheck;

    float getCurrentItem() {
        return pendingFocusCheck;
    }

    /** Whether the SDK's callback is there to be told the new focus position. */
    boolean notifyAdapterChanged() {
        return SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null;
    }
}
