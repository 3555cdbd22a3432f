/*
 * Holds a lazily created singleton that owns an AdManager loader, registers itself as the loader's
 * listener, and buffers up to six AdItem pages. When release runs, the loader's current ad is
 * wrapped, its description and url images are preloaded, and the page is appended to the buffer
 * after entries that are missing or not ready are pruned. takePage returns the oldest ready page.
 * launchPreview opens NativeAdActivity when pages exist and then calls reload, which stops the
 * loader. addPage edits the pages under the instance lock, while takePage and launchPreview rely
 * only on Vector's own synchronized methods.
 */
package app.ads2;

import app.promo.TaskFactory;

import app.prefs.store2.SettingsStore;

import app.theme.preview.NativeAdActivity;

import app.bitmap.cache.ImageCache;

import app.loader.ViewFactory;

import ads.nativecore.AdItem;
import ads.nativecore.AdManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.arch.core.internal.LocationCallbackHolder;
import androidx.constraintlayout.widget.ConstraintWidgetCheckA;
import androidx.constraintlayout.widget.ConstraintWidgetCheckB;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.king.launcher.LauncherApp;

import java.io.FileNotFoundException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.TemporalCheck;
import java.util.Vector;

import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

import util.strings.text.StringDecoder;

import app.util.device.DeviceInfo;

import app.analytics.events.Analytics;

public class PageCacheManager implements OverlayListener {
  public static final String TAG = StringDecoder.decode(new byte[] {});

  /**
   * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
   * instance.
   */
  private static volatile PageCacheManager sInstance;

  private boolean dirty = false;

  private AdItem currentPage;

  private AdManager loader;

  private String cacheKey = StringDecoder.decode(new byte[] {});

  /**
   * Capacity of pages; addPage evicts the oldest entry only when the buffer is still full after
   * pruning.
   */
  private int maxPages = 6;

  /**
   * Ordered oldest first at index 0 and newest last, so it is used as a FIFO queue.
   */
  private Vector<AdItem> pages = new Vector<>();

  /**
   * The loader is created with the application context and cacheKey, and this object becomes its
   * listener so that release receives loaded ads.
   */
  private PageCacheManager() {
    loader = ViewFactory.createView(LauncherApp.getInstance().getApplicationContext(), cacheKey);
    loader.setListener(this);
  }

  public static PageCacheManager getInstance() {
    // Check if the instance already exists
    if (sInstance == null) {
      synchronized (PageCacheManager.class) {
        // Check again within the synchronized block to avoid race conditions
        if (sInstance == null) {
          sInstance = new PageCacheManager();
        }
      }
    }
    // The volatile field is read once into a local, so the reference returned is the same one that
    // was null-checked.
    PageCacheManager instance = sInstance;
    if (CoreWidgetCheckA.check(3711)) {
      throw new NoSuchMethodError(StringDecoder.decode(new byte[] {}));
    }
    return instance;
  }

  public void reload() {
    try {
      if (LocationCallbackHolder.check(StringDecoder.decode(new byte[] {}), 1165652946L)) {
        throw new OutOfMemoryError(StringDecoder.decode(new byte[] {}));
      }
      // Rebuilds the loader the same way the constructor does if it has been cleared.
      if (loader == null) {
        loader = ViewFactory.createView(LauncherApp.getInstance().getApplicationContext(), cacheKey);
        loader.setListener(this);
      }
      loader.stop();
      if (LoaderDrawableCheckB.check(4751)) {
        throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable t) {
      // Rethrows any throwable unchanged, checked ones included, even though reload declares none.
      throw sneakyThrow(t);
    }
  }

  @Override
  public void onSceneChanged(int scene) {
  }


  @Override
  public void setHost(OverlayHost host) {

    Analytics.getInstance().logEvent(false,
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));
  }

  /**
   * Takes the loader's current ad; if isValidPage rejects it, the call ends through the empty
   * onSceneChanged(0) and nothing is cached.
   */
  @Override
  public void release() throws FileNotFoundException, SocketTimeoutException, CertPathValidatorException {

    AdManager adLoader = this.loader;
    OverlayHost host = adLoader.getCurrentAd();

    if (!isValidPage(host)) {
      this.onSceneChanged(0);
      return;
    }

    currentPage = TaskFactory.wrap(host);
    ImageCache.getInstance().preload(host.getDescription());
    ImageCache.getInstance().preload(host.getUrl());

    this.addPage(currentPage);

    if (ArchLiveDataCheck.check(StringDecoder.decode(new byte[] {}), 408939308L)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * Returns true only when both strings are non-empty, the device string has at least two
   * characters, and the settings value contains it; for example, a value of "ab,cd" with "cd"
   * gives true, and with "c" gives false.
   */
  public static boolean isAvailable() {
    String buildDate = SettingsStore.getInstance().getValue();
    String alpha2 = DeviceInfo.describe(true);

    if (TextUtils.isEmpty(buildDate) || TextUtils.isEmpty(alpha2)) {
      return false;
    }

    return alpha2.length() >= 2 && buildDate.contains(alpha2);
  }

  /**
   * While the check passes, every host is rejected after logging; otherwise only a null host is
   * rejected.
   */
  private boolean isValidPage(OverlayHost host) {

    if (ConstraintWidgetCheckA.check(StringDecoder.decode(new byte[] {}))) {

      Log.v(StringDecoder.decode(new byte[] {}),
              StringDecoder.decode(new byte[] {}));
      return false;
    }

    return host != null;
  }

  private void addPage(AdItem currentPage)
          throws FileNotFoundException, CertPathValidatorException {

    if (TemporalCheck.check(479135364L)) {
      throw new SecurityException(StringDecoder.decode(new byte[] {}));
    }

    // Pruning and inserting share one lock, so the size test and the eviction both see the same
    // list.
    synchronized (this) {
      prunePages();
      if (this.pages != null) {
        // Example: with six ready pages, a seventh page evicts index 0 and the size stays at six.
        if (this.pages.size() < maxPages) {
          this.pages.add(currentPage);
        } else {
          this.pages.remove(0);
          this.pages.add(currentPage);
        }
      }
    }
  }

  // Drops missing pages and pages that are no longer ready.
  private void prunePages() throws FileNotFoundException, CertPathValidatorException {

    if (LoaderDrawableCheckC.check(StringDecoder.decode(new byte[] {}))) {
      throw new RuntimeException(StringDecoder.decode(new byte[] {}));
    }

    if (this.pages != null) {
      int i = 0;
      // i advances only when nothing is removed, because remove shifts the next element into slot
      // i; for example, [ready, stale, stale, ready] becomes [ready, ready].
      while (i < this.pages.size()) {
        AdItem page = this.pages.get(i);
        if (page == null || !page.isReady()) {
          this.pages.remove(i);
        } else {
          i++;
        }
      }
    }

    if (ConstraintWidgetCheckB.check(270886127L)) {
      throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * Pruning first means only a ready page can be returned; the result is null when none remain.
   */
  public AdItem takePage() throws FileNotFoundException, CertPathValidatorException {
    prunePages();
    AdItem p = null;
    if (this.pages != null && this.pages.size() > 0) {
      p = pages.remove(0);
    }
    return p;
  }

  /**
   * Does nothing when the buffer is empty, and pages are not taken here; the intent is built from
   * the application context but started from act.
   */
  public void launchPreview(Activity act) {

    if (this.pages != null && this.pages.size() > 0) {
      Context ctx = LauncherApp.getInstance().getApplicationContext();
      Intent i = new Intent(ctx, NativeAdActivity.class);
      act.startActivity(i);

      reload();
    }
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as is; the
    // RuntimeException return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
