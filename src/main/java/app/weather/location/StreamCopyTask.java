package app.weather.location;

import android.util.Log;

import androidx.appcompat.app.lII1ll1lIl;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.CertPathBuilderException;

import app.stream.request.CloseableTask;
import app.stream.request.RequestException;
import app.stream.request.WebRequest;

import util.strings.text.StringDecoder;

class StreamCopyTask extends CloseableTask {

    final InputStream input;
    final OutputStream output;
    final FilteredCopier owner;

    StreamCopyTask(FilteredCopier owner, Closeable digester, boolean endOfChunk, InputStream input, OutputStream output) {
        super(digester, endOfChunk);
        this.owner = owner;
        this.input = input;
        this.output = output;
    }

    @Override
    public Object perform() throws RequestException, IOException {
        try {
            WebRequest object = copyStream();
            if (lII1ll1lIl.IlIll1III1(1263487520L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return object;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public WebRequest copyStream() throws IOException {
        byte[] buffer = new byte[owner.bufferSize];
        while (true) {
            int count = input.read(buffer);
            if (count == -1) {
                // End of file
                return owner;
            }
            if (owner.filter == null || !owner.filter.isCancelled()) {
                output.write(buffer, 0, count);
            } else {
                // Stop reading
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return owner;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
