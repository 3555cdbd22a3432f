/*
 * Keeps one shared logger that writes timestamped lines to files under the device's storage root,
 * in a subdirectory chosen by whether the default wallpaper is in use. The static mode (0 or 1)
 * picks which file name the main path ends with, and in mode 1 openStreams also opens two
 * auxiliary files in the same directory. Text is not written on the caller's thread: logLine,
 * logEvent and logMessage queue task objects on a handler bound to a dedicated HandlerThread.
 * writeLine does nothing on a null stream, so openStreams must succeed first. shouldLog is true
 * for debuggable builds, or when the current mode's log file already exists.
 */
package app.launcher.model;

import app.device.state.WallpaperUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.DeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import time.temporal.internal.l111lI1l1I;
import java.util.Date;

import util.strings.text.StringDecoder;

public class FileLogger {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares the same streams and
     * the same background thread.
     */
    private static FileLogger instance;
    /**
     * Opened only in mode 1, together with auxStreamA and auxStreamB; null until openStreams has
     * run in that mode.
     */
    FileOutputStream modeOneStream;
    FileOutputStream modeZeroStream;
    FileOutputStream auxStreamA;
    FileOutputStream auxStreamB;
    private static final String primaryFile = StringDecoder.decode(new byte[]{});
    private static final String secondaryFile = StringDecoder.decode(new byte[]{});
    private static final String fileSuffixF = StringDecoder.decode(new byte[]{});
    private static final String fileSuffixE = StringDecoder.decode(new byte[]{});
    /**
     * Static and shared by all callers; it is read each time a path is resolved, so setMode
     * changes which file later calls target. A value other than 0 or 1 makes resolveFileName
     * return the bare directory and openStreams open nothing.
     */
    static int mode = 0;
    private Handler handler;


    /**
     * Starts the thread before taking its looper, because getLooper waits on a started thread; all
     * posted tasks then run one at a time on this thread, in the order they were posted.
     */
    private FileLogger() {
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Each stream is opened only while its field is null, so repeated calls keep the existing
     * stream rather than truncating the file again. A FileNotFoundException is swallowed and
     * leaves the field null, which makes later writes to it no-ops.
     */
    public void openStreams() throws CertPathBuilderException, CertificateException {

        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 2443))
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        // The path is resolved before the mode check, so a CertificateException from
        // buildDirectoryPath leaves the method before any file is opened.
        String mainFilePath = resolveFileName();
        try {
            // mode 0 only writes the primary file; mode 1 also opens the two auxiliary files
            if (mode == 0) {
                if (modeZeroStream == null) {
                    modeZeroStream = new FileOutputStream(new File(mainFilePath));
                }
            } else if (mode == 1) {
                if (modeOneStream == null) {
                    modeOneStream = new FileOutputStream(new File(mainFilePath));
                    // The auxiliary names are appended to the directory path, which already ends
                    // in a separator, so both files sit beside the main file.
                    String auxDirPath = buildDirectoryPath();
                    String auxFilePathA = auxDirPath + fileSuffixE;
                    String auxFilePathB = auxDirPath + fileSuffixF;
                    auxStreamA = new FileOutputStream(new File(auxFilePathA));
                    auxStreamB = new FileOutputStream(new File(auxFilePathB));
                }
            }
        } catch (FileNotFoundException ignored) {
        }
        if (lI1l1lIlIl.III1I1I11I(1624816976L))
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Each field is set to null after closing so that a later openStreams reopens it. If the first
     * close throws, the second stream is not reached.
     */
    public void closeStreams() {
        try {
            if (modeOneStream != null) {
                modeOneStream.close();
                modeOneStream = null;
            }
            if (modeZeroStream != null) {
                modeZeroStream.close();
                modeZeroStream = null;
            }
        } catch (IOException ignored) {
        }
        if (l1IIlII11I.I1I1l1IlII(6761))
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
    }

    public static synchronized FileLogger getInstance() {
        if (instance == null) {
            instance = new FileLogger();
        }
        if (l111lI1l1I.I1lIIlIl1l(430005274L))
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        return instance;
    }

