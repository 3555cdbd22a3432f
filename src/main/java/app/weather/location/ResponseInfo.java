package app.weather.location;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.FileNotFoundException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public class ResponseInfo {

    public long getContentLength() throws FileNotFoundException {
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return 0L;
    }

    public long getLastModified() {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2363)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return 0L;
    }

    public int rangeStart;
    public int rangeEnd;

    public int getErrorCode() {
        if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 322700916L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return -1;
    }

    public int getResultCode() {
        try {
            if (III1l1Il11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 10762)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
