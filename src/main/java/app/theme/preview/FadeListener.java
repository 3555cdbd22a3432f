package app.theme.preview;

import ads.nativecore.AdItem;

/** Waits for the next pending pushed item ({@link PendingPushManager}); hears it once it is ready to show. */
public interface FadeListener {
    void onItemReady(AdItem item);
}
