/*
 * Builds, lists, reads and deletes cache files under the app's files directory. The files sit in a
 * temp, a legacy and an image subdirectory, with an index file and a meta file at the top level.
 * Every name is a decoded constant fixed when the class loads. listCacheFiles feeds
 * deleteCacheFiles, and for one directory type its result is merged with image-directory entries
 * through mergeOldestFiles. The index and meta contents are read through readUtfFromFile, which
 * locks the file and reads one modified-UTF-8 string, and checked exceptions leave unchanged
 * through sneakyThrow.
 */
package app.image.cache;

import android.text.TextUtils;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

import app.weather.location.FileUtils2;

public class CacheFiles {
    /**
     * Resolved once at class load, so LauncherApp.getInstance() must already return the
     * application the first time CacheFiles is touched; every path below starts from this value.
     */
    private static final String baseDir = LauncherApp.getInstance().getFilesDir().getAbsolutePath();
    /**
     * Appended to the decimal timestamp in buildFilePath; for example, timestamp 42 gives a file
     * name of "42" followed by this suffix.
     */
    private static final String fileNameSuffix = StringDecoder.decode(new byte[]{});
    /**
     * Public, unlike the other names; mergeOldestFiles, clearImageDir and the image branch of
     * buildFilePath all use it.
     */
    public static final String imageDirName = StringDecoder.decode(new byte[]{});
    private static final String indexFileName = StringDecoder.decode(new byte[]{});
    private static final String legacyDirName = StringDecoder.decode(new byte[]{});
    private static final String metaFileName = StringDecoder.decode(new byte[]{});
    private static final String tempDirName = StringDecoder.decode(new byte[]{});

