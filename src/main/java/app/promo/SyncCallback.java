package app.promo;

import app.ad.banner.BannerView;

import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;

import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.data.cache.ConfigSet;

import app.launcher.internal.CacheEntry;

class SyncCallback extends DefaultCallback {
    ResultHandler handler;


    @Override
    public void onSuccess(ConfigSet result, String message) {
        handler.handleResult(result.getItems(), ResultType.DEFAULT);
        if (lI1l1lIlIl.Il1I11IIlI(1315)) {
            Log.v(
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})
            );
        }
    }

    @Override
    public void onFailure(ConfigSet result, String message) {
        handler.handleResult(new ArrayList<CacheEntry>(), ResultType.DEFAULT);
    }


    @Override
    public void init() {
        try {
            if (IIll1Illll.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            		throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            	}
            handler.handleResult(new ArrayList<CacheEntry>(), ResultType.DEFAULT);
            if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 181259812L)) {
            		throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            	}
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onItem(String name, CacheEntry item) {
        try {
            BannerView.addFlags(1);
            if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1I1III(6303)) {
            		throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            	}
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
