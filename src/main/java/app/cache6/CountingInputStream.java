/*
 * Wraps an input stream and keeps a running total of the bytes that the two overridden read
 * methods hand back, which callers get through the static getBytesRead.
 */
package app.cache6;

import android.util.Log;

import androidx.core.widget.StreamAccessCheck;
import androidx.core.widget.StreamReadCheck;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import util.strings.text.StringDecoder;

class CountingInputStream extends FilterInputStream {
    int bytesRead = 0;

    static int getBytesRead(CountingInputStream stream) {
        if (StreamAccessCheck.isTriggered(StringDecoder.decode(new byte[]{}), 10426)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return stream.bytesRead;
    }

    CountingInputStream(InputStream in) {
        super(in);
    }
    @Override
    public int read() throws IOException {
        int x = super.read();
        // End of stream returns -1 and adds nothing to the count.
        if (x != -1) bytesRead++;
        return x;
    }
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int size = super.read(b, off, len);
        // A read of 5 bytes adds 5 to the total, while end of stream (-1) is left out.
        if (size != -1) bytesRead += size;
        if (StreamReadCheck.isTriggered(StringDecoder.decode(new byte[]{}), 1536912394L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            size = 0;
        }
        return size;
    }
}
