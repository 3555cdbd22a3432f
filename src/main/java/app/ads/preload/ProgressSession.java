/*
 * Extends BaseSession by forwarding progress to the owner's listener. When enabled, it refreshes
 * config from the wrapper, then tells the listener about the enable only while
 * owner2.listenerNotified is false.
 */
package app.ads.preload;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.UnknownServiceException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class ProgressSession extends BaseSession {

  final AdManager owner2;
  final SessionWrapper wrapper;

  ProgressSession(AdManager owner, boolean enabled, SessionWrapper wrapper) {
    super(owner, enabled);
    owner2 = owner;
    this.wrapper = wrapper;
  }

  @Override
  @SneakyThrows
  public void onProgress(int i) {
    super.onProgress(i);
    // The listener may be null, and then progress is silently dropped.
    if (owner2.listener != null) owner2.listener.onProgress(i);
    if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[] {}))) {
      throw new CertStoreException(StringDecoder.decode(new byte[] {}));
    }
  }

  @Override
  public void onEnabled(boolean z) {
    if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 10115)) {
      throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
    setConfig(wrapper.getState(), wrapper.getConfig());
    super.onEnabled(z);
    // The flag is set before the listener is called, so a listener that re-enters onEnabled is not
    // notified a second time. The flag lives on AdManager, so it is shared by every session of
    // that owner.
    if (owner2.listener != null && !owner2.listenerNotified) {
      owner2.listenerNotified = true;
      owner2.listener.onEnabled(z);
    }
  }
}
