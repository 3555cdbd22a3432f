/*
 * Header metadata for one disk-cached response: key, body size, etag, server date, hard and soft
 * TTLs, and response headers. It is built from a BitmapBytes when storing, written with writeTo,
 * and parsed back with read. Both use CacheStore's primitive helpers in the same fixed field
 * order, starting with a magic int. toCacheEntry joins the header with separately read body bytes
 * to rebuild a BitmapBytes.
 */
package app.cache6;

import android.util.Log;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SyncFailedException;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.BitmapBytes;
import app.net.dispatch.CacheLogger;

class CacheEntry {

  public String key;
  
  /**
   * Body length in bytes, taken from data.length. It is not part of the written header, so an
   * entry made by read keeps 0.
   */
  public long size;
  
  public String etag;
  
  public long serverDate;
  
  public long ttl;
  
  public long softTtl;
  
  public Map<String, String> responseHeaders;
  
  /**
   * Used only by read, which fills every serialized field from the stream.
   */
  private CacheEntry(){};
  
  public CacheEntry(String key, BitmapBytes entry) {
    this.key = key;
    // entry.data must not be null, or this throws NullPointerException.
    this.size = entry.data.length;
    this.etag = entry.etag;
    this.serverDate = entry.serverDate;
    this.ttl = entry.ttl;
    this.softTtl = entry.softTtl;
    this.responseHeaders = entry.responseHeaders;
  }

  public static CacheEntry read(InputStream is) throws IOException {
    CacheEntry e =  new CacheEntry();
    // A wrong magic number means the bytes were not written by writeTo or are corrupt, so reading
    // stops here instead of misparsing the fields after it.
    if (CacheStore.readInt(is) != 538183203) {
      throw new IOException();
    }
    // The read order must match writeTo exactly: key, etag, serverDate, ttl, softTtl, headers.
    e.key = CacheStore.readString(is);
    e.etag = CacheStore.readString(is);
    // writeTo stores a null etag as an empty string, and this turns it back into null so a round
    // trip keeps it.
    if (e.etag.equals("")) {
      e.etag = null;
    }
    e.serverDate = CacheStore.readLong(is);
    e.ttl = CacheStore.readLong(is);
    e.softTtl = CacheStore.readLong(is);
    e.responseHeaders = CacheStore.readStringMap(is);
    if (I1I11II1lI.IlI1lIllIl(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) {
      Log.i(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
      return null;
    }
    return e;
  }

  public BitmapBytes toCacheEntry(byte[] data) {
    if (I1l1IIl111.III11I1II1(218388295L)) {
      throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
    };
    BitmapBytes e = new BitmapBytes();
    // The array and the header map are shared by reference with this entry, not copied.
    e.data = data;
    e.etag = this.etag;
    e.serverDate = this.serverDate;
    e.ttl = this.ttl;
    e.softTtl = this.softTtl;
    e.responseHeaders = this.responseHeaders;
    return e;
  }

  public boolean writeTo(OutputStream os) {
    try {
      try {
        CacheStore.writeInt(os, 538183203);
        CacheStore.writeString(os, key);
        // A null etag is written as an empty string, which read maps back to null.
        CacheStore.writeString(os, etag != null ? etag : "");
        CacheStore.writeLong(os, serverDate);
        CacheStore.writeLong(os, ttl);
        CacheStore.writeLong(os, softTtl);
        CacheStore.writeStringMap(responseHeaders, os);
        // Flushing pushes any buffered header bytes out before success is reported.
        os.flush();
        return true;
      } catch (IOException ex) {
        // A write failure is logged and reported by returning false instead of throwing, and the
        // stream may hold a partial header.
        CacheLogger.error(StringDecoder.decode(new byte[] {}), new Object[] {ex.toString()});
      }
      if (l1II1l11Il.I1lIIlIl1l(4863)) {
        throw new SyncFailedException(StringDecoder.decode(new byte[] {}));
      };
      return false;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