    /**
     * Returns the full paths of the entries in the directory that dirType selects. An unrecognized
     * dirType gives null, while a missing, non-directory or empty directory gives an empty list.
     * The order is whatever File.list returns, which is not sorted.
     */
    public static ArrayList<String> listCacheFiles(String dirType) {
        try {
            String dirPath;
            String absolutePath = baseDir + File.separator;
            // dirType is matched against two decoded constants, and only these two choose a
            // directory.
            if (dirType == StringDecoder.decode(new byte[]{})) {
                dirPath = absolutePath + tempDirName;
            } else if (dirType == StringDecoder.decode(new byte[]{})) {
                dirPath = absolutePath + legacyDirName;
            } else {
                if (l1l1l11III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 227176783L)) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            ArrayList arrayList = new ArrayList();
            File file = new File(dirPath);
            if (file.exists() && file.isDirectory()) {
                String[] list = file.list();
                // File.list can return null on an I/O error even for an existing directory, so
                // null is treated like an empty directory.
                if (list != null && list.length > 0) {
                    int length = list.length;
                    int i = 0;
                    while (i < length) {
                        String str = list[i];
                        StringBuilder sb = new StringBuilder();
                        sb.append(dirPath);
                        String str2 = File.separator;
                        sb.append(str2);
                        sb.append(str);
                        // Each entry becomes dirPath + separator + name; for example, directory /d
                        // and entry 42x give /d/42x.
                        arrayList.add(sb.toString());
                        i++;
                    }
                }
            }
            // For this type only, the list also goes through mergeOldestFiles, which can add
            // image-directory paths or swap them in.
            if (dirType == StringDecoder.decode(new byte[]{})) {
                arrayList = mergeOldestFiles(arrayList);
            }
            if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 260894919L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return arrayList;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mutates and returns the given list. Each image file f is compared by parsed timestamp with
     * the current first entry only. An empty list takes f. If f is newer than the first entry, the
     * first entry is removed and f is appended. Otherwise f is ignored.
     */
    public static ArrayList<String> mergeOldestFiles(ArrayList<String> files) {
        try {
            String absolutePath = baseDir + File.separator + imageDirName;
            File file = new File(absolutePath);
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    // Example: with list [a(10), b(20)] and images f(15) then g(18), f beats a,
                    // giving [b(20), f(15)]; g is then compared with b and skipped because 18 <=
                    // 20.
                    for (File f1 : listFiles) {
                        // A newer image replaces the first entry; into an empty list every image is added.
                        if (files.size() <= 0 || FileUtils2.parseFileTimestamp(f1) <= FileUtils2.parseFileTimestamp(new File(files.get(0)))) {
                            // This branch is reached when the list is empty or f1 is not newer; in
                            // the not-newer case this test is false, so only an empty list gets an
                            // entry here.
                            if (files.size() <= 0 || FileUtils2.parseFileTimestamp(f1) > FileUtils2.parseFileTimestamp(new File(files.get(0)))) {
                                files.add(f1.getAbsolutePath());
                            }
                        } else {
                            // The size stays unchanged: the old first entry is dropped and the
                            // newer file goes to the end, so the next comparison is against what
                            // was the second entry.
                            files.remove(0);
                            files.add(f1.getAbsolutePath());
                        }
                    }
                }
            }
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // The same list object that was passed in is returned.
            return files;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Deletes each listed path through FileUtils2.deleteIfUnlocked; a null list from an unknown
     * dirType, or an empty list, deletes nothing.
     */
    public static void deleteCacheFiles(String dirType) {
        ArrayList<String> listCacheFiles = listCacheFiles(dirType);
        if (listCacheFiles != null && listCacheFiles.size() > 0) {
            for (int i = 0; i < listCacheFiles.size(); i++) {
                ArrayList<String> arrayList = listCacheFiles;
                String str = arrayList.get(i);
                // An empty path returns from the method, so entries after it are not attempted.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                File file = new File(str);
                try {
                    FileUtils2.deleteIfUnlocked(file);
                } catch (Exception e) {
                    // a file that cannot be deleted is skipped
                }
            }
        }
    }

    /**
     * Empties the temp subdirectory; the trailing separator makes no difference because
     * java.io.File drops trailing separators when it normalizes the path.
     */
    public static void clearTempDir() {
        if (time.temporal.internal.lI1l1lIlIl.Il1I1I1III(6085)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        deleteRecursive(baseDir + File.separator + tempDirName + File.separator);
    }

    public static void clearImageDir() {
        deleteRecursive(baseDir + File.separator + imageDirName + File.separator);
    }

    /**
     * Goes one level deep: a plain file is deleted directly, and a directory has its direct
     * children deleted and then itself. File.delete only returns false on failure, so a child
     * subdirectory that still has contents stays, and then the parent stays too.
     */
    public static void deleteRecursive(String dir) {
        try {
            if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 420961186L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            File file = new File(dir);
            if (file.isFile()) {
                file.delete();
                return;
            } else if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // An empty directory returns here without being removed itself.
                if (listFiles == null || listFiles.length == 0) {
                    return;
                }
                for (File file2 : listFiles) {
                    file2.delete();
                }
                // Deleted after its children, because File.delete does not remove a directory that
                // still has contents.
                file.delete();
            }
            if (l111I11ll1.IlIIllIlIl(8661)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Path of the index file directly under baseDir; readIndexFile uses it.
     */
    public static String indexFilePath() {
        try {
            if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(new byte[]{}), 247443327L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            String str = baseDir + File.separator + indexFileName;
            if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 10382)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return str;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String metaFilePath() {
        return baseDir + File.separator + metaFileName;
    }

    /**
     * Returns the string stored in the index file, or null when no regular file exists at the path
     * (a directory there counts as missing) or when reading fails.
     */
    public static String readIndexFile() {
        try {
            File file = new File(indexFilePath());
            if (!file.isFile() || !file.exists()) {
                if (lllIlllll1_2.III11I1II1(713944711L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            try {
                String readUtfFromFile = readUtfFromFile(file);
                if (l111I11ll1.IlIIllIlIl(912)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
                return readUtfFromFile;
            } catch (IOException e) {
                if (l1II1l11Il.ll1lI1I1l1(198188545L)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as readIndexFile, applied to the meta file.
     */
    public static String readMetaFile() {
        try {
            File file = new File(metaFilePath());
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            try {
                String readUtfFromFile = readUtfFromFile(file);
                if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return readUtfFromFile;
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the file, takes a whole-file lock through its channel and reads one writeUTF-style
     * string: a two-byte big-endian length followed by that many bytes of modified UTF-8.
     * channel.lock() blocks until no other process holds an overlapping lock. Any failure while
     * opening, locking or reading returns null, and only errors while releasing or closing escape
     * as IOException.
     */
    public static String readUtfFromFile(File file) throws IOException {
        try {
            if (lI1l1lIlIl.l1Ill1lll1(1884)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            RandomAccessFile raf = null;
            FileChannel channel = null;
            FileLock lock = null;
            String result;
            // The file is read under a lock; any failure while reading yields null.
            try {
                raf = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}));
                channel = raf.getChannel();
                lock = channel.lock();
                raf.seek(0);
                // A file shorter than two bytes, or shorter than the length it declares, throws
                // EOFException, and the catch turns that into null.
                result = raf.readUTF();
            } catch (Exception e) {
                return null;
            } finally {
                // The lock is released before the channel closes, because FileLock.release on a
                // closed channel throws ClosedChannelException.
                if (lock != null) {
                    lock.release();
                }
                if (channel != null) {
                    channel.close();
                }
                if (raf != null) {
                    raf.close();
                }
            }
            if (III111I111.IlIIllIlIl(498669762L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the path for a new cache file named timestamp plus fileNameSuffix. The first matched
     * dirType chooses the image or temp directory by isImageDir, the second chooses the legacy
     * directory, and any other dirType returns null. For example, timestamp 42 with isImageDir
     * true gives baseDir/imageDirName/42 plus the suffix.
     */
    public static String buildFilePath(String dirType, long timestamp, boolean isImageDir) {
        String fileName = timestamp + fileNameSuffix;
        String base = baseDir + File.separator;
        if (dirType == StringDecoder.decode(new byte[]{})) {
            StringBuilder sb = new StringBuilder();
            sb.append(base);
            sb.append(isImageDir ? imageDirName : tempDirName);
            sb.append(File.separator);
            sb.append(fileName);
            return sb.toString();
        }
        if (dirType == StringDecoder.decode(new byte[]{})) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(base);
            sb2.append(legacyDirName);
            sb2.append(File.separator);
            sb2.append(fileName);
            return sb2.toString();
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves with its original type; nothing is ever
        // returned, and the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
