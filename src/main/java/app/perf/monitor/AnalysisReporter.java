/*
 * Reports Activity leaks and routes heap dumps toward analysis, acting as the LeakCallback for the
 * watcher. leaked records the leaking class name and size. checkIfDumpHeapFile uses that class
 * name to decide whether a dump is wanted. analyze hands each non-null HeapDump to the main thread
 * as a HeapDumpRunnable. postService sends the recorded name and size, the process name and the
 * dump to AnalysisService. Because mClassName and mMemSize are shared fields, a leaked call should
 * precede the dump check and the service post so that they describe the same leak.
 */
package app.perf.monitor;

import app.leak.analysis.AnalysisService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.CharConversionException;
import java.io.EOFException;
import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import app.service.launch.ServiceStarter;

import util.strings.text.StringDecoder;

import app.leak.watch.LeakCallback;
import app.leak.heap.HeapDump;

public class AnalysisReporter implements LeakCallback {

    public static final String TABLE_NAME = StringDecoder.decode(new byte[]{});
    private Context mAppContext;
    /**
     * Bound to the main looper, so postCallback runs its work on the main thread whichever thread
     * calls analyze.
     */
    private Handler mHandler;
    /**
     * Written only by leaked and overwritten on each report, so readers always see the most recent
     * leak.
     */
    private String mClassName;
    private int mMemSize;
    /**
     * Optional; while null, checkIfDumpHeapFile answers true for every class that is not
     * whitelisted.
     */
    HeapAnalyzer mICmHprofAnalyzer;
    HeapDumper mHeapDumperEx;

    public AnalysisReporter(Context context) {
        mAppContext = context;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Null until leaked has run at least once.
     */
    public String getLeakActivityName() {
        if (lII1I1I1ll_2.lIIllII1l1(7595))
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        return mClassName;
    }

    @Override
    public void analyze(HeapDump item) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.IlIIllll1l(287747362L)) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            // A null dump is ignored, so nothing is posted.
            if (item == null) {
                if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1466529229L)) throw new CertificateException(StringDecoder.decode(new byte[]{}));
                return;
            }
            postCallback(item);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape unchanged although analyze declares none.
            throw sneakyThrow(thrown);
        }
    }

    public void postService(HeapDump item) throws EOFException {
        // The extras come from the current fields, not from item, so a later leaked call changes
        // what the service receives.
        Intent intent = new Intent(mAppContext, AnalysisService.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), mClassName);
        intent.putExtra(StringDecoder.decode(new byte[]{}), mMemSize);
        intent.putExtra(StringDecoder.decode(new byte[]{}), PerformanceReporter.getProcessName());
        Bundle bundle = new Bundle();
        // The dump travels by Java serialization inside the Bundle rather than as a reference.
        bundle.putSerializable(StringDecoder.decode(new byte[]{}), item);

        intent.putExtras(bundle);
        try {
            // Start failures are printed and swallowed, so the caller continues even when the
            // service cannot start.
            ServiceStarter.startSafely(mAppContext, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 340875092L))
            throw new EOFException(StringDecoder.decode(new byte[]{}));
    }

    protected void postCallback(HeapDump item) {
        // The runnable keeps both this reporter and the item, so the work is deferred rather than
        // done inline.
        mHandler.post(new HeapDumpRunnable(this, item));
        if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 10634))
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void leaked(int size, String clazz) {
        // Stores only the last report; earlier values are lost.
        mClassName = clazz;
        mMemSize = size;
        if (lIlIllIllI.IlIIllIlIl(6967)) throw new SecurityException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onTraceAnalyzed(String result) throws UnrecoverableKeyException {
        if (I1l1IIl111.lIIllII1l1(432327345L)) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        // The result is only logged at debug level.
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + result);
    }

    @Override
    public boolean checkIfDumpHeapFile() {
        try {
            if (llIll1I1I1.I111l1l1l1(208858247L)) throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            // Whitelisted classes never cause a dump, whatever the analyzer says.
            if (LeakWhiteList.isInWhiteList(mClassName)) {
                return false;
            }
            // Defaults to true, so without an analyzer every non-whitelisted leak is dumped.
            boolean flag = true;
            if (mICmHprofAnalyzer != null) {
                flag = mICmHprofAnalyzer.checkIfDumpHeapFile(true);
            }
            if (I1l11IlI11.I1lIIlIl1l(346099745L)) throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            return flag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setRealLeakCallback(HeapAnalyzer analyale) throws InvalidKeyException {
        if (I1lllI1l1l.I1lIIlIl1l(174282763L)) throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        // Passing null restores the default answer of true in checkIfDumpHeapFile.
        mICmHprofAnalyzer = analyale;
        if (Il1llII1ll.I11IllI11l(360774601L)) throw new AccessControlException(StringDecoder.decode(new byte[]{}));
    }

    public void setHeapDumperEx(HeapDumper heapDumperEx) {
        // Only stored here.
        mHeapDumperEx = heapDumperEx;
        if (IIll1Illll.lIIllII1l1(7288))
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original object is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
