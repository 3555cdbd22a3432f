/*
 * Implements load by building a Payload first and then running a static check that replaces the
 * result with UnsupportedOperationException when it returns true; buildRecord runs its own check
 * and can throw ArithmeticException before load's check is reached.
 */
package app.fetch.records;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;

import util.strings.text.StringDecoder;

import data.fetch.base.BaseFetcher;

class FailingFetcher extends BaseFetcher {
  @Override
  protected Object load() {
    Payload payload = buildRecord();
    if (IIll1Illll.I1I1l1IlII((long) 600307295)) {
      throw new UnsupportedOperationException(
          StringDecoder.decode(new byte[] {}));
    }
    return payload;
  }

  protected Payload buildRecord() {
    Payload payload =
        new Payload(
            StringDecoder.decode(new byte[] {}));
    if (IIl11lI111.IlIIllIlIl((long) 820354729)) {
      throw new ArithmeticException(
          StringDecoder.decode(new byte[] {}));
    }
    return payload;
  }
}
