package com.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.business.utils.AdvertisingIdFetcher;

/** Reads the Google advertising id off the main thread and hands it back on the main thread ("" when none). */
public class AdIdHelper {
    public interface Callback {
        void onResult(String adId);
    }

    public static void getGoogleAdIdAsync(final Context context, final Callback callback) {
        if (context == null || callback == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String id;
                try {
                    id = AdvertisingIdFetcher.getAdvertisingId(appContext);
                } catch (Throwable t) {
                    id = "";
                }
                final String result = id == null ? "" : id;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }, "AdIdHelper").start();
    }
}
