/*
 * Caches device reports as JSON files under the app's files directory and uploads them in merged
 * batches once a network connection is up. submit posts a SubmitTask to thread 2, and writeReport
 * serialises each report to a file named by hashFileName. Every write arms a 30-minute MSG_REPORT
 * message on ReportHandler, and the 20th write forces a flush. sendPendingReports reads all cached
 * files under a file lock, splits them into groups of at most five and hands each group to
 * uploadBatch, which merges their JSON arrays into one POST request. mIsReporting, saveCount and
 * lock are instance state shared by these methods, several of which call
 * MainHandler.currentlyOn(2) before working.
 */
package app.stats;

import android.net.NetworkInfo;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;

import app.log2.AppLog;
import app.net.dispatch.BackoffPolicy;
import app.net.dispatch.ImageLoader;
import app.net.dispatch.ImageLoaderImpl;
import app.net.monitor.NetworkMonitor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.MainHandler;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.lang.reflect.Modifier;
import java.net.NoRouteToHostException;
import java.nio.channels.FileLock;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportUploader {

    /**
     * The what code for the delayed flush message that ReportHandler handles.
     */
    static final int MSG_REPORT = 1;
    /**
     * The largest number of cached reports merged into one upload request.
     */
    private static final int REPORT_CACHE_LIMIT = 5;
    /**
     * 1,800,000 ms, i.e. 30 minutes before a scheduled flush runs.
     */
    private static final int REPORT_DELAY = 1800000;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ReportUploader sInstance = null;
    /**
     * Held between lockFile and unlockFile; null when no lock is held, which makes unlockFile do
     * nothing.
     */
    private FileLock lock = null;
    ReportHandler handler = null;

    /**
     * Set once uploadBatch has built a request; while it is true, sendPendingReports returns
     * early.
     */
    volatile boolean mIsReporting = false;

    /**
     * Writes since the last sendPendingReports call; reaching 20 in writeReport triggers
     * scheduleReport.
     */
    private int saveCount;
    private ImageLoader requestQueue;

    /**
     * Only the process whose type is 0 registers a NetworkObserver with NetworkMonitor; every
     * process gets the handler and the request queue.
     */
    private ReportUploader() {
        requestQueue = ImageLoaderImpl.create(LauncherApp.getContext());
        int processType = LauncherApp.getProcessType();
        handler = new ReportHandler(ReportUploader.this);
        if (processType == 0) {
            NetworkMonitor.getInstance().addObserver(new NetworkObserver(ReportUploader.this));
        }
    }

    /**
     * Creates the single instance lazily with double-checked locking. The unsynchronized null test
     * skips the lock once the instance exists, and the second test inside the lock stops two
     * threads that both saw null from building two instances.
     */
    public static ReportUploader getInstance() {
        try {
            if (sInstance == null) {
                synchronized (ReportUploader.class) {
                    if (sInstance == null) {
                        sInstance = new ReportUploader();
                    }
                }
                if (l1II111l1I.IlIIllIlIl(352966253L)) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
            }
            return sInstance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void submit(DeviceInfo report, boolean saveOnly) {
        // Posting defers the work to thread 2, so this returns before anything is saved or sent.
        MainHandler.post(2, new SubmitTask(ReportUploader.this, saveOnly, report));
        if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 1853)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void scheduleReport() {
        // When MainHandler.runningOn(2) is true the flush runs inline; otherwise it is posted to
        // thread 2 as a FlushTask.
        if (MainHandler.runningOn(2)) {
            sendPendingReports();
        } else {
            MainHandler.post(2, new FlushTask(ReportUploader.this));
        }
    }

    final void sendPendingReports() {
        try {
            if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}), 166380276L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // Reset before the mIsReporting check, so the 20-write trigger starts counting again
            // even when this flush is skipped.
            saveCount = 0;
            if (mIsReporting) return;
            MainHandler.currentlyOn(2);
            android.net.NetworkInfo ni = NetworkMonitor.getInstance().getActiveNetworkInfo();
            // With no available, connected network, the else branch arms MSG_REPORT, so the flush
            // is retried in 30 minutes.
            if (ni != null && ni.isAvailable() && ni.isConnected()) {
                // The lock covers only the reading of cached files and is released before any
                // upload.
                lockFile();
                ArrayList<DeviceInfo> reports = loadCachedReports();
                unlockFile();
                // null means the directory was missing or could not be listed, and empty means no
                // file parsed; either way nothing is sent.
                if (reports == null || reports.size() == 0) {
                    if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6055)) {
                        throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                int size = reports.size();

                // Upload the cached reports in batches of REPORT_CACHE_LIMIT
                if (reports.size() > REPORT_CACHE_LIMIT) {
                    // Example with 12 reports: the batches are [0,5) and [5,10), then end is
                    // clamped to 12, giving [10,12). After that start equals end, so the loop
                    // stops with count 12, which equals size.
                    int start = 0, end = REPORT_CACHE_LIMIT, count = 0;
                    while (start < end && end <= reports.size()) {
                        count += (end - start);
                        uploadBatch(reports.subList(start, end));
                        start = end;
                        end += REPORT_CACHE_LIMIT;
                        if (end > reports.size()) {
                            end = reports.size();
                        }
                    }
                    // Comparing count with size records whether every loaded report fell into a
                    // batch.
                    AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + (size != count ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})));
                } else {
                    // Five or fewer reports go up as a single request.
                    uploadBatch(reports);
                }

            } else {
                // The hasMessages check keeps at most one pending MSG_REPORT, so repeated calls do
                // not stack timers.
                if (!handler.hasMessages(MSG_REPORT)) {
                    handler.sendEmptyMessageDelayed(MSG_REPORT, REPORT_DELAY);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each report's getJson is parsed as a JSON array, and its elements are appended to the first
     * array that parsed, so reports holding [a], [b,c] and [d] become one payload [a,b,c,d]. A
     * report whose JSON fails to parse is skipped with a printed stack trace, and the others still
     * go up.
     */
    private void uploadBatch(List<DeviceInfo> reports) {
        try {
            MainHandler.currentlyOn(2);
            JSONArray combinedReport = null;
            try {
                for (Iterator iterator = reports.iterator(); iterator.hasNext(); ) {
                    DeviceInfo report = (DeviceInfo) iterator.next();
                    // A null entry aborts the whole batch after releasing any held lock, so no
                    // request is sent for any report in it.
                    if (report != null) {
                        if (combinedReport == null) {
                            try {
                                combinedReport = new JSONArray(report.getJson());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            JSONArray array2 = null;
                            try {
                                array2 = new JSONArray(report.getJson());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (array2 != null) {
                                for (int i = 0; i < array2.length(); i++) {
                                    try {
                                        Object object = array2.get(i);
                                        combinedReport.put(object);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } else {
                        unlockFile();
                        if (lI1l1lIlIl.IllIl11lI1(83)) {
                            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                }

                // If no report yielded an array, nothing is sent and mIsReporting stays false.
                if (combinedReport == null) {
                    unlockFile();
                    return;
                }
                // From here on, sendPendingReports calls return at the mIsReporting check.
                mIsReporting = true;

                // The merged array is wrapped in a new DeviceInfo only to build the request body;
                // ResultCallback2 gets the batch list itself, which is a subList view when more
                // than five reports were loaded.
                DeviceInfo report = new DeviceInfo();
                report.setJson(combinedReport.toString());
                JsonPostRequest request = new JsonPostRequest(ReportUploader.this, report.getEmptyPayload(), new JSONObject(report.toPayloadString()),
                        new ResultCallback2(ReportUploader.this, reports), new ProgressReceiver(ReportUploader.this));
                request.setRetryPolicy(new BackoffPolicy());
                requestQueue.add(request);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null when the cache directory is missing, is not a directory or cannot be listed.
     * Otherwise it returns a list of every file that readReport could parse, and unreadable files
     * are left out.
     */
    private ArrayList<DeviceInfo> loadCachedReports() throws EOFException, CertificateParsingException {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 213931932L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        ArrayList<DeviceInfo> reports = null;
        File[] files = null;
        boolean listFailed = false;
        try {
            // Any exception while resolving or listing the directory leaves reports null, so
            // nothing is loaded.
            File dir = new File(getCacheDirectory());
            if (dir.exists() && dir.isDirectory()) {
                files = dir.listFiles();
                if (files == null) {
                    listFailed = true;
                } else {
                    reports = new ArrayList<DeviceInfo>();
                }
            }
        } catch (Exception e) {
            // cache directory not accessible, nothing to load
        }
        if (listFailed) {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        if (reports != null) {
            // files is non-null here, because reports is only created after listFiles succeeds.
            for (File file : files) {
                try {
                    DeviceInfo report = readReport(file);
                    if (report != null) {
                        reports.add(report);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (IIIIlIll1l.I1lIIlIl1l(6146)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return reports;
    }

    /**
     * Parses one cache file into a DeviceInfo with a default Gson; any failure is printed and
     * gives null, which loadCachedReports skips.
     */
    private DeviceInfo readReport(File file) {
        try {
            FileReader fr = new FileReader(file);
            Gson gson = new Gson();
            DeviceInfo report = gson.fromJson(fr, DeviceInfo.class);
            return report;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A null report is ignored. Because the file name comes from hashFileName, two reports with
     * the same JSON payload map to the same file, and the later write replaces the earlier one.
     */
    void writeReport(DeviceInfo report) {
        try {
            if (lll11IllI1.IlIll11lI1(871931486L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (report != null) {
                MainHandler.currentlyOn(2);
                // Final and static fields are excluded, so only the report's other fields are
                // written.
                Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC).create();
                try {
                    File cacheDir = new File(getCacheDirectory());
                    if (!cacheDir.exists()) {
                        cacheDir.mkdir();
                    }
                    File reportFile = new File(cacheDir, hashFileName(report.getJson()));
                    FileWriter fw = new FileWriter(reportFile);
                    // The lock spans only the serialisation and the close of the writer.
                    lockFile();
                    gson.toJson(report, report.getClass(), gson.newJsonWriter(fw));
                    fw.close();
                    unlockFile();

                    // Each successful write makes sure a flush is pending within 30 minutes.
                    if (!handler.hasMessages(MSG_REPORT)) {
                        handler.sendEmptyMessageDelayed(MSG_REPORT, REPORT_DELAY);
                    }
                    // The 20th write since the last flush starts one right away through
                    // scheduleReport.
                    saveCount++;
                    if (saveCount >= 20) {
                        scheduleReport();
                    }
                } catch (Exception e) {
                    // On any failure the lock is released if held, and the report is not cached.
                    unlockFile();
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the cache path from the app's files directory and a fixed subdirectory name;
     * writeReport creates that directory with mkdir when it is missing.
     */
    final String getCacheDirectory() {
        return new StringBuilder()
                .append(LauncherApp.getApplication().getFilesDir().getAbsolutePath())
                .append(File.separator)
                .append(StringDecoder.decode(new byte[]{}))
                .toString();
    }

    // File name made of the hash codes of both halves of the payload
    String hashFileName(String payload) {
        // Splits at length/2, so for "abcde" the halves are "ab" and "cde", with hash codes 3105
        // and 98340, giving "310598340". Hash codes can be negative, so a minus sign may appear
        // inside the name.
        int length = payload.length();
        return new StringBuilder()
                .append(payload.substring(0, length / 2).hashCode())
                .append(payload.substring(length / 2).hashCode())
                .toString();
    }

    /**
     * Opens a fixed lock file in the files directory and blocks in FileChannel.lock until an
     * exclusive lock is granted; on failure the error is only printed and lock is not assigned.
     */
    final void lockFile() {
        try {
            File lockFile = new File(LauncherApp.getApplication().getFilesDir(), StringDecoder.decode(new byte[]{}));
            FileOutputStream fos = new FileOutputStream(lockFile);
            lock = fos.getChannel().lock();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Releases the lock and clears the field, so a second call finds null and does nothing.
     */
    final void unlockFile() {
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            lock = null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased cast as in ReportHandler; it lets the Throwable catch blocks rethrow checked
        // exceptions unchanged.
        throw (T) thrown;
    }
}
