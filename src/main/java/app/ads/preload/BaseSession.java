/*
 * Relays callback events from one ad session to the owning AdManager's listener and reports them
 * to analytics. Each instance is bound to either AdManager.primarySource or
 * AdManager.secondarySource by its primary flag, and every tracker and SessionFacade call it makes
 * is tagged with that source. The config and state pair starts at DEFAULT values and is replaced
 * through setConfig, so reports carry real ids and codes only after a subclass has called it.
 * onStart and onError forward to the listener when one is set and also report to SessionFacade;
 * onComplete only forwards.
 */
package app.ads.preload;

import app.sync.task.Features;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;

import app.network.callback.NoOpCallback;

import app.scene.provider.Scene;

import util.strings.text.StringDecoder;

import ads.analytics.events.TrackerKey;
import ads.analytics.events.Tracker;

import app.bridge2.BackendProxy;

import lombok.SneakyThrows;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

class BaseSession extends NoOpCallback {

  /**
   * Fixed at construction; it picks the primary or the secondary source string in every report
   * this session sends.
   */
  private final boolean primary;
  final AdManager owner;

  /**
   * Start at DEFAULT so reports sent before setConfig still have objects to read the id and code
   * from.
   */
  private AdFormat config = AdFormat.DEFAULT;
  private AdFormat2 state = AdFormat2.DEFAULT;

  BaseSession(AdManager owner, boolean primary) {
    super();
    this.owner = owner;
    this.primary = primary;
  }

  /**
   * Replaces both values together; later onStart, onError and onEvent reports read the new pair.
   */
  public void setConfig(AdFormat config, AdFormat2 state) {
    try {
      if (IIIIl1lll1.III11I1II1(7992)) {
        throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
      }
      this.config = config;
      this.state = state;
    } catch (Throwable undeclared$) {
      // Any throwable, checked or not, leaves unchanged through rethrow$, so this method needs no
      // throws clause.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onStart() {
    if (l111IlI11l.ll1lI1I1l1(StringDecoder.decode(new byte[] {}))) {
      throw new UnknownError(StringDecoder.decode(new byte[] {}));
    }
    if (owner.listener != null) owner.listener.onStart();
    // A start is reported through connectAddressChecked, which substitutes DEFAULT for a null
    // config or state.
    SessionFacade.connectAddressChecked(
        primary ? AdManager.primarySource : AdManager.secondarySource, config, state);
    // sendOnce gets the state id, the source and the config code; the five trailing text arguments
    // are always empty.
    Tracker.getInstance(TrackerKey.DEFAULT)
        .sendOnce(state.getId(), primary ? AdManager.primarySource : AdManager.secondarySource,
            config.getCode(), "", "", "", "", "");
  }

  @Override
  @SneakyThrows
  public void onError() {
    try {
      if (IIl11lI111.I11IllI11l(467809190L)) {
        throw new MalformedURLException(StringDecoder.decode(new byte[] {}));
      }
      // The error scene is opened and Features.errorSource is set before the listener runs, so a
      // listener that reads that field sees this session's value.
      BackendProxy.INSTANCE.onSceneOpened(Scene.ERROR);
      Features.errorSource = primary ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {});
      if (owner.listener != null) owner.listener.onError();
      SessionFacade.connectAddress(primary ? AdManager.primarySource : AdManager.secondarySource,
          config, state);
      if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 7019)) {
        throw new ReflectiveOperationException(StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Completion is only forwarded; nothing is sent to analytics.
   */
  @Override
  public void onComplete() {
    if (owner.listener != null) owner.listener.onComplete();
  }

  @Override
  public void onEvent(long l, int i, String s) {
    // Each event is logged with the current state id and config code, so values set by setConfig
    // after construction show up here.
    Tracker.getInstance(TrackerKey.DEFAULT)
        .logEvent(state.getId(), l, i, s, primary ? AdManager.primarySource : AdManager.secondarySource,
            config.getCode());
  }

  @Override
  @SneakyThrows
  public void onProgress(int i) {}

  /**
   * Does no relay work of its own; CompletionSession and ProgressSession call it after refreshing
   * their config.
   */
  @Override
  public void onEnabled(boolean z) {
    try {
      if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 645165422L)) {
        throw new NoRouteToHostException(StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler treat the throw as unchecked, and the return type
    // exists only so callers can write throw rethrow$(...).
    throw (T) thrown;
  }
}
