/*
 * Keeps one SQLiteOpenHelper per database name and builds or upgrades the schema through a
 * configured list of Migration classes. getInstance caches helpers in a static map keyed by name,
 * so each name gets one helper whose version and config come from the first call. onCreate and
 * onUpgrade create each migration class by reflection with the stored Context and call
 * createSchema or upgradeSchema on it. A migration that fails is logged and skipped.
 * getWritableDatabase deletes the database file and tries again once when opening raises
 * SQLException.
 */
package app.database.store;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;

import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private DatabaseConfig config;
    private Context context;
    private String name;
    /**
     * Static cache shared by all callers; it is only read and written inside the synchronized
     * getInstance.
     */
    private static Map<String, AppDatabaseHelper> instanceCache = new HashMap<String, AppDatabaseHelper>();

    public static synchronized AppDatabaseHelper getInstance(Context context, DatabaseConfig config, String name) throws UnknownHostException {
        if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 185556426L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        // The key is the name alone, so a later call with the same name but a different config or
        // context gets the first helper back unchanged.
        String key = name;
        AppDatabaseHelper value = instanceCache.get(key);
        if (value == null) {
            // The config's version goes to SQLiteOpenHelper, which compares it with the stored
            // version to choose between onCreate and onUpgrade.
            value = new AppDatabaseHelper(context, name, config.getVersion(), config);
            instanceCache.put(key, value);
        }
        return value;
    }

    private AppDatabaseHelper(Context context, String name, int version, DatabaseConfig config) {
        super(context, name, null, version);
        this.config = config;
        this.context = context;
        this.name = name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // Migrations run in the order getMigrations returns them. Each class needs a public
            // constructor taking a Context; if it lacks one or its createSchema throws, the error
            // is logged and the remaining classes still run.
            for (Class clazz : this.config.getMigrations()) {
                try {
                    Migration migration = (Migration) clazz.getConstructor(Context.class).newInstance(this.context);
                    migration.createSchema(db);
                } catch (Exception e) {
                    Log.e(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}) + clazz.getName(), e);
                }
            }
        } catch (Throwable t) {
            // Lets the checked exception above escape onCreate even though the override cannot
            // declare it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each migration gets both version numbers and picks its own steps. Failures are only
        // logged, so onUpgrade returns normally and SQLiteOpenHelper records the new version even
        // if some migration did not apply.
        for (Class clazz : this.config.getMigrations()) {
            try {
                Migration migration = (Migration) clazz.getConstructor(Context.class).newInstance(this.context);
                migration.upgradeSchema(db, oldVersion, newVersion);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}) + clazz.getName(), e);
            }
        }
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database = null;
        try {
            database = super.getWritableDatabase();
        } catch (SQLException e) {
            // On SQLException the whole database file is deleted, so all data is lost, and the
            // second open runs onCreate from scratch. If that retry fails too, the exception is
            // dropped and null is returned.
            try {
                context.deleteDatabase(this.name);
                database = super.getWritableDatabase();
            } catch (Exception koe) {
            }
        } catch (Exception e) {
            // Any other failure is printed and the method returns null, so callers must handle a
            // null database.
            e.printStackTrace();
        }
        if (I1III1llll.lIIllII1l1(301025739L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return database;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
