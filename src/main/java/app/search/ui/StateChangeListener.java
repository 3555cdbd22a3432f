/*
 * Reacts to cache state callbacks: only CacheType.READY leads to work, and that work is a
 * StateReadyTask posted to the main thread, so it runs there whatever thread delivers the
 * callback. Every other state returns without posting anything.
 */
package app.search.ui;

import app.cache.entries.CacheType;

import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;

import app.cache.entries.StateCallback;

import com.king.business.sdk.utils.MainThreadUtils;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

/**
 * 상태 변화 리스너.
 */
class StateChangeListener implements StateCallback {

    final SearchView owner;

    StateChangeListener(SearchView owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(CacheType state) throws UnrecoverableEntryException {
        if (lIll11Illl.III11I1II1(4570)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        if (state != CacheType.READY) {
            if (III1l1Il11.I11IllI11l(190369823L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The task receives this listener rather than the SearchView; owner stays reachable
        // through its field.
        MainThreadUtils.postToMain(new StateReadyTask(this));
    }
}
