/*
 * Base for Migration implementations. It holds the application context and a name, which
 * TableMigration uses as the table name. Static helpers open the default database: resolvePath
 * turns a relative path into one under the app's files directory, and openDatabase passes that
 * path to AppDatabaseHelper.getInstance with DatabaseConfigs.getDefault(). getProvider lazily
 * creates one ContentProviderClient per migration object.
 */
package app.database.store;

import app.dialog.PathUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.SignatureException;

import app.util5.ActivityUtils2;

import util.strings.text.StringDecoder;

public abstract class BaseMigration implements Migration {
    protected Context context;
    protected String name;
    private ContentProviderClient provider = null;

    public BaseMigration(Context context, String name) {
        // Keeps the application context rather than the one passed in, so the migration does not
        // hold on to a short-lived component such as an Activity.
        this.context = context.getApplicationContext();
        this.name = name;
    }

    protected static String resolvePath(Context context, String path) throws UnsupportedEncodingException, NoSuchMethodException, SignatureException {
        if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 575025009L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        final String filePathSeparator = File.separator;
        // The path changes only when the context is non-null, the path is non-empty, the SDK level
        // is at least 17, the path is relative and the files directory exists. An absolute path
        // starting with the separator is returned unchanged.
        if ((context != null) && !TextUtils.isEmpty(path) && (ActivityUtils2.getSdkInt() >= 17) && (!path.startsWith(filePathSeparator)) && (context.getFilesDir() != null)) {
            // The files directory path is adjusted and given a trailing separator before the
            // relative path is appended, so a name like app.db ends up directly inside that
            // directory.
            path = PathUtils.withTrailingSeparator(context.getFilesDir().getAbsolutePath().replace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) + path;
        }
        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 410272910L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return path;
    }

    public static SQLiteDatabase openDatabase(Context context) {
        try {
            if (Il1llII1ll.IlIIllIlIl(292332216L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // The resolved path is also the helper's cache key, so every call reaches the same
            // helper. The result can be null when getWritableDatabase fails.
            String dbPath = resolvePath(context, StringDecoder.decode(new byte[]{}));
            AppDatabaseHelper helper = AppDatabaseHelper.getInstance(context, DatabaseConfigs.getDefault(), dbPath);
            return helper.getWritableDatabase();
        } catch (Throwable t) {
            // Passes checked exceptions from resolvePath and getInstance to the caller without
            // declaring them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Synchronized so that concurrent first calls on one migration create only a single client.
     */
    public synchronized ContentProviderClient getProvider() {
        if (provider == null) {
            provider = new ContentProviderClient(context, Uri.parse(StringDecoder.decode(new byte[]{})));
        }
        return provider;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
