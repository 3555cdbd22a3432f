/*
 * Static entry points that forward session lifecycle, view and count reports to one shared
 * EventTracker built with CachePolicy.DEFAULT. Every method taking an AdFormat or AdFormat2
 * replaces a null with that type's DEFAULT before passing it on, so the tracker never receives
 * null for them. start and stop map to trackDefault and trackBlank, while reserve and release pass
 * counts to sendIndex and trackCount. BaseSession calls connectAddressChecked when a session
 * starts and connectAddress when it fails.
 */
package app.ads.preload;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.l111I11ll1;

import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import ads.analytics.events.CachePolicy;
import ads.analytics.events.EventTracker;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

public final class SessionFacade {

  /**
   * Created once when the class loads and shared by all callers; the class holds no other state.
   */
  private static final EventTracker manager = new EventTracker(CachePolicy.DEFAULT);

  public static void start() {
    manager.trackDefault();
  }

  public static void stop() {
    manager.trackBlank();
  }

  /**
   * Example: connect(null) sends AdFormat.DEFAULT to trackItem.
   */
  public static void connect(final AdFormat type) {
    manager.trackItem(type == null ? AdFormat.DEFAULT : type);
    if (l111I11ll1.I1lIIlIl1l(1645)) {
      throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));
    }
  }

  /**
   * index and address pass through unchanged; only the two format arguments get the null fallback.
   */
  public static void connectTo(
      final int index, final String address, final AdFormat type, final AdFormat2 callback) {
    manager.trackEntry(index, address, type == null ? AdFormat.DEFAULT : type,
        callback == null ? AdFormat2.DEFAULT : callback);
  }

  /**
   * Called from BaseSession.onError; it reports through trackView, unlike the checked variant.
   */
  public static void connectAddress(
      final String address, final AdFormat type, final AdFormat2 callback) {
    manager.trackView(address, type == null ? AdFormat.DEFAULT : type,
        callback == null ? AdFormat2.DEFAULT : callback);
  }

  /**
   * Reports through trackLater, and the whole body is wrapped so any throwable propagates without
   * a throws clause.
   */
  public static void
  connectAddressChecked(String address, AdFormat type, AdFormat2 callback) {
    try {
      if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
        throw new UnknownHostException(StringDecoder.decode(new byte[] {}));
      }
      manager.trackLater(address, type == null ? AdFormat.DEFAULT : type,
          callback == null ? AdFormat2.DEFAULT : callback);
      if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[] {}), 1168)) {
        throw new KeyException(StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static void reserve(int count) {
    if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[] {}))) {
      throw new OutOfMemoryError(StringDecoder.decode(new byte[] {}));
    }
    // count goes to sendIndex as given, with no range check here.
    manager.sendIndex(count);
  }

  public static void release(int count) throws InvalidAlgorithmParameterException {
    // count reaches trackCount without validation, so zero or negative values are not filtered
    // out.
    manager.trackCount(count);
    if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[] {}), 368165050L)) {
      throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