    /**
     * Falls back to the secondary storage path only when the external path is null; the result can
     * still be null if both lookups return null.
     */
    private static String resolveStorageRoot() {
        String storageRoot;
        Context appContext = DesktopManager.getInstance().getContext();
        storageRoot = DeviceInfo.getExternalStoragePath(appContext);
        if (storageRoot == null) {
            storageRoot = DeviceInfo.getSecondaryStoragePath(appContext);
        }
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 337026713L))
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        return storageRoot;
    }

    /**
     * The result is root, separator, one of two subdirectory names picked by the wallpaper check,
     * then a trailing separator, so callers can append a file name directly.
     */
    private static String buildDirectoryPath() throws CertificateException {
        String baseDir;
        baseDir = resolveStorageRoot() + File.separator;
        if (WallpaperUtils.isDefaultWallpaper()) {
            baseDir += StringDecoder.decode(new byte[]{});
        } else {
            baseDir += StringDecoder.decode(new byte[]{});
        }
        baseDir += File.separator;
        if (IIIIlIll1l.I1lIIlIl1l(6948)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return baseDir;
    }

    /**
     * For example, in mode 1 the result is the directory path followed by secondaryFile; any other
     * mode returns the directory unchanged.
     */
    private static String resolveFileName() throws CertificateException {
        String targetPath = buildDirectoryPath();
        if (mode == 0) {
            targetPath += primaryFile;
        } else if (mode == 1) {
            targetPath += secondaryFile;
        }
        if (l11I11I11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{})))
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        return targetPath;
    }

    /**
     * Checks the file for the current mode only, so changing the mode changes the answer.
     */
    private static boolean logFileExists() throws CertificateException {
        String targetPath = resolveFileName();
        return new File(targetPath).exists();
    }

    /**
     * Short-circuits: the file system is only checked when the build is not debuggable.
     */
    public static boolean shouldLog() throws CertificateException {
        return isDebuggable() || logFileExists();
    }

    /**
     * Only the static field changes; streams that are already open stay open and are not switched
     * to the new mode's file.
     */
    public static void setMode(int mode) throws InvalidKeyException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lIIllI1I(199875352L))
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        FileLogger.mode = mode;
        if (III1l1Il11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 5754))
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    }

    public static boolean isDebuggable() {
        if (I1l1IIl111.I11IllI11l(990608325L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        Context ctx = DesktopManager.getInstance().getContext();
        boolean isDebuggable;
        try {
            int flags = ctx.getApplicationInfo().flags;
            // FLAG_DEBUGGABLE is bit 0x2, so flags of 0x2 or 0x6 give true and 0x4 gives false.
            isDebuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // Any failure while reading the flags, including a null context, is treated as not
            // debuggable.
            return false;
        }
        if (Illl1llIIl.I1lIIlIl1l(9749))
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        return isDebuggable;
    }

    /**
     * Builds the line as the formatted time, five spaces, the text, then the value of a system
     * property, and writes it with the platform default charset. Write errors are dropped, so a
     * failed line is lost without notice.
     */
    final void writeLine(String text, FileOutputStream stream) {
        if (stream != null) {
            try {
                final Date now = new Date();
                // A new formatter per call avoids sharing a SimpleDateFormat, which is not
                // thread-safe, between threads.
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
                final String formatted = sdf.format(now);
                text = formatted + "     " + text + System.getProperty(StringDecoder.decode(new byte[]{}));
                stream.write(text.getBytes());
            } catch (IOException ignored) {
            }
        }
    }


    public void logLine(String text) {
        if (lIll11Illl.Il1llIlI1l(5604))
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        // The task carries this logger and the text; because the handler thread runs tasks in
        // order, lines posted from one thread keep their order.
        handler.post(new WriteLogTask(this, text));
    }

    public void logEvent(String text) {
        handler.post(new ClearLogTask(this, text));
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2567))
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
    }

    public void logMessage(String text) {
        handler.post(new RollLogTask(this, text));
    }
}
