package app.cache6;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The byte format of the cache's entry headers ({@link CacheEntry}): ints and longs little-endian, strings as their
 * UTF-8 length (a long) then the bytes, a string map as its size (an int) then key and value strings.
 */
public class CacheStore {

    private static int read(InputStream is) throws IOException {
        int b = is.read();
        if (b == -1) throw new EOFException();
        return b;
    }

    public static void writeInt(OutputStream os, int n) throws IOException {
        os.write(n & 0xff);
        os.write((n >> 8) & 0xff);
        os.write((n >> 16) & 0xff);
        os.write((n >>> 24) & 0xff);
    }

    public static int readInt(InputStream is) throws IOException {
        int n = 0;
        n |= read(is);
        n |= read(is) << 8;
        n |= read(is) << 16;
        n |= read(is) << 24;
        return n;
    }

    public static void writeLong(OutputStream os, long n) throws IOException {
        for (int i = 0; i < 8; i++) {
            os.write((byte) (n >>> (8 * i)));
        }
    }

    public static long readLong(InputStream is) throws IOException {
        long n = 0;
        for (int i = 0; i < 8; i++) {
            n |= ((long) read(is) & 0xFFL) << (8 * i);
        }
        return n;
    }

    public static void writeString(OutputStream os, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeLong(os, b.length);
        os.write(b, 0, b.length);
    }

    public static String readString(InputStream is) throws IOException {
        int n = (int) readLong(is);
        if (n < 0) throw new IOException("negative string length " + n);
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = is.read(b, off, n - off);
            if (r == -1) throw new EOFException();
            off += r;
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    public static void writeStringMap(Map<String, String> map, OutputStream os) throws IOException {
        if (map == null) {
            writeInt(os, 0);
            return;
        }
        writeInt(os, map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            writeString(os, entry.getKey());
            writeString(os, entry.getValue());
        }
    }

    public static Map<String, String> readStringMap(InputStream is) throws IOException {
        int size = readInt(is);
        if (size == 0) return Collections.emptyMap();
        Map<String, String> result = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = readString(is).intern();
            String value = readString(is).intern();
            result.put(key, value);
        }
        return result;
    }
}
