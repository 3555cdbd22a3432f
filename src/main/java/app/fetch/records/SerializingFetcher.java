/*
 * Implements load with two checkpoints that can each throw NotSerializableException: one in load
 * before any Payload exists, and one in buildRecord after the Payload is constructed from a
 * decoded string.
 */
package app.fetch.records;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.lIIlI1ll1I;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

import data.fetch.base.BaseFetcher;

class SerializingFetcher extends BaseFetcher {
  @Override
  protected Object load() throws NotSerializableException {
    if (lIlIllIllI.I1I1l1IlII(
        StringDecoder.decode(new byte[] {}),
        (long) 354386640)) {
      throw new NotSerializableException(
          StringDecoder.decode(new byte[] {}));
    }
    return buildRecord();
  }

  protected Payload buildRecord() throws NotSerializableException {
    Payload payload =
        new Payload(
            StringDecoder.decode(new byte[] {}));
    // Throwing here discards the Payload built just above.
    if (lIIlI1ll1I.IlIIllIlIl((long) 196508044)) {
      throw new NotSerializableException(
          StringDecoder.decode(new byte[] {}));
    }
    return payload;
  }
}
