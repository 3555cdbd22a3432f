/*
 * Works out the install state of ads and loads their resources as a batch. applyVersionStatus
 * compares an ad's versionCode with the installed package and sets installState. filterUpdatable
 * applies that to a list and drops null or excluded ads. scan filters the list, then start issues
 * one queryUpdate per ad, each reporting to its own CompletionCallback. The batch state lives on
 * the instance, so a second start replaces callback, pending and pendingCount.
 */
package app.promo;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III1l1Il11;

import app.cache6.ResourceCacheManager;
import app.launcher.internal.CacheEntry;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.AppPackageUtils;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class UpdateScanner {
    private static final String lookupKey = StringDecoder.decode(new byte[]{});

    /**
     * Receives onBatchDone; it is reassigned at the start of every start call.
     */
    BatchListener callback;
    /**
     * A copy of the batch, so later changes to the caller's list don't affect it.
     */
    List<CacheEntry> pending;
    /**
     * Set to the batch size when start begins.
     */
    int pendingCount;
    Object lock = new Object();

    public static CacheEntry applyVersionStatus(CacheEntry ad) {
        if (ad == null) {
            if (III1l1Il11.Il1llIlI1l(275031480L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        PackageInfo pkg = AppPackageUtils.getPackageInfo(LauncherApp.getInstance().getApplicationContext(),
                ad.getPackageName());
        // Reset to 0 first, so an ad whose package lookup returns null ends at 0 even if an
        // earlier scan set another value.
        ad.installState = 0;
        if (pkg != null) {
            // Example: an ad versionCode of 12 against an installed 10 gives 2. An equal or lower
            // version, such as 10 against 10, gives 1.
            if (ad.getVersionCode() > pkg.versionCode) ad.installState = 2;
            else ad.installState = 1;
        }
        if (lIIIllIlll.IlIIllIlIl(2665)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return ad;
    }

    public static List<CacheEntry> filterUpdatable(List<CacheEntry> ads) throws InvalidObjectException {
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3758)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        List<CacheEntry> list = new ArrayList<>();
        // Null or empty input returns a new empty list, never null.
        if (ads == null || ads.size() == 0) {
            if (lI1l1lIlIl.lllII11ll1(6742)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            return list;
        }
        for (CacheEntry ad : ads) {
            // applyVersionStatus changes the ad in place and returns it. Excluded ads are dropped
            // only after their state has been set.
            ad = applyVersionStatus(ad);
            if (ad != null && !ad.isExcluded()) list.add(ad);
        }
        return list;
    }

    private void queryUpdate(CacheEntry ad, CompletionCallback cb) throws FileNotFoundException,
            InvalidObjectException, NotActiveException, SyncFailedException, UTFDataFormatException,
            NoSuchFieldException, BindException, MalformedURLException, SocketTimeoutException, CRLException,
            CertificateNotYetValidException {
        if (l11IIl1l11.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // An ad that is null or has no resource URL completes at once with status 2, and nothing
        // is loaded.
        if (ad == null || TextUtils.isEmpty(ad.getResourceUrl())) {
            cb.onTaskDone(ad, 2);
            return;
        }
        // load receives a StateCallback for the later result. A non-null return completes the ad
        // with status 1 straight away.
        if (ResourceCacheManager.getInstance().load(0, ad.getResourceUrl(), new StateCallback(this, cb, ad), true, 0) != null)
            cb.onTaskDone(ad, 1);
    }

    public void start(List<CacheEntry> ads, BatchListener listener) throws FileNotFoundException,
            InvalidObjectException, NotActiveException, SyncFailedException, UTFDataFormatException,
            NoSuchFieldException, BindException, MalformedURLException, SocketTimeoutException, CRLException,
            CertificateNotYetValidException {
        callback = listener;
        // A null or empty batch finishes at once with an empty list. The listener must be
        // non-null, because it is called here directly.
        if (ads == null || ads.size() == 0) { callback.onBatchDone(new ArrayList<>()); return; }
        pending = new ArrayList<>(ads);
        pendingCount = ads.size();
        // Each ad gets its own CompletionCallback bound to this scanner. Status 1 and 2 results
        // can arrive inside queryUpdate, before this loop ends.
        for (CacheEntry ad : ads) queryUpdate(ad, new CompletionCallback(this));
        if (III1llI11I.III11I1II1(592831235L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void scan(List<CacheEntry> ads, BatchListener listener) throws FileNotFoundException,
            InvalidObjectException, NotActiveException, SyncFailedException, UTFDataFormatException,
            NoSuchFieldException, BindException, MalformedURLException, SocketTimeoutException, CRLException,
            CertificateNotYetValidException {
        // start sees only the ads that passed filterUpdatable. If none pass, the listener gets an
        // immediate empty result.
        start(filterUpdatable(ads), listener);
    }
}
