package app.weather.location;

import app.weather.support.LocationCallbackHolder;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.lIIlI1ll1I;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeoutException;

import app.stream.request.RequestException;
import app.stream.request.WebRequest;

import util.strings.text.StringDecoder;

class FilteredCopier extends WebRequest {

    int bufferSize = 8192; // default buffer size

    LocationCallbackHolder filter;

    public FilteredCopier(CharSequence url, LocationCallbackHolder filter) throws RequestException {
        super(url, StringDecoder.decode(new byte[]{}));
        this.filter = filter;
    }

    @Override
    protected WebRequest copyStreams(InputStream in, OutputStream out) throws IOException {
        try {
            if (I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            WebRequest request = (WebRequest) new StreamCopyTask(this, in, true, in, out).call();
            if (lIIlI1ll1I.IlIIllIlIl(242369836L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return request;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
