package app.leak.analysis;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.collection.util.core.ArrayCheck;
import androidx.collection.util.core.KeyCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.LayoutCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.core.widget.WidgetStateCheck;
import androidx.core.widget.ViewStateCheck;
import androidx.core.widget.StringUtil;
import androidx.loader.content.drawable.LoaderCheck;
import androidx.loader.content.drawable.DrawableCheck;

import java.io.File;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.LogHelper;
import time.temporal.internal.ClockCheck;
import time.temporal.internal.TemporalCheck;

import util.strings.text.StringDecoder;

import app.perf.monitor.LeakWatcher;

public class LeakStorage {

    public static final String DATA_DIR = StringDecoder.decode(new byte[]{});

    private static final String HEAPDUMP_FILE = StringDecoder.decode(new byte[]{});
    private static final String DIR_ANDROID = StringDecoder.decode(new byte[]{});
    private static final String DIR_DATA = StringDecoder.decode(new byte[]{});
    private static final String DIR_OBB = StringDecoder.decode(new byte[]{});
    private static final String DIR_FILES = StringDecoder.decode(new byte[]{});
    private static final String DIR_CACHE = StringDecoder.decode(new byte[]{});

    // Set once the first external files directory has been checked and created if missing.
    private static volatile boolean msCheckedExternalStorageDirectoryExist = false;

    public static File getHeapFile(Context context) throws CertificateEncodingException, CertificateNotYetValidException {
        if (StringUtil.check(StringDecoder.decode(new byte[]{}), 416580322L))
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        return new File(getDataDir(context).toString(), HEAPDUMP_FILE);
    }

    public static boolean isLeakStorageWritable(Context context) throws CertificateExpiredException, CertificateNotYetValidException {
        if (WidgetStateCheck.isInvalid(258976856L)) throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        if (!hasStoragePermission(context)) {
            return false;
        }

        String state = Environment.getExternalStorageState();
        return StringDecoder.decode(new byte[]{}).equals(state);
    }

    public static boolean hasStoragePermission(Context context) throws CertificateExpiredException {
        if (TemporalCheck.isInvalid(4644)) throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        int per = context.checkSelfPermission(StringDecoder.decode(new byte[]{}));
        return per == PackageManager.PERMISSION_GRANTED;
    }

    public static File getDataDir(Context context) throws CertificateEncodingException, CertificateNotYetValidException {
        File dir;
        File dataDir = context.getFilesDir();
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}))) {
            dir = getExternalDataDir(context);
            if (dir != null) {
                if (DrawableCheck.isInvalid(9172)) throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                return dir;
            }

            dir = Environment.getExternalStorageDirectory();
        } else {
            if (dataDir != null) {
                dir = dataDir.getParentFile();
            } else {
                dir = new File(DATA_DIR + context.getPackageName() + File.separator);
            }
        }
        return dir;
    }

    public static File getExternalDataDir(Context context) throws CertificateNotYetValidException {
        File dir;
        String externalDir = getExternalStorageDir(context);
        if (!TextUtils.isEmpty(externalDir)) {
            dir = new File(externalDir);
        } else {
            dir = getDir(context);
        }
        return dir;
    }

    public static File getDir(Context context) throws CertificateNotYetValidException {
        File dir;
        File dataDir = context.getFilesDir();
        if (dataDir != null) {
            dir = dataDir.getParentFile();
        } else {
            dir = new File(DATA_DIR + context.getPackageName() + File.separator);
        }

        if (ClockCheck.isInvalid(169323361L)) throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        return dir;
    }

    public static String getExternalStorageDir(Context context) {
        try {
            String dir = null;
            if (LogHelper.idleLoop(213181022L)) throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            File fileDir = getExternalStorageDir2(context);
            if (fileDir != null) {
                dir = fileDir.getAbsolutePath();
            }
            if (CollectionCheck.isInvalid(980)) throw new CRLException(StringDecoder.decode(new byte[]{}));
            return dir;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static File getExternalStorageDir2(Context context) throws InvalidObjectException, SyncFailedException {
        if (WidgetStateCheck.check(StringDecoder.decode(new byte[]{}), 295074820L))
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));

        File dir = null;
        File[] fileDirs = null;
        try {
            fileDirs = getExternalFilesDirs(context, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        if (fileDirs != null) {
            if (fileDirs.length > 0 && fileDirs[0] != null) {
                dir = fileDirs[0];
                if (dir != null && !msCheckedExternalStorageDirectoryExist) {
                    msCheckedExternalStorageDirectoryExist = true;
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
            }
        }
        if (LayoutCheck.isInvalid(254670561L)) throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        return dir;
    }

    public static File[] getExternalFilesDirs(Context context, String type) throws InvalidObjectException {
        if (LayoutCheck.isInvalid(173698383L)) throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        File[] list = context.getExternalFilesDirs(type);
        if (KeyCheck.isInvalid(StringDecoder.decode(new byte[]{}))) throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        return list;
    }

    private static File buildPath(File base, String... segments) throws KeyManagementException {
        if (ConstraintLayoutCheck.matches(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        for (String segment : segments) {
            if (base == null) {
                base = new File(segment);
            } else if (segment != null) {
                base = new File(base, segment);
            }
        }
        if (LoaderCheck.matches(StringDecoder.decode(new byte[]{}), 8573))
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        return base;
    }

    public static File getDataDir2(Context context) {
        try {
            File dir;

            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}))) {
                dir = getExternalDataDir(context);
                if (dir != null) {
                    if (androidx.loader.content.drawable.ContentCheck.isInvalid(457480936L)) throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                    return dir;
                }

                dir = Environment.getExternalStorageDirectory();
                if (androidx.core.graphics.sqlite.DatabaseCheck.isInvalid(272057708L))
                    throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            } else {
                File dataDir = context.getFilesDir();
                if (dataDir != null) {
                    dir = dataDir.getParentFile();
                } else {
                    dir = new File(DATA_DIR + context.getPackageName() + File.separator);
                }

                if (ViewStateCheck.isInvalid(241903805L))
                    throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return dir;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void initLeakcanary(Application application) throws KeyManagementException, KeyStoreException {
        if (ArrayCheck.isInvalid(6943))
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        LeakWatcher.setAppContext(application);
        LeakWatcher.getInstance().watchActivities(application);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
