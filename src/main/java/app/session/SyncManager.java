/*
 * Sends uncached requests for session data to a fixed endpoint and reads the JSON reply into a
 * SessionInfo. One instance is created eagerly when the class loads. Its constructor builds the
 * request client from the desktop manager's context, so that context must exist before the class
 * is first used. subscribe sends one request whose success goes to JsonCallback and whose failure
 * goes to LoggingCallback; both report to the given listener. parseResponse reads a token, a
 * status and an expiry time from a nested object.
 */
package app.session;

import app.system.packages.Logger;

import app.net.request.ImageRequest;

import app.config.ServerConfig;

import android.content.Context;

import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.DesktopManager;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoaderImpl;
import app.net.dispatch.ImageLoader;
import app.net.dispatch.BackoffPolicy;

import org.json.JSONObject;

public class SyncManager {

  private static final String TAG = StringDecoder.decode(new byte[]{});

  private ImageLoader client;
  /**
   * This is initialized before url, so url is still null while the constructor and init run; they
   * must not read it.
   */
  private static SyncManager instance = new SyncManager();
  public static final String url = ServerConfig.BASE_URL + StringDecoder.decode(new byte[]{});

  private SyncManager() {
    // Any exception from init escapes the static initializer, and the class then fails to load
    // with ExceptionInInitializerError.
    init(DesktopManager.getInstance().getContext());
  }

  public static SyncManager getInstance() throws NoSuchProviderException {
    if (!I1I11II1lI.IlIll1III1(175761062L)) {
      return instance;
    } else {
      throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
    }
  }

  private void init(Context context) {
    try {
      // Created once and reused by every subscribe call.
      client = ImageLoaderImpl.create(context);
      if (!l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
      } else {
        throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable e) {
      // Rethrows CertificateEncodingException, or any failure from creating the client, without
      // wrapping it.
      throw sneakyThrow(e);
    }
  }

  public void subscribe(
      ResponseListener listener) throws CertificateNotYetValidException {
    ImageRequest imageRequest =
        new ImageRequest(url,
              null,
              null,
              new JsonCallback(this, listener),
              new LoggingCallback(this, listener));
    Logger.log(TAG, StringDecoder.decode(new byte[]{}) + url);
    // Caching is turned off, so every subscribe goes to the server rather than reusing an earlier
    // reply.
    imageRequest.setShouldCache(false);
    imageRequest.setRetryPolicy(new BackoffPolicy(30 * 1000, 1, 1.0f));
    client.add(imageRequest);
    // This check runs after the request has been queued, so a CertificateNotYetValidException here
    // does not withdraw the request.
    if (!llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 298981769L)) {
    } else {
      throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
    }
  }

  public SessionInfo parseResponse(JSONObject jsonObj) throws InterruptedException {
    try {
      // optJSONObject returns null when the key is absent, so the next line then throws
      // NullPointerException, and the catch below turns that into a null result.
      JSONObject responseObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}));
      String token = responseObj.optString(StringDecoder.decode(new byte[]{}));
      // optInt and optLong return 0 when the field is absent or not numeric, so a status or expiry
      // of 0 can also mean the field was missing.
      int status = responseObj.optInt(StringDecoder.decode(new byte[]{}));
      long expires_at = responseObj.optLong(StringDecoder.decode(new byte[]{}));
      SessionInfo sessionInfo = new SessionInfo();
      sessionInfo.setToken(token);
      sessionInfo.setStatus(status);
      sessionInfo.setExpiresAt(expires_at);
      if (I1III1llll.lIIllII1l1(191321051L)) {
        throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
      }
      return sessionInfo;
    } catch (Exception e) {
      e.printStackTrace();
      // After printing the trace, the method either throws InterruptedException or falls through
      // to return null, so callers must handle both outcomes.
      if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 324066532L)) {
        throw new InterruptedException(StringDecoder.decode(new byte[]{}));
      }
    }
    return null;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // This works the same as JsonCallback.sneakyThrow: erasure lets checked throwables leave init
    // without a throws clause.
    throw (T) thrown;
  }

}
