/*
 * Implements load by delegating to buildRecord, which runs a check before constructing anything
 * and throws UnknownServiceException when it returns true, then builds a Payload from a decoded
 * string and the number 10.
 */
package app.fetch.records;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import data.fetch.base.BaseFetcher;

class LoggingFetcher extends BaseFetcher {
  @Override
  protected Object load() throws UnknownServiceException {
    return buildRecord();
  }

  protected Payload buildRecord() throws UnknownServiceException {
    if (lIll11Illl.I1I1l1IlII(7033)) {
      throw new UnknownServiceException(
          StringDecoder.decode(new byte[] {}));
    }
    Payload payload =
        new Payload(StringDecoder.decode(new byte[] {}), 10);
    if (Il1llII1ll.I1I1l1IlII(
        StringDecoder.decode(new byte[] {}))) {
      Log.v(
          StringDecoder.decode(new byte[] {}),
          StringDecoder.decode(new byte[] {}));
      // When the string check returns true, a verbose log entry is written and null is returned
      // instead of the payload, so callers of load must handle null.
      payload = null;
    }
    return payload;
  }
}
