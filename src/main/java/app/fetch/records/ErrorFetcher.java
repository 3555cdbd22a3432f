/*
 * Implements load for a BaseFetcher: it throws UnknownServiceException when a static check returns
 * true, and otherwise delegates to buildRecord, which makes a Payload from a decoded string and
 * can throw InternalError instead.
 */
package app.fetch.records;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lI1l1lIlIl;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import data.fetch.base.BaseFetcher;

class ErrorFetcher extends BaseFetcher {
  @Override
  protected Object load() throws UnknownServiceException {
    if (lI1l1lIlIl.II1l11lII1((long) 246026205)) {
      throw new UnknownServiceException(
          StringDecoder.decode(new byte[] {}));
    }
    return buildRecord();
  }

  protected Payload buildRecord() {
    Payload payload =
        new Payload(
            StringDecoder.decode(new byte[] {}));
    // The Payload is built before this check, so construction happens even when the check aborts
    // the call.
    if (l11IIl1l11.IlIIllIlIl(7804)) {
      throw new InternalError(
          StringDecoder.decode(new byte[] {}));
    }
    return payload;
  }
}
