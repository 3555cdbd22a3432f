/*
 * Remote request that supplies a type string and a digest, and receives image and JSON callbacks.
 * Most methods first run a guard check that throws when it reports true. Otherwise they return
 * empty or null values: loadItem returns null, loadDefault returns createResult's null, and the
 * success, image and error callbacks do nothing. init runs its check before handing off to the
 * base class.
 */
package app.theme.preview;

import android.content.Context;

import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.WidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckF;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import java.security.KeyStoreException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.TemporalGuardA;

import app.cache6.BitmapHolder;
import app.cache6.ImageCallback;

import util.strings.text.StringDecoder;

import app.cache.loader2.RemoteRequestBase;
import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import app.net.dispatch.RetryException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser extends RemoteRequestBase implements ImageCallback, JsonCallback2<CacheResult> {

    /**
     * Both constants are decoded once when the class loads and are shared by all instances.
     */
    private static final String adType = StringDecoder.decode(new byte[]{});
    private static final String expectedId = StringDecoder.decode(new byte[]{});

    @Override
    protected String createDigest(String page, CachePolicy loadPolicy, int size, JSONObject custom) {
        try {
            // With the NONE policy the size is ignored and the digest is empty.
            if (loadPolicy == CachePolicy.NONE) {
                if (CollectionCheck.check(StringDecoder.decode(new byte[]{}), 10355)) {
                    throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                }
                return "";
            }
            // The pattern has no format specifiers, so size and the fixed 10 are ignored and label
            // is also empty; both branches return an empty digest.
            String label = String.format("", Integer.valueOf(size), Integer.valueOf(10));
            if (WidgetCheck.check(StringDecoder.decode(new byte[]{}), 8049)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return label;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected String getType() {
        return adType;
    }

    @Override
    public void onFailure(JSONObject loadedData, int statusCode, CacheResult result) {
        // Beyond the guard check, a failure has no effect.
        try {
            if (TemporalGuardA.check(266419846L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected CacheResult loadItem(String prepared, String source, JSONObject loadedData) throws JSONException {
        // The two checks run in order, and the first that reports true throws; the JSONException
        // in the signature is never raised by this body.
        if (LoaderDrawableCheckF.check(StringDecoder.decode(new byte[]{}), 8372)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (ArchLiveDataCheck.check(8975)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public void onSuccess(JSONObject loadedData, CacheResult result) {
    }

    @Override
    public CacheResult loadDefault() {
        return createResult();
    }

    @Override
    public void init(Context context) {
        // Because the check comes before super.init, a throw leaves the base class uninitialised.
        if (LoaderDrawableCheckG.check(StringDecoder.decode(new byte[]{}), 1167)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        super.init(context);
    }

    public static boolean isExpectedId(String id) {
        // Calling equals on the constant makes a null id return false instead of throwing.
        return expectedId.equals(id);
    }

    /**
     * loadDefault returns this value as a CacheResult.
     */
    public SessionExpiryPolicy createResult() {
        return null;
    }

    @Override
    public void onLoaded(BitmapHolder bitmap) {

    }

    @Override
    public void onError(RetryException error) {

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
