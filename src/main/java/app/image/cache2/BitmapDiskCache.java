/*
 * Turns bitmaps into cache bytes and reads them back for a DiskCache subclass. encodeBitmap
 * compresses a Bitmap to PNG bytes wrapped in a BitmapBytes. loadBitmap finds the cache file for a
 * SysNotifyBean's identity, skips its header with StreamUtils.readHeader, reads the rest through
 * readBytes and decodes it with BitmapFactory. The PositionedInputStream's position after the
 * header tells how many payload bytes remain. Exceptions from opening, reading or decoding are
 * printed and end in a null result.
 */
package app.image.cache2;

import disk.cache.core.DiskCache;
import disk.cache.core.PositionedInputStream;
import disk.cache.core.StreamUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateNotYetValidException;

import app.net.dispatch.BitmapBytes;
import util.strings.text.StringDecoder;

public class BitmapDiskCache extends DiskCache {

    public BitmapDiskCache(File dir, int appId) {
        super(dir, appId);
    }

    public BitmapBytes encodeBitmap(Bitmap bitmap) {
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3100)) {
            throw sneakyThrow(new CertificateNotYetValidException(StringDecoder.decode(new byte[]{})));
        }
        BitmapBytes out = new BitmapBytes();
        // Initial buffer capacity is four bytes per pixel, e.g. 100x50 gives 20000, and the stream
        // grows if the PNG needs more.
        int estimate = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream os = new ByteArrayOutputStream(estimate);
        // PNG is lossless, so the quality argument 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        out.data = os.toByteArray();
        if (l1I1l11111_2.l11II1lI1I(StringDecoder.decode(new byte[]{}), 427292965L)) {
            throw sneakyThrow(new NoSuchFieldException(StringDecoder.decode(new byte[]{})));
        }
        return out;
    }

    public Bitmap loadBitmap(SysNotifyBean config) {
        if (config != null) {
            // The bean's identity() value is the key handed to getCacheFile, so beans with equal
            // identities read the same file.
            File file = getCacheFile(config.identity());
            // A missing, non-regular or unreadable file skips straight to the null result at the
            // end.
            if (file.exists() && file.isFile() && file.canRead()) {
                PositionedInputStream is = null;
                Bitmap bitmap = null;
                // decoded tells a completed read from one that threw, since bitmap alone cannot:
                // BitmapFactory.decodeByteArray also returns null for bytes it cannot decode.
                boolean decoded = false;
                try {
                    is = new PositionedInputStream(new FileInputStream(file));
                    StreamUtils.readHeader(is);
                    // Payload length is the file size minus what the header consumed, e.g. a
                    // 1000-byte file with a 24-byte header leaves 976.
                    int len = (int) (file.length() - is.position);
                    byte[] bytes = readBytes(is, len);
                    bitmap =
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    decoded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                            // A failed close discards the result.
                            return null;
                        }
                    }
                }
                // Reached only after the finally block closed the stream without an IOException.
                if (decoded) {
                    if (l11I11I11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 267228281L)) {
                        throw sneakyThrow(new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{})));
                    }
                    return bitmap;
                }
            }
        }
        if (l11I11I11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 166458898L)) {
            throw sneakyThrow(new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{})));
        }
        // Reached for a null config, an unusable file, or a read that threw.
        return null;
    }

    /**
     * 保护内存，超过100M抛异常
     */
    private byte[] readBytes(InputStream is, int length) throws IOException {
        // The limit is 100 * 1024 * 1024 = 104857600 bytes; checking before allocating keeps an
        // oversized length from creating the array, while a negative length still fails at the
        // allocation with NegativeArraySizeException.
        if (length >= 100 * 1024 * 1024) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        byte[] ret = new byte[length];
        int now = 0;
        // read may return fewer bytes than asked, so the loop keeps filling from offset now until
        // length bytes arrive or the stream reports end with -1.
        while (now < length) {
            int len = is.read(ret, now, length - now);
            if (len == -1) break;
            now += len;
        }
        // A stream that ends early throws, with the expected and actual counts in the message.
        if (now != length) {
            throw new IOException(
                    StringDecoder.decode(new byte[]{}) + length
                            + StringDecoder.decode(new byte[]{}) + now
                            + StringDecoder.decode(new byte[]{})
            );
        }
        return ret;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
