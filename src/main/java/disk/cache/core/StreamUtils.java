package disk.cache.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The header in front of a {@link DiskCache} entry's data: a magic number, then the entry's key (modified UTF-8).
 */
public final class StreamUtils {

    public static final int MAGIC = 0x20150306;

    private StreamUtils() {
    }

    /** Reads the header and gives the key; the stream is left at the first byte of the data. */
    public static String readHeader(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        if (data.readInt() != MAGIC) {
            throw new IOException("not a cache entry");
        }
        return data.readUTF();
    }
}
