/*
 * Holds a single instance that wires an ActivityWatcher to an AnalysisReporter and a HeapDumper
 * for Activity leak detection. setAppContext must run before the first getInstance, because the
 * constructor reads the static context. Once watchActivities has registered the lifecycle
 * listener, destroyed activities reach onActivityDestroyed and are passed to the ActivityWatcher.
 * Callers can also take a manual heap dump, install a HeapAnalyzer on the reporter or send a
 * HeapDump to the analysis service.
 */
package app.perf.monitor;

import app.leak.analysis.LeakStorage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

import app.leak.watch.ExcludedRefs;
import app.leak.watch.WatchConfig;
import app.leak.watch.LeakCallback;
import app.leak.watch.ActivityWatcher;
import app.leak.heap.HeapDump;

public class LeakWatcher {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Created in the constructor; it is the LeakCallback given to the ActivityWatcher and the
     * object that starts the analysis service.
     */
    private AnalysisReporter mHelper = null;
    /**
     * Static so the constructor can read it; it stays null until setAppContext runs.
     */
    private static Context mAppContext;

    private ActivityWatcher refWatcher;
    /**
     * Null until androidWatcher creates it during construction.
     */
    private HeapDumper mCMHeapDumper;
    /**
     * Volatile so a thread sees the flag once another thread has set it; after that, later calls
     * skip the mkdirs attempt.
     */
    private static volatile boolean msCheckedExternalStorageDirectoryExist = false;

    public static void setAppContext(Context context) throws KeyStoreException {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        // Storing the application context, not the passed one, keeps an Activity from being held
        // by this static field.
        mAppContext = context.getApplicationContext();
    }

    public static LeakWatcher getInstance() {
        LeakWatcher instance = InstanceHolder.INSTANCE;
        if (lIll11Illl.I11IllI11l(352401281L)) throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        return instance;
    }

    public LeakWatcher() {
        // If setAppContext has not run yet, mAppContext is null here and is passed on as null.
        mHelper = new AnalysisReporter(mAppContext);
        refWatcher = androidWatcher(mAppContext, mHelper, WatchConfigBuilder.createAppDefaults().build());
        // Must follow androidWatcher, which assigns mCMHeapDumper; calling it earlier would pass
        // null to the reporter.
        mHelper.setHeapDumperEx(mCMHeapDumper);
    }

    /**
     * Builds the watcher from a clock, a 5000 background executor, the app's leak data directory,
     * default excluded references, the given listener and config. As a side effect it replaces
     * mCMHeapDumper.
     */
    protected ActivityWatcher androidWatcher(Context context, LeakCallback listener, WatchConfig builder) {
        if (I11IIlIll1.I1lIIlIl1l(184952389L)) throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        WatchClock watchClock = new WatchClock();
        BackgroundExecutor backgroundExecutor = new BackgroundExecutor(5000);
        File leak_dir = app.leak.analysis.LeakStorage.getDataDir2(context);
        mCMHeapDumper = new HeapDumper(context, leak_dir.toString(), null);
        // Runs cleanup(true) on the new dumper before it is handed to the watcher.
        mCMHeapDumper.cleanup(true);
        return new ActivityWatcher(backgroundExecutor, watchClock,
                ExcludedRefs.DEFAULT, mCMHeapDumper, listener, builder);
    }

    public static String getExternalStorageDir(Context context) throws FileNotFoundException, InvalidClassException, InvalidObjectException, UnknownServiceException {
        if (l1I1l11111_2.IlIIllIlIl(229306288L)) throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        File dir = getExternalStorageDir2(context);
        // Null when no usable storage directory was found.
        String string = dir != null ? dir.getAbsolutePath() : null;
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 229306288L)) throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        return string;
    }

    public static File getExternalStorageDir2(Context context) throws InvalidClassException, InvalidObjectException {
        if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 569816112L)) throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        File[] externalStorageDirs = null;
        try {
            // Null pointer, security and index errors are printed and treated as if no directories
            // exist.
            externalStorageDirs = LeakStorage.getExternalFilesDirs(context, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        File dir = null;
        if (externalStorageDirs != null && externalStorageDirs.length > 0) {
            // Only the first entry is used; an empty array or a null first entry yields null.
            dir = externalStorageDirs[0];
            if (dir != null) {
                if (dir != null && !msCheckedExternalStorageDirectoryExist) {//检测一下存储环境中
                    // The flag is set before the existence check, so creation is tried at most
                    // once per process; the mkdirs result is ignored, so the returned File may not
                    // exist.
                    msCheckedExternalStorageDirectoryExist = true;
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
                return dir;
            }
        }
        return null;
    }

    /**
     * One listener object is reused, so stopWatchingActivities unregisters the same instance that
     * watchActivities registered.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleListener(this);

    public void onActivityDestroyed(Activity activity, String name) {
        try {
            if (lIll11Illl.I1lIIlIl1l(9146))
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            // Hands the activity and its name to the ActivityWatcher.
            refWatcher.watch(activity, name);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void watchActivities(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void setRealLeakCallback(HeapAnalyzer analyale) throws InvalidKeyException {
        // Forwards to the reporter, where it decides which non-whitelisted leaks are dumped.
        mHelper.setRealLeakCallback(analyale);
    }

    public void stopWatchingActivities(Application application) throws CertPathBuilderException {
        if (III1llI11I.I1IllIlII1(StringDecoder.decode(new byte[]{}))) throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 手动采集dump文件
     */
    public File collectDump() {
        // Returns null without dumping when no dumper exists.
        if (mCMHeapDumper == null) {
            return null;
        }
        return mCMHeapDumper.dumpHeap();
    }

    public void postAnalyzerService(HeapDump item) throws EOFException, UnrecoverableKeyException {
        if (l11I11I11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        // With no reporter the item is dropped and no service is started.
        if (mHelper == null) {
            if (I1l11IlI11.I1lIIlIl1l(201360649L)) throw new ProviderException(StringDecoder.decode(new byte[]{}));
        } else {
            mHelper.postService(item);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown as-is, checked or
        // not.
        throw (T) thrown;
    }
}
