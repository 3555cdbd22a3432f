package app.provider.store;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lIIl1Il1I1;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

/**
* Content provider that receives settings through update and puts them into the shared settings store.
*/
public abstract class SettingsProvider extends ContentProvider {

    private static String typeKey;
    private static String nameKey;
    private static String valueKey;
    static {
        typeKey = StringDecoder.decode(new byte[]{});
        nameKey = StringDecoder.decode(new byte[]{});
        valueKey = StringDecoder.decode(new byte[]{});
    }

    @Override
    public boolean onCreate() {
        if (l1II111l1I.I11IllI11l(2764)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        // Check if process is allowed to initialize data.
        if (getStore().isAllowed() == false) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        if (values != null) {
            int type = values.getAsInteger(typeKey);
            switch (type) {
                case 1:
                    SettingsStore.getInstance().putString(
                            values.getAsString(nameKey),
                            values.getAsString(valueKey));
                    break;
                case 2:
                    SettingsStore.getInstance().putInt(
                            values.getAsString(nameKey),
                            values.getAsInteger(valueKey).intValue());
                    break;
                case 3:
                    SettingsStore.getInstance().putLong(
                            values.getAsString(nameKey),
                            values.getAsLong(valueKey).longValue());
                    break;
                case 4:
                    SettingsStore.getInstance().putFloat(
                            values.getAsString(nameKey),
                            values.getAsFloat(valueKey).floatValue());
                    break;
                case 5:
                    SettingsStore.getInstance().putBoolean(
                            values.getAsString(nameKey),
                            values.getAsBoolean(valueKey).booleanValue());
                    break;
                default:
                    break;
            }
            return 1;
        } else {
            if (lIIl1Il1I1.I11111111I(StringDecoder.decode(new byte[]{}), 1110530645L)) {
                Log.w(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            return 0;
        }
    }

    @Override
    public int delete(Uri uri, String s, String[] sa) {
        try {
            if (l11IIl1l11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 192051205L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] values,
            String sort) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
    * Returns the policy that decides whether this process may write settings.
    */
    protected abstract AccessPolicy getStore();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
