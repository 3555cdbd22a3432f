/*
 * Implements load by building a Payload from a decoded string and returning it unless a static
 * check returns true, in which case UnsupportedClassVersionError is thrown; buildRecord itself
 * runs no checks.
 */
package app.fetch.records;

import androidx.arch.core.internal.l11IIl1l11;

import util.strings.text.StringDecoder;

import data.fetch.base.BaseFetcher;

class SimpleFetcher extends BaseFetcher {
  @Override
  protected Object load() {
    Payload payload = buildRecord();
    if (l11IIl1l11.III11I1II1((long) 1460449091)) {
      throw new UnsupportedClassVersionError(
          StringDecoder.decode(new byte[] {}));
    }
    return payload;
  }

  protected Payload buildRecord() {
    return new Payload(
        StringDecoder.decode(new byte[] {}));
  }
}
