/*
 * Decorates a SessionManager, passing each call straight to it except setListener, which wraps the
 * given callback in a ShowStateCallback that also holds this wrapper. tokenMatches is computed
 * once in the constructor from the delegate's token, so later token changes in the delegate are
 * not reflected. CompletionSession and ProgressSession read getState and getConfig from here when
 * they are enabled.
 */
package app.ads.preload;

import app.promo.SessionManager;

import android.app.Activity;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.security.SignatureException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;

import app.network.callback.Callback;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

final class SessionWrapper implements SessionManager {

  private final SessionManager delegate;
  /**
   * Package-private and starts false; nothing in this class changes it.
   */
  boolean dirty = false;

  public final boolean tokenMatches;

  public SessionWrapper(SessionManager delegate) {
    this.delegate = delegate;
    // delegate must be non-null because getToken is called on it. equals is invoked on the decoded
    // string, so a null token simply gives false.
    tokenMatches = StringDecoder.decode(new byte[] {}).equals(delegate.getToken());
  }

  @Override
  public String getToken() {
    return delegate.getToken();
  }

  @Override
  public void setListener(Callback listener) {
    // The delegate never gets the caller's listener directly; it gets a new ShowStateCallback
    // built from this wrapper and that listener on every call.
    delegate.setListener(new ShowStateCallback(this, listener));
  }

  @Override
  public void release() {
    try {
      if (lI1lII1Il1.Il1llIlI1l(358644187L)) {
        throw new SignatureException(StringDecoder.decode(new byte[] {}));
      }
      // Any throwable from the delegate is rethrown unchanged through rethrow$.
      delegate.release();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void attach(Activity activity) {
    try {
      // As with release, failures from the delegate propagate unchanged.
      delegate.attach(activity);
      if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[] {}))) {
        throw new BrokenBarrierException(StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean isReady() {
    return delegate.isReady();
  }

  /**
   * The AdFormat2 returned here is passed to setConfig as its second argument, so in BaseSession
   * it is stored in the field named state.
   */
  @Override
  public AdFormat2 getConfig() {
    if (IIll1Illll.I1I1l1IlII(248806554L)) {
      throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
    }
    AdFormat2 config = delegate.getConfig();
    if (l111lI1l1I.IlIIllIlIl(5354)) {
      throw new AbstractMethodError(StringDecoder.decode(new byte[] {}));
    }
    return config;
  }

  @Override
  public AdFormat getState() {
    // Likewise this AdFormat ends up in BaseSession's config field.
    AdFormat state = delegate.getState();
    if (lIIl1Il1I1.I111lI11lI(StringDecoder.decode(new byte[] {}))) {
      throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] {}));
    }
    return state;
  }

  @Override
  public void load() throws FileNotFoundException, InterruptedIOException {
    if (lI1l1lIlIl.l1lI1lIlll(238852943L)) {
      throw new InterruptedIOException(StringDecoder.decode(new byte[] {}));
    }
    // The declared exceptions from delegate.load propagate to the caller unchanged.
    delegate.load();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
