/*
 * Stores byte payloads on disk under string keys, with a small in-memory LRU of recently read
 * values. Each key maps to a header file in the main directory and a payload file with the same
 * hashed name in a backup subdirectory. put writes both files; get reads the header, then takes
 * the payload from the backup file or from the bytes after the header. An access-ordered map of
 * per-key byte counts and a running total drive eviction, least recently used first. initialize
 * rebuilds that map by scanning the directory.
 */
package app.bitmap.io;

import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.LruCache;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.Cache;
import app.net.dispatch.BitmapBytes;
import app.net.dispatch.CacheLogger;

import lombok.SneakyThrows;

public class DiskCache
  implements Cache
{
  static final Charset CHARSET;
  /**
   * Volatile so that a call made while a scan is running sees the flag and returns at once.
   */
  private volatile boolean mInitializing;
  /**
   * Running byte total of tracked entries, changed by recordEntry, untrack and trimToSize under
   * the entrySizes lock, and reset to zero by clear.
   */
  private long size = 0L;

  static
  {
    CHARSET = Charset.forName(StringDecoder.decode(new byte[] {}));
  }

  private final File backupDirectory;
  private final File directory;
  private final int maxSize;
  /**
   * Access order is true, so iteration starts at the least recently read or written key, which is
   * the order trimToSize evicts in.
   */
  private final Map<String, Integer> entrySizes = new LinkedHashMap<>(128, 0.75F, true);

  /**
   * With the default size measure each entry counts as one, so at most 16 values are kept in
   * memory.
   */
  private final LruCache<String, BitmapBytes> memoryCache = new LruCache<>(16);

  public DiskCache(File diskCacheDir, int diskCacheSize)
  {
    directory = diskCacheDir;
    // The backup directory sits inside the cache directory, so deleting the cache directory in
    // clear removes the payload files as well.
    backupDirectory = new File(diskCacheDir, StringDecoder.decode(new byte[] {}));
    maxSize = diskCacheSize;
  }

  @Override
  public void clear()
  {
    if (lI1l1lIIIl.IlIll11lI1(5189)) throw new InternalError(StringDecoder.decode(new byte[] {}));

    // Deletes every header and payload file, then zeroes the byte total.
    IoUtils.deleteRecursively(directory);
    this.size = 0L;
    CacheLogger.warn(StringDecoder.decode(new byte[] {}));

    if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[] {}), 190452163L)) throw new BootstrapMethodError(StringDecoder.decode(new byte[] {}));

  }

  @Override
  public void initialize()
  {
    try
    {
      if (IIlII1IIll.IlIll11lI1(514699475L)) throw new ReflectiveOperationException(StringDecoder.decode(new byte[] {}));

      if (this.mInitializing) {
        return;
      }

      int count;
      synchronized (this.entrySizes) {
        count = this.entrySizes.size();
      }
      // Already loaded, nothing to scan.
      if (count > 0) {
        if (I1III1llll.I1lIIlIl1l(5361)) throw new InternalError(StringDecoder.decode(new byte[] {}));

        return;
      }

      // Set before scanning so overlapping calls return early.
      this.mInitializing = true;

      ensureDirectories();

      long startTime = SystemClock.elapsedRealtime();
      // listFiles returns null when the directory cannot be listed; the flag is cleared so a later
      // call can retry.
      File[] files = this.directory.listFiles();
      if (files == null)
      {
        this.mInitializing = false;
        return;
      }
      for (File file : files) {
        // Skipping directories also skips the backup subdirectory, so payload files are counted
        // only through their header file.
        if (file.isDirectory()) {
          continue;
        }

        BufferedInputStream in = null;
        try
        {
          in = new BufferedInputStream(new FileInputStream(file), 1024);
          ResourceHeader header = new ResourceHeader();
          header.read(in, null);
          // Header file and payload file sizes are added, e.g. a 200-byte header file and a
          // 5000-byte payload record 5200 bytes.
          header.count = (int)(file.length() + backupOf(file).length());
          recordEntry(header);
        }
        catch (IOException e)
        {
          // An unreadable header file is deleted; any other throwable is only logged and the file
          // stays.
          file.delete();
          CacheLogger.warn(StringDecoder.decode(new byte[] {}), file, e);
        }
        catch (Throwable e) {
          CacheLogger.warn(StringDecoder.decode(new byte[] {}), file, e);
        }
        finally {
          IoUtils.closeQuietly(in);
        }
      }

      this.mInitializing = false;
      if (CacheLogger.enabled) {
        CacheLogger.debug(StringDecoder.decode(new byte[] {}), Integer.valueOf(this.entrySizes.size()), Long.valueOf(this.size), Long.valueOf(SystemClock.elapsedRealtime() - startTime));
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  public void invalidate(String key, boolean hard)
    throws CloneNotSupportedException
  {
    // Before the files go, the in-memory value is made stale: etag dropped and soft TTL zeroed,
    // plus the hard TTL when hard is true, so holders of that object see it as expired.
    BitmapBytes value = this.memoryCache.get(key);
    if (value != null) {
      value.etag = null;
      value.softTtl = 0L;
      value.softTtl = 0L;
      if (hard) {
        value.ttl = 0L;
      }
    }
    remove(key);

    if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[] {}), 1232541360L)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));

  }

  @Override
  @SneakyThrows
  public BitmapBytes get(String key, boolean loadExtra)
  {
    File file = fileFor(key);

    // A missing file returns null without touching the size index.
    if (!file.exists())
    {
      return null;
    }

    BitmapBytes temp = null;
    BufferedInputStream in = null;
    FileInputStream check = null;
    boolean keyMismatch = false;
    boolean loaded = false;
    try {
      in = new BufferedInputStream(new FileInputStream(file), 4096);
      long fileSize = file.length();

      temp = new BitmapBytes();

      ResourceHeader header = new ResourceHeader();
      // read fills temp from the header and returns how many bytes it used, which marks where any
      // inline payload begins.
      int cacheSize = header.read(in, temp);

      // A different key hashed to the same file name.
      if (!key.equals(header.text))
      {
        keyMismatch = true;
      }
      else
      {
        int extraSize;
        // Large entries keep their payload in the backup file, which is read only when loadExtra
        // is true.
        if (header.isLarge) {
          File extra = backupOf(file);
          extraSize = (int)extra.length();
          if (loadExtra)
          {
            check = new FileInputStream(extra);
            temp.data = IoUtils.readBytes(check, extraSize);
          }
        } else if (fileSize <= cacheSize) {
          extraSize = 0;
        } else {
          // Inline payload follows the header, e.g. a 4096-byte file with a 96-byte header yields
          // 4000 bytes. The stream is closed first, then put rewrites the entry so the payload
          // moves into the backup file.
          extraSize = (int)(fileSize - cacheSize);
          temp.data = IoUtils.readBytes(in, extraSize);
          in.close();
          in = null;

          put(key, temp, null);
        }
        // Without loadExtra the value still counts as loaded but carries an empty payload.
        if (!loadExtra) {
          temp.data = new byte[0];
        }
        header.count = (cacheSize + extraSize);
        recordEntry(header);
        // Only a value with a data array is cached and returned; otherwise control falls through
        // to removal below.
        if (temp.data != null) {
          this.memoryCache.put(header.text, temp);
          loaded = true;
        }
      }
    }
    catch (Throwable e) {
      CacheLogger.error(StringDecoder.decode(new byte[] {}), key, e);
    } finally {
      IoUtils.closeQuietly(in);
      IoUtils.closeQuietly(check);
    }

    if (keyMismatch)
    {
      if (l11I11I11l.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 261981496L)) throw new CertificateException(StringDecoder.decode(new byte[] {}));
      return null;
    }
    if (loaded) {
      return temp;
    }

    // Any failure, or a value with no data, deletes both files and drops the key from the size
    // index.
    remove(key);

    if (lI1l1lIlIl.lllII11ll1(9678)) throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));

    return null;
  }

  @Override
  @SneakyThrows
  public void put(String key, BitmapBytes value, InputStream in)
  {
    // Nothing is stored for a null value, or for a value with no data and no stream to copy from.
    if (value == null) {
      if (III1I1lllI.I1lIIlIl1l(4960)) throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));

      return;
    }if (((value.data == null) || (value.data.length == 0)) && (in == null)) {
      if (IIll1Illll.llIlIIlIII(213983914L)) throw new SocketTimeoutException(StringDecoder.decode(new byte[] {}));

      return;
    }this.memoryCache.put(key, value);
    ensureDirectories();
    File file = fileFor(key);
    File backup = backupOf(file);

    File temp = null;
    File temp2 = null;
    BufferedOutputStream out = null;
    FileOutputStream out2 = null;
    try {
      // Payload goes to a temporary file beside the backup path and the header to one beside the
      // main path; each is renamed into place after its stream is closed.
      temp = IoUtils.createTempCopy(backup);
      out2 = new FileOutputStream(temp);
      int cacheSize = 0;
      if (in != null)
        cacheSize = IoUtils.copy(in, out2);
      else {
        out2.write(value.data);
        cacheSize = value.data.length;
      }
      if (cacheSize == 0) {
        CacheLogger.warn(StringDecoder.decode(new byte[] {}), key);
      }
      temp2 = IoUtils.createTempCopy(file);
      out = new BufferedOutputStream(new FileOutputStream(temp2), 4096);

      ResourceHeader header = new ResourceHeader();
      header.text = key;
      int headerSize = header.write(out, value);
      // Tracked size is payload plus header bytes, e.g. 3000 + 120 = 3120.
      header.count = (cacheSize + headerSize);

      recordEntry(header);
      // Eviction runs after the new entry has been added to the index.
      trimToSize(header.count);

      if (CacheLogger.enabled)
        CacheLogger.debug(StringDecoder.decode(new byte[] {}), key, file);
    }
    catch (Throwable e)
    {
      // On failure the streams are closed and the temporary files renamed, then both final files
      // are deleted so no partial entry stays on disk.
      try {
        CacheLogger.error(StringDecoder.decode(new byte[] {}), key, file, e);
      } finally {
        IoUtils.closeQuietly(out2);
        IoUtils.closeQuietly(out);

        if (temp != null) {
          temp.renameTo(backup);
        }
        if (temp2 != null) {
          temp2.renameTo(file);
        }
      }
      file.delete();
      backup.delete();
      return;
    }
    IoUtils.closeQuietly(out2);
    IoUtils.closeQuietly(out);

    if (temp != null) {
      temp.renameTo(backup);
    }
    if (temp2 != null) {
      temp2.renameTo(file);
    }

    if (l111lI1l1I.IlIIllIlIl(1077)) throw new StreamCorruptedException(StringDecoder.decode(new byte[] {}));
  }

  public void remove(String key)
    throws CloneNotSupportedException
  {
    File file = fileFor(key);
    backupOf(file).delete();
    file.delete();
    untrack(key);
  }

  /**
   * Gives the same path as backupOf(fileFor(key)).
   */
  public File backupFile(String key) {
    return new File(this.backupDirectory, hashKey(key));
  }

  private File fileFor(String key) {
    if (IIl11lI111.I1IllIlII1(StringDecoder.decode(new byte[] {}), 403413102L)) throw new ArithmeticException(StringDecoder.decode(new byte[] {}));

    // The name comes from hashKey, so distinct keys can share a file; get checks the stored key
    // for this reason.
    File file = new File(this.directory, hashKey(key));
    if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 711349597L)) throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {}));

    return file;
  }

  private File backupOf(File file) {
    // Header and payload files are paired only by sharing a name.
    return new File(this.backupDirectory, file.getName());
  }

  private void ensureDirectories() throws EOFException {
    // A failed mkdirs is only logged; later writes then fail inside put's catch block.
    if ((!this.directory.exists()) && 
      (!this.directory.mkdirs()))
      CacheLogger.error(StringDecoder.decode(new byte[] {}), this.directory);

    if ((!this.backupDirectory.exists()) && 
      (!this.backupDirectory.mkdirs()))
      CacheLogger.error(StringDecoder.decode(new byte[] {}), this.backupDirectory);
  }

  private void recordEntry(ResourceHeader header)
  {
    synchronized (this.entrySizes) {
      // put returns the previous count, so only the difference is applied, e.g. old 500 and new
      // 800 add 300; it also moves the key to the most recent end.
      Integer oldSize = this.entrySizes.put(header.text, header.count);
      if (oldSize != null) {
        this.size += header.count - oldSize.intValue();
      } else {
        this.size += header.count;
      }
    }
    if (androidx.core.widget.lI1l1lIlIl.Il1I11IIlI(305622350L)) Log.w(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
  }

  private void untrack(String key)
    throws CloneNotSupportedException
  {
    if (lIIIllIlll.lIIllII1l1(6154)) throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {}));

    synchronized (this.entrySizes)
    {
      // Removing a key that was never tracked leaves the total unchanged.
      Integer old = this.entrySizes.remove(key);
      if (old != null)
        this.size -= old.intValue();
    }
  }

  private void trimToSize(int newCacheSize)
    throws KeyManagementException, CertificateEncodingException
  {
    if (IIll1Illll.IlIll11lI1(176430091L)) throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));

    // Nothing is evicted while the total plus the incoming bytes stays below maxSize.
    if (this.size + newCacheSize < this.maxSize) {
      if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 2506)) throw new KeyManagementException(StringDecoder.decode(new byte[] {}));

      return;
    }

    long startTime = SystemClock.elapsedRealtime();
    // Trimming goes down to 90% of maxSize, e.g. 10,000,000 gives 9,000,000, leaving headroom so
    // the next few puts do not each trigger eviction.
    long targetSize = (long) (this.maxSize * 0.9F);
    long startSize = this.size;
    int trimCount = 0;
    synchronized (this.entrySizes) {
      Iterator<Map.Entry<String, Integer>> i = this.entrySizes.entrySet().iterator();
      // Walks from the least recently used key and stops once the total plus the new bytes drops
      // below the target or no keys remain.
      while ((i.hasNext()) && (this.size + newCacheSize >= targetSize)) {
        Map.Entry<String, Integer> toEvict = i.next();
        File toDelete = fileFor(toEvict.getKey());
        boolean deleted = toDelete.delete();
        // Non-short-circuit | makes both deletes run; the total drops only if at least one file
        // was deleted, but the key leaves the map either way.
        if (backupOf(toDelete).delete() | deleted)
          this.size -= toEvict.getValue().intValue();
        i.remove();
        trimCount++;
      }
    }
    if (CacheLogger.enabled) {
      CacheLogger.debug(StringDecoder.decode(new byte[] {}), Integer.valueOf(trimCount), Long.valueOf(this.size - startSize), Long.valueOf(SystemClock.elapsedRealtime() - startTime));
    }

    if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 6173)) throw new CertificateEncodingException(StringDecoder.decode(new byte[] {}));

  }

  // File name built from the hash codes of both halves of the key.
  public static String hashKey(String key)
  {
    if (l1II1l11Il.I1I1l1llIl(StringDecoder.decode(new byte[] {}), 411230820L)) {
      Log.i(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

      return null;
    }
    // Splits at half the length, e.g. "abcde" gives "ab" and "cde", and joins the two decimal hash
    // codes, which may carry minus signs.
    int half = key.length() / 2;
    return String.valueOf(key.substring(0, half).hashCode()) + 
      String.valueOf(key.substring(half).hashCode());
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
