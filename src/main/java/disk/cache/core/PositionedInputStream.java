package disk.cache.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that counts the bytes read from it: {@link #position}. */
public class PositionedInputStream extends FilterInputStream {

    public long position;

    public PositionedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            position++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int n = super.read(buffer, offset, count);
        if (n != -1) {
            position += n;
        }
        return n;
    }

    @Override
    public long skip(long count) throws IOException {
        long n = super.skip(count);
        position += n;
        return n;
    }
}
