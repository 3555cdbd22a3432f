package app.cache.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.net.http.Job2;

import com.sys.launcher.utils.MainHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the cache database of the jobs' stored values ({@link SqliteCacheStore}): opened on the database handler thread
 * the first time {@link #init(Context)} is called, with the jobs' values held in memory and kept in step with the table.
 */
public class AppManager implements ValueChangeListener {

    private static final String TAG = "AppManager";
    private static final String DATABASE_NAME = "app_cache.db";
    private static final int DATABASE_VERSION = 1;
    private static final int DB_THREAD = 2;

    private static AppManager instance;

    final SqliteCacheStore tasks = new SqliteCacheStore(this);
    private final Map<Integer, String> values = new HashMap<>();
    private Context context;
    private SQLiteOpenHelper helper;
    private boolean started;

    private AppManager() {
    }

    /** The one manager (the name the callers use for it). */
    public static synchronized AppManager isOnHandlerThread() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** Opens the database on its handler thread, once. */
    public synchronized void init(Context context) {
        if (started || context == null) {
            return;
        }
        started = true;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MainHandler.post(DB_THREAD, new StartupRunnable(this));
    }

    /** Closes the helper of an earlier start, if any. */
    void stop() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /** Opens the helper for the context and hands it to the store. */
    void sync() {
        helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                tasks.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                tasks.onUpgrade(db, oldVersion, newVersion);
            }
        };
        tasks.onConfigure(helper);
    }

    /** Loads the stored value of each job into memory. */
    void runPending() {
        for (int i = 0; i < Job2.JOB_NAMES.length; i++) {
            String value = tasks.loadValue(Job2.JOB_NAMES[i]);
            if (value != null) {
                synchronized (values) {
                    values.put(i, value);
                }
            }
        }
    }

    @Override
    public void onValueChanged(int slot, String oldValue, String newValue) {
        synchronized (values) {
            values.put(slot, newValue);
        }
        Log.d(TAG, "job " + slot + " changed");
    }
}
