/*
 * Implements ExpiryPolicy in two parts. It resolves CategoryItem values through TextResolver using
 * decoded keys. It also compares timestamps stored in SettingsManager against durations read from
 * services that PurchaseConfigManager supplies. Each time check computes now minus the saved time
 * and tests whether it is below a duration converted to milliseconds. refresh records a new
 * timestamp through SettingsManager. Several methods throw when a guard call returns true,
 * sometimes after their main work has already run.
 */
package app.cache.expiry;

import app.model.item.CategoryItem;

import app.factory.lazy.PurchaseConfigManager;

import app.loader.TextResolver;

import app.settings.readers.DeviceStateReader;
import app.settings.readers.CounterReader;
import app.settings.readers.TripleCounter;

import android.content.Context;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;

import app.settings.prefs.SettingsManager;

import app.scene.provider.Scene;

import util.strings.text.StringDecoder;

import app.bridge2.BackendProxy;

import app.core.contract.ExpiryPolicy;

/**
 * @className ExpiryCache
 * @description 按保存时间与配置时长判断是否仍在有效期内，并提供各项配置数据。
 */
public class ExpiryCache implements ExpiryPolicy {

    @Override
    public Object getCached() throws IOException {
        // The lookup runs first, so TextResolver is called even when the guard then throws
        // IOException.
        CategoryItem categoryItem = loadFromCache();
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 9392)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        return categoryItem;
    }

    @Override
    public Object getFallback() {
        try {
            if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10138)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return loadFallback();
        } catch (Throwable th) {
            // rethrow lets the checked FileNotFoundException, or any other throwable, leave a
            // method that declares no checked exceptions.
            throw rethrow(th);
        }
    }

    public CategoryItem loadFromCache() {
        if (lIll11Illl.Il1llIlI1l(458)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Resolution happens between two guards: one may throw IndexOutOfBoundsException before
        // the lookup, and the other may throw ProviderException after it.
        CategoryItem categoryItem = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 8021)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return categoryItem;
    }

    @Override
    public Object getSecondary() throws InterruptedIOException, CRLException {
        // Throws CRLException before resolving when the l1l1l11III check reports true, and
        // InterruptedIOException afterwards when the Il1Ill1lII check does.
        if (l1l1l11III.I111l1l1l1(225403327L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        CategoryItem categoryItem = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 222752194L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return categoryItem;
    }

    public CategoryItem loadFallback() {
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public Object getDefault() {
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public Object getAlternate() {
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public boolean isFresh(String key) throws KeyStoreException {
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 246473775L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        CounterReader counterReader = PurchaseConfigManager.getInstance().getService(CounterReader.class);
        int ttlSeconds = counterReader.getCount();
        long savedTime = SettingsManager.getInstance().getTimestamp(key);
        // The result is true while fewer than ttlSeconds * 1000 ms have passed. For example, a ttl
        // of 30 with the value saved 20,000 ms ago gives 20,000 < 30,000, so true. The long cast
        // keeps the product from overflowing int.
        boolean z = System.currentTimeMillis() - savedTime < ((long) ttlSeconds) * 1000;
        if (lI1l1lIlIl.lI1ll1111l(180739004L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return z;
    }

    @Override
    public boolean isRecent(String key) {
        TripleCounter tripleCounter = PurchaseConfigManager.getInstance().getService(TripleCounter.class);
        // Same rule as isFresh, but the window comes from TripleCounter's second value. For
        // example, 60 seconds accepts at most 59,999 ms.
        int expirySeconds = tripleCounter.getSecond();
        long savedTime = SettingsManager.getInstance().getTimestamp(key);
        return System.currentTimeMillis() - savedTime < ((long) expirySeconds) * 1000;
    }

    @Override
    public int getMaxCount() {
        TripleCounter tripleCounter = PurchaseConfigManager.getInstance().getService(TripleCounter.class);
        // Passes TripleCounter's third value through unchanged.
        return tripleCounter.getThird();
    }

    @Override
    public boolean isCoolingDown() throws InterruptedException, CertificateException {
        DeviceStateReader deviced = PurchaseConfigManager.getInstance().getService(DeviceStateReader.class);
        int ttlMinutes = deviced.readCount();
        long savedTime = SettingsManager.getInstance().getTimestamp(StringDecoder.decode(new byte[]{}));
        // Converts minutes to milliseconds: 5 minutes is 300,000 ms, so a time saved 4 minutes ago
        // gives true. Despite its name, expired is true while still inside the window.
        boolean expired = System.currentTimeMillis() - savedTime < ((long) ttlMinutes) * 60000;
        // The window has already been computed when this guard may throw NumberFormatException.
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 6451)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return expired;
    }

    @Override
    public void refresh() {
        // Notifies BackendProxy of the REFRESH scene first, then stores the current time as the
        // start of the new window.
        BackendProxy.INSTANCE.onSceneOpened(Scene.REFRESH);
        SettingsManager.getInstance().saveTimestamp(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void init(Context context) throws UnknownHostException {
        // Performs no setup; the context is not read and the only effect is the
        // UnknownHostException guard.
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1412)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable propagates
        // unchanged. The RuntimeException return type only allows callers to write throw
        // rethrow(th).
        throw (T) th;
    }
}
