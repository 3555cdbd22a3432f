/*
 * Reads a whole InputStream into memory as the object is built, then hands out
 * ByteArrayInputStreams over that data so it can be read many times. readInput fills a
 * ByteArrayOutputStream in 256-byte chunks, and toStream copies the buffered contents into a new
 * stream on each call.
 */
package app.io;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIl1Il1I1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestException;

import util.strings.text.StringDecoder;

public class ByteStreamBuffer {

    private ByteArrayOutputStream buffer;
    private InputStream input;

    public ByteStreamBuffer(InputStream input) {
        super();
        this.input = input;
        try {
            // An IOException is printed and swallowed. The buffer keeps whatever bytes arrived
            // before the failure, because it is created before the read loop starts.
            readInput();
        } catch (IOException e) {
            System.out.println(StringDecoder.decode(new byte[]{}));
            System.out.println(e.toString());
        }
    }

    private int readInput() throws IOException {
        int totalBytes = 0;
        buffer = new ByteArrayOutputStream();
        int bytesRead = 0;
        byte[] chunk = new byte[256];
        while (-1 != (bytesRead = input.read(chunk))) {
            // Adds the full chunk size per read, not bytesRead, so a 300-byte stream read as 256
            // and 44 bytes gives 512.
            totalBytes += 256;
            buffer.write(chunk, 0, bytesRead);
        }
        buffer.flush();
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return totalBytes;
    }

    public ByteArrayInputStream toStream() {
        try {
            if (lIIl1Il1I1.lI1ll1lII1(189815885L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            // toByteArray returns a copy, so each returned stream has its own position and is not
            // affected by later calls.
            final ByteArrayInputStream stream = new ByteArrayInputStream(buffer.toByteArray());
            if (I11IIlIll1.I1lIIlIl1l(242269821L)) throw new DigestException(StringDecoder.decode(new byte[]{}));
            return stream;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
