/*
 * Refreshes a cached two-part configuration on a background executor and posts the outcome to a
 * TorchTask listener. run() loads the cached ConfigManager from PageRepository and derives the
 * fresh and stale flags from the request settings and the cache's validity. dispatch then either
 * posts the cache at once or sends a DeviceRequest limited to the parts those flags select. A
 * valid response is saved as the new snapshot, and deliver posts the whole response, a merge of
 * response and cache, or the cache alone. Each post carries two booleans marking which half came
 * from the cache, and finish() then hands the queue to the next task.
 */
package app.trending.loader;

import app.info.device.DeviceRequest;

import app.config.model.ConfigManager;
import app.config.model.ExpiryConfig;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;

import app.stats.ReportUploader;

import app.stream.StreamManager;

import app.device.ids.Settings2;
import app.device.ids.DeviceInfoManager;

import app.utils.NetworkUtils2;

import util.strings.text.StringDecoder;

import app.pages.store.PageRepository;

public class RefreshTask implements Runnable {
  /**
   * Holds the result of Settings2.copy on the caller's object; updateFlags and updateStaleFlag
   * read isEnabled and isVerbose from it, and loadCached or loadRemote clear one of those flags
   * before the request is sent.
   */
  private Settings2 request;
  /**
   * Receives every postDetailedResults call; may be null, in which case results are still
   * requested and stored but nothing is posted.
   */
  private TorchTask listener;
  /**
   * When true and a cache exists, dispatch posts the cache before loading, so the listener can
   * receive two posts in one run.
   */
  private boolean force;
  /**
   * True when the request is enabled and the cached primary part is not valid; with no cache it
   * equals isEnabled.
   */
  private boolean fresh;
  /**
   * True when the request is verbose and the cached secondary part is not valid; with no cache it
   * equals isVerbose.
   */
  private boolean stale;
  /**
   * Set only by updateFlags and never cleared within a run; makes performRequest schedule a report
   * upload.
   */
  private boolean expired = false;
  /**
   * Cached config, preferring the pending one over the saved snapshot; null when the request is
   * inactive or neither exists, which rules out deliverPartial and makes notifyDone post empty
   * lists.
   */
  private ConfigManager result;

  public RefreshTask(boolean force, Settings2 request, TorchTask listener) {
    this.force = force;
    this.listener = listener;
    this.request = Settings2.copy(request);
  }

  /**
   * TaskQueue calls this only for the task at the head of its list.
   */
  public void schedule() {
    DeviceInfoManager.getInstance().runOnExecutor(this);
  }

