/*
 * Abstract base for a normalized native ad. Subclasses supply rendering through createView and
 * bindView, text and image content, metadata, and the isValid, isReady and isVisible state checks.
 * The only concrete logic is the ranking helpers: isHighPriority delegates to isVisible and
 * isMediumPriority delegates to isValid, so priority always follows the subclass's own state
 * checks. getRawAd exposes the platform object for casts, such as NativeAdContainer's check for a
 * Facebook NativeAd. Most methods declare unrelated checked exceptions, which every caller has to
 * catch or declare.
 */
package ads.nativecore;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.lII1ll1lIl;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;

import app.ads.format.AdFormat2;

/**
 * Normalized ad item for native ads.
 */
public abstract class AdItem {

    // Ad rendering
    public abstract View createView(Context context) throws SyncFailedException, MalformedURLException,
            CertificateException, BrokenBarrierException;

    public abstract void bindView(View view) throws NoSuchMethodException, SocketTimeoutException,
            CRLException;

    // Content access
    public abstract String getTitle()
            throws InstantiationException, NoSuchMethodException, UnrecoverableKeyException,
            CertificateNotYetValidException;
    public abstract String getBody();
    public abstract String getIconUrl() throws InvalidClassException;
    public abstract String getImageUrl() throws NoSuchFieldException;

    // Metadata
    public abstract AdFormat2 getAdInfo() throws DigestException;

    public abstract String getPlacementId();

    /** The key the ad was cached under (CacheManager#removeByKey). */
    public abstract String getKey();

    /** The ad's own id; two items with one id are the same ad. */
    public abstract String getId();

    /**
     * Returns null unless a subclass overrides it, so callers must expect a null DataSource.
     */
    public DataSource getAdObject() throws InterruptedIOException, KeyStoreException, CertificateEncodingException {
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 10180)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    // State management
    public abstract boolean isValid() throws NoSuchAlgorithmException, CertPathValidatorException;
    public abstract boolean isReady() throws FileNotFoundException;
    public abstract boolean isVisible() throws SyncFailedException, IllegalAccessException;
    public abstract void refresh() throws KeyManagementException;
    public abstract void release();

    /** Ranks first (PendingPushManager#priority): the item is on show. */
    public boolean isHighPriority() throws SyncFailedException, IllegalAccessException {
        // Only isVisible is consulted, so a visible item ranks high even when isValid would return
        // false.
        return isVisible();
    }

    /** Ranks second: the item is not on show but still valid. */
    public boolean isMediumPriority() throws NoSuchAlgorithmException, CertPathValidatorException {
        // Tests isValid alone and does not exclude visible items, so a caller ranking items must
        // test isHighPriority before this one.
        return isValid();
    }

    public abstract String getAdvertiser();

    // Access to underlying ad for platform-specific operations
    public abstract Object getRawAd();

}
