/*
 * Runnable that reads the advertising id through AdvertisingIdFetcher and writes it to AppLogger.
 * Any exception from the fetch is printed, not propagated.
 */
package com.mobile.business.utils;

import android.content.Context;

import androidx.core.widget.lIIIllIlll;

import util.strings.text.StringDecoder;

class AdIdLogTask implements Runnable {
    /**
     * Must be set before run is called, since it is passed straight to getAdvertisingId. Run this
     * task on a worker thread; on the main thread the fetcher returns its fallback value.
     */
    Context context;
    @Override
    public void run() {

        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new
                    RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        try {
            String s = AdvertisingIdFetcher.getAdvertisingId(context);
            AppLogger.info(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}) + s);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