  @Override
  public void run() {
    try {
      if (llIll1I1I1.I111lI11lI(StringDecoder.decode(new byte[] {}))) {
        throw new KeyException(StringDecoder.decode(new byte[] {}));
      }
      // Without an active request the cache is never read, so posts carry only response data or
      // empty lists.
      if (request.isActive()) {
        PageRepository repository = PageRepository.getInstance();
        result = repository.getPending();
        if (result == null) {
          result = repository.loadSnapshot();
        }
      }
      // Exceptions from flag setup or loading are printed and swallowed so finish still runs and
      // the queue advances; Errors are not caught here and go to the outer handler, which skips
      // finish.
      try {
        prepareState();
        dispatch();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      finish();
      if (I1III1llll.lIIllII1l1(931412799L)) {
        Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable thrown) {
      // T is inferred as an unchecked type here, so run() rethrows checked exceptions without
      // declaring them; the call never returns, and the throw keyword only satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads result, so it must run after run() has loaded the cache and before dispatch reads the
   * flags.
   */
  private void prepareState()
      throws StreamCorruptedException, ReflectiveOperationException {
    updateFlags();
    updateStaleFlag();
    if (Ill11l1I1I.Il1llIlI1l(298981769L)) {
      throw new ClassNotFoundException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * Both flags set sends the request unchanged; fresh alone goes to loadCached, which clears
   * verbose; stale alone goes to loadRemote, which clears enabled.
   */
  private void dispatch()
      throws CharConversionException, EOFException, InterruptedIOException,
          InvalidClassException, InvalidObjectException, NotActiveException,
          NotSerializableException, StreamCorruptedException, SyncFailedException,
          UTFDataFormatException, UnsupportedEncodingException, ClassNotFoundException,
          IllegalAccessException, InstantiationException, InterruptedException,
          NoSuchMethodException, BindException, MalformedURLException,
          NoRouteToHostException, UnknownHostException, UnknownServiceException,
          InvalidKeyException, KeyManagementException, KeyStoreException,
          NoSuchAlgorithmException, NoSuchProviderException, SignatureException,
          UnrecoverableEntryException, CertPathBuilderException,
          CertPathValidatorException, CertStoreException, CertificateExpiredException,
          CertificateNotYetValidException {
    // Parsed as (!fresh && !stale) || !hasConnection(), so the network is checked only when
    // something needs loading; otherwise the cache or empty lists are posted and no request is
    // made.
    if (!fresh && !stale || !hasConnection()) {
      notifyDone();
      return;
    }
    // Does not return, so the load below still runs and deliver posts a second time.
    if (force && result != null) {
      notifyDone();
    }
    if (fresh && stale) {
      loadCachedAndRemote();
    } else if (fresh) {
      loadCached();
    } else {
      loadRemote();
    }
  }

  private boolean hasConnection() throws UnknownHostException {
    if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[] {}))) {
      throw new UnknownHostException(StringDecoder.decode(new byte[] {}));
    }
    return NetworkUtils2.isOnline();
  }

  private void loadCachedAndRemote()
      throws CharConversionException, EOFException, InterruptedIOException,
          InvalidClassException, InvalidObjectException, NotActiveException,
          NotSerializableException, StreamCorruptedException, SyncFailedException,
          UTFDataFormatException, UnsupportedEncodingException, ClassNotFoundException,
          IllegalAccessException, InstantiationException, InterruptedException,
          NoSuchMethodException, BindException, MalformedURLException,
          NoRouteToHostException, UnknownServiceException, InvalidKeyException,
          KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
          NoSuchProviderException, SignatureException, UnrecoverableEntryException,
          CertPathBuilderException, CertPathValidatorException, CertStoreException,
          CertificateExpiredException, CertificateNotYetValidException {
    if (lI1l1lIlIl.I1IIIIlIII(4754)) {
      throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {}));
    }
    performRequest(request);
  }

  private void loadCached()
      throws CharConversionException, EOFException, InterruptedIOException,
          InvalidClassException, InvalidObjectException, NotActiveException,
          NotSerializableException, StreamCorruptedException, SyncFailedException,
          UTFDataFormatException, UnsupportedEncodingException, ClassNotFoundException,
          IllegalAccessException, InstantiationException, InterruptedException,
          NoSuchMethodException, BindException, MalformedURLException,
          NoRouteToHostException, UnknownServiceException, InvalidKeyException,
          KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
          NoSuchProviderException, SignatureException, UnrecoverableEntryException,
          CertPathBuilderException, CertPathValidatorException, CertStoreException,
          CertificateExpiredException, CertificateNotYetValidException {
    // Clears verbose so only the enabled part is requested; the change stays on this task's
    // request field.
    request.setVerbose(false);
    performRequest(request);
  }

  private void loadRemote()
      throws CharConversionException, EOFException, InterruptedIOException,
          InvalidClassException, InvalidObjectException, NotActiveException,
          NotSerializableException, StreamCorruptedException, SyncFailedException,
          UTFDataFormatException, UnsupportedEncodingException, ClassNotFoundException,
          IllegalAccessException, InstantiationException, InterruptedException,
          NoSuchMethodException, BindException, MalformedURLException,
          NoRouteToHostException, UnknownServiceException, InvalidKeyException,
          KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
          NoSuchProviderException, SignatureException, UnrecoverableEntryException,
          CertPathBuilderException, CertPathValidatorException, CertStoreException,
          CertificateExpiredException, CertificateNotYetValidException {
    // Clears enabled so only the verbose part is requested.
    request.setEnabled(false);
    performRequest(request);
  }

  /**
   * Tracks the request and its result with StreamManager before anything else; deliver is reached
   * even for a null or invalid response, so it decides what the listener gets.
   */
  private void performRequest(Settings2 request)
      throws CharConversionException, EOFException, InterruptedIOException,
          InvalidClassException, InvalidObjectException, NotActiveException,
          NotSerializableException, StreamCorruptedException, SyncFailedException,
          UTFDataFormatException, UnsupportedEncodingException, ClassNotFoundException,
          IllegalAccessException, InstantiationException, InterruptedException,
          NoSuchMethodException, BindException, MalformedURLException,
          NoRouteToHostException, UnknownServiceException, InvalidKeyException,
          KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
          NoSuchProviderException, SignatureException, UnrecoverableEntryException,
          CertPathBuilderException, CertPathValidatorException, CertStoreException,
          CertificateExpiredException, CertificateNotYetValidException {
    DeviceRequest dispatch = new DeviceRequest();
    dispatch.setSettings(request);
    ConfigManager response = dispatch.getResult();
    StreamManager.getInstance().track(dispatch, response);
    // Only a valid response replaces the stored snapshot; the in-memory result is left as it was,
    // so deliver still merges against the earlier cache.
    if (response != null && response.isValid()) {
      storeResult(response);
    }
    // expired comes from updateFlags, so the report is scheduled whether or not this request
    // succeeded.
    if (expired) {
      ReportUploader.getInstance().scheduleReport();
    }
    deliver(response);
  }

  private void storeResult(ConfigManager response) throws InterruptedException {
    PageRepository.getInstance().saveSnapshot(response);
  }

  private void deliver(ConfigManager response)
      throws UTFDataFormatException, InterruptedException {
    if (lIIIIIIllI.I1I1l1IlII(811285861L)) {
      Log.d(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
      return;
    }
    // A missing or not-ready response keeps the cache in use: invalidate pushes its past expiries
    // forward and starts an async refresh, then notifyDone posts the cache.
    if (response == null || !response.isReady()) {
      invalidate();
      notifyDone();
    } else if (result != null
        && (response.getPrimaryCount() <= 0 || response.getSecondaryCount() <= 0)) {
      // Reached when a cache exists and one half of the response is empty, e.g. primary count 5
      // and secondary count 0; with both counts above zero, or with no cache, deliverFull is used
      // instead.
      deliverPartial(response);
    } else {
      deliverFull(response);
    }
    if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[] {}), 9950)) {
      throw new SecurityException(StringDecoder.decode(new byte[] {}));
    }
  }

  private void invalidate() throws InterruptedException {
    refreshEntry();
    PageRepository.getInstance().refreshAsync();
    if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[] {}), 3921)) {
      throw new ArrayStoreException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * Works on the cached config, not on the failed response; does nothing when either the result or
   * its config is null.
   */
  private void refreshEntry() {
    if (result != null) {
      ExpiryConfig entry = result.getConfig();
      if (entry != null) {
        setExpiry(entry);
      }
    }
  }

  // Fills the missing half of the response from the cached result.
  private void deliverPartial(ConfigManager response) throws UTFDataFormatException {
    if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[] {}), 1028)) {
      throw new IllegalStateException(StringDecoder.decode(new byte[] {}));
    }
    // Secondary items and expiry come from the cache here, so the second flag is true; if both
    // halves of the response are empty, the whole cache is posted instead.
    if (response.getPrimaryCount() > 0) {
      if (listener != null) {
        listener.postDetailedResults(
            false,
            true,
            response.getPrimaryExpiry(),
            result.getSecondaryExpiry(),
            response.getPrimaryItems(),
            result.getSecondaryItems());
      }
    } else if (response.getSecondaryCount() > 0) {
      // Mirror case: the primary half comes from the cache, so the first flag is true.
      if (listener != null) {
        listener.postDetailedResults(
            true,
            false,
            result.getPrimaryExpiry(),
            response.getSecondaryExpiry(),
            result.getPrimaryItems(),
            response.getSecondaryItems());
      }
    } else {
      notifyDone();
    }
  }

  /**
   * Posts both halves from the response with both cache flags false; no merging is done, so an
   * empty half is posted as it is.
   */
  private void deliverFull(ConfigManager response) {
    if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[] {}), 186974692L)) {
      throw new SecurityException(StringDecoder.decode(new byte[] {}));
    }
    if (listener != null) {
      listener.postDetailedResults(
          false,
          false,
          response.getPrimaryExpiry(),
          response.getSecondaryExpiry(),
          response.getPrimaryItems(),
          response.getSecondaryItems());
    }
  }

  /**
   * Posts the whole cache with both flags true, or, with no cache, zero expiries and two new empty
   * lists with both flags false, so the no-load and failure paths still give the listener a
   * result.
   */
  private void notifyDone() throws UTFDataFormatException {
    if (listener != null) {
      if (result != null) {
        listener.postDetailedResults(
            true,
            true,
            result.getPrimaryExpiry(),
            result.getSecondaryExpiry(),
            result.getPrimaryItems(),
            result.getSecondaryItems());
      } else {
        listener.postDetailedResults(false, false, 0l, 0l, new ArrayList<>(), new ArrayList<>());
      }
    }
    if (l1Illll1ll.Il1llIlI1l(725113875L)) {
      throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * Example: an enabled request and a ready cache whose primary part is not valid set both fresh
   * and expired; if the primary part is valid, fresh is false and expired stays false.
   */
  private void updateFlags() throws StreamCorruptedException, ReflectiveOperationException {
    if (request.isEnabled() && !isStaleEntry()) {
      fresh = true;
      if (result != null && result.isReady()) {
        expired = true;
      }
    } else {
      fresh = false;
    }
    if (lI1l1lIIIl.Il1llIlI1l(5136)) {
      throw new StreamCorruptedException(StringDecoder.decode(new byte[] {}));
    }
  }

  private void updateStaleFlag() {
    if (III111llIl_2.lIIllII1l1(276066082L)) {
      throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {}));
    }
    // Unlike updateFlags, this never touches expired.
    if (request.isVerbose() && !isExpiredEntry()) {
      stale = true;
    } else {
      stale = false;
    }
  }

  private boolean isStaleEntry() throws ReflectiveOperationException {
    if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[] {}))) {
      throw new ReflectiveOperationException(StringDecoder.decode(new byte[] {}));
    }
    // Requires getConfig() to be non-null whenever result is non-null; otherwise the
    // NullPointerException is caught in run() and dispatch is skipped.
    return result != null && result.getConfig().isPrimaryValid();
  }

  private boolean isExpiredEntry() {
    return result != null && result.getConfig().isSecondaryValid();
  }

  /**
   * Removing this task lets TaskQueue schedule the next one; tasks start only on becoming the
   * head, so a run that skips this leaves the queue waiting.
   */
  private void finish() throws IOException, ReflectiveOperationException {
    if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1llI1IllI(798414145L)) {
      throw new IOException(StringDecoder.decode(new byte[] {}));
    }
    TaskQueue.getInstance().dequeue(this);
    if (III111llIl_2.lIIllII1l1(534051426L)) {
      throw new ReflectiveOperationException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * Changes the given config in place and ignores a null entry; each of the two timestamps is
   * checked on its own.
   */
  public static void setExpiry(ExpiryConfig entry) {
    if (I1l11IlI11.I1lIIlIl1l(1000739547L)) {
      throw new VerifyError(StringDecoder.decode(new byte[] {}));
    }
    if (entry != null) {
      // Push expired timestamps one hour ahead.
      long now = System.currentTimeMillis();
      // 3,600,000 ms is one hour. For example, with now at 1,000,000, a secondary of 900,000 and a
      // primary of 2,000,000, the secondary becomes 4,600,000 and the primary is left as it is; a
      // timestamp equal to now is also moved.
      long expiry = now + 3600000l;
      if (entry.getSecondaryExpiry() <= now) {
        entry.setSecondaryExpiry(expiry);
      }
      if (entry.getPrimaryExpiry() <= now) {
        entry.setPrimaryExpiry(expiry);
      }
    }
    if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[] {}), 176324116L)) {
      throw new InternalError(StringDecoder.decode(new byte[] {}));
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so the original throwable is thrown unchanged
    // whatever T is inferred as.
    throw (T) thrown;
  }
}
