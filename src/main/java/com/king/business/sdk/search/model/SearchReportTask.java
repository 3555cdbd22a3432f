/*
 * A Runnable built from a SearchRequestHolder and a query string. When run, it reads the device
 * cache directory and hashes the current time with a suffix. It then passes the cache directory to
 * AppContextHolder.store. Nothing is returned to the caller, and the holder passed to the
 * constructor is not touched during run.
 */
package com.king.business.sdk.search.model;

import app.ads.AdInfoProvider;
import app.util.device.DeviceInfo;

import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;

import com.king.business.sdk.utils.AppContextHolder;
import com.king.business.sdk.utils.HashUtils;

import java.net.UnknownServiceException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class SearchReportTask implements Runnable {

    private SearchRequestHolder callback;
    public final static String DEFAULT_TAG = StringDecoder.decode(new byte[]{});
    private static final String TIME_SUFFIX = StringDecoder.decode(new byte[]{});
    private static final String CACHE_SUFFIX = StringDecoder.decode(new byte[]{});

    /**
     * Twenty seconds, expressed in milliseconds.
     */
    private final int TIMEOUT_MS = 20000;
    private String query;

    public SearchReportTask(SearchRequestHolder callback, String query) {
        this.callback = callback;
        // TextUtils.isEmpty is true for both null and "", so query is never null after
        // construction.
        this.query = TextUtils.isEmpty(query) ? StringDecoder.decode(new byte[]{}) : query;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 234683758L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        String cacheDir = DeviceInfo.getCacheDir();
        HashUtils.hash(System.currentTimeMillis() + TIME_SUFFIX);

        if (TextUtils.isEmpty(AdInfoProvider.getInstance().getAdUnitId())) {
            StringDecoder.decode(new byte[]{});
        }

        // decoded values are not used
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        // The cache directory read at the start of run is handed to AppContextHolder here.
        AppContextHolder.store(cacheDir);
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
    }
}
