package com.king.launcher;

import androidx.arch.core.internal.l11IIl1l11;

import com.king.business.sdk.search.model.RecentAppSearchCallback;
import com.king.business.sdk.search.model.ViewCaptureSource;

import app.log2.DebugLog;

import java.io.NotActiveException;
import java.util.List;

import util.strings.text.StringDecoder;

class RecentSearchListener implements RecentAppSearchCallback {
    final SearchController owner;

    RecentSearchListener(SearchController owner) {
        this.owner = owner;
    }

    @Override
    public void onRecentAppSearchComplete(boolean success, List<ViewCaptureSource> recentApps, int recentSearchCmdId, int viewCaptureTimestamp) {
        try {
            owner.recentApps.clear();
            if (recentApps == null || recentApps.size() == 0) {
                DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else {
                DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + recentApps.size());
                owner.recentApps.addAll(recentApps);
            }
            owner.pendingSearches.decrementAndGet();
            owner.onSearchFinished();
            if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 838715048L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
