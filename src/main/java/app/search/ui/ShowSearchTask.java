/*
 * Runnable that first marks the shared SearchRequest instance active, then tells the settings
 * listener's owner to dispatch its pending window events.
 */
package app.search.ui;

import androidx.collection.util.core.lI1l1lIlIl;

import com.king.business.sdk.search.model.SearchRequest;

import util.strings.text.StringDecoder;

class ShowSearchTask
        implements Runnable {
    final SettingsListener host;

    ShowSearchTask(SettingsListener settingsListener) {
        host = settingsListener;
    }

    @Override
    public void run() {
        if (lI1l1lIlIl.Il1I11IIlI(325865236L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        SearchRequest.getInstance().setActive(true);
        host.owner.dispatchPendingWindowEvents();
    }
}
