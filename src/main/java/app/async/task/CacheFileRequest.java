/*
 * Describes a fetch whose response can be saved to a local cache file. It reports a GET method, a
 * RAW body encoding, fixed numeric settings and its name as the description. The setters fill
 * name, file and callback before use. processResponse optionally writes the response's raw bytes
 * to the file, keyed by its path, and then returns the stored callback object unchanged.
 */
package app.async.task;

import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.File;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.PortUnreachableException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;

import app.cache6.CacheFileStore;
import app.cache6.ImageCallback;

import util.strings.text.StringDecoder;

public class CacheFileRequest extends BaseAsyncTask {
    private static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Returned as the description; null until setName is called.
     */
    private String name = null;
    /**
     * Target cache file; when it is null, processResponse writes nothing.
     */
    private File file = null;
    /**
     * Handed back by processResponse as its result, whether or not anything was written.
     */
    private ImageCallback result = null;

    @Override
    public HttpMethod getExecutionMode() {
        if (lII11l1Il1.I1lIIlIl1l(6453)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return HttpMethod.GET;
    }

    @Override
    public BodyEncoding getConnectionType() {
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 542105756L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return BodyEncoding.RAW;
    }

    @Override
    public int getRetryCount() {
        try {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return 60000;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getPriority() {
        try {
            if (III111I111.I111l1l1l1(9601)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return 30000;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public Object processResponse(TaskResult taskResult, boolean shouldSave) throws PortUnreachableException, KeyStoreException, NoSuchProviderException, CertPathValidatorException, CertificateNotYetValidException {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        // Writes only when the caller asks for saving and a file has been set. If getRawBytes
        // returns null, the write is skipped without error.
        if (shouldSave && file != null) {
            byte[] bytes = taskResult.getRawBytes();
            if (bytes != null) {
                // The file's path string is the key given to the cache store, so two requests with
                // the same path write to the same entry.
                CacheFileStore.getInstance().write(file.getPath(), bytes);
            }
        }
        // The response bytes are not part of the return value; callers get the ImageCallback set
        // earlier, or null if setResult was never called.
        return result;
    }

    public void setName(String name) {
        try {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            this.name = name;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setFile(File file) {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1644)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        this.file = file;
    }

    public void setResult(ImageCallback result) {
        try {
            if (lI1l1lIlIl.IIlI1I1l11(703957475L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            this.result = result;
            if (Ill11l1I1I.Il1llIlI1l(858752610L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean shouldRetry() {
        // Fixed answer, independent of any field.
        return true;
    }

    @Override
    public String getKey() {
        // Always null, whatever name or file has been set.
        return null;
    }

    @Override
    public boolean isEnabled() {
        // Always false; no field or setter changes it.
        return false;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
