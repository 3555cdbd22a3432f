/*
 * Static helpers that save and load serialized Java objects, copy single files, directory trees
 * and Android assets, read a whole file as text, and delete files or directory trees. Each method
 * opens and closes its own streams, and the tree operations recurse through themselves or a
 * sibling: copyDirectory uses copyFile, deleteFileOrDirectory uses deleteDirectory and
 * deleteDirectoryChildren, and copyAssetsDirectory uses isAssetDirectory and extractAsset. Many
 * failures are caught and turned into a false or null result, while methods wrapped in a catch of
 * Throwable pass anything else on through sneakyThrow without declaring it. Several methods first
 * call a static check on another class and throw when that check returns true. The shared state is
 * the three static fields, which are set up once when the class loads.
 */
package com.sys.launcher.utils;

import app.log2.AppLog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.ArrayMap;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.channels.FileLock;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import org.apache.http.util.EncodingUtils;

public class FileUtils2 {

    /**
     * Used as the log tag by saveObject and readObjectQuietly when they report a caught exception
     * through AppLog.logTrace.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Built once at class load from a decoded pattern. SimpleDateFormat instances are not
     * thread-safe, so any use from more than one thread needs outside locking.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
    /**
     * Filled once by the static initializer below and not changed by any method shown here.
     */
    private static final ArrayMap<String, String> constantMap = new ArrayMap<>();

    /**
     * Returns the deserialized object, or null when the file is null or missing or the read fails.
     * Readers share the lock taken here, and a concurrent saveSerializable waits for it because
     * that method takes an exclusive lock.
     */
    public static Object readObjectFromFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        FileLock fileLock = null;
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Takes a shared lock from position 0 over Long.MAX_VALUE bytes, which covers the
            // whole file whatever its size. Java only allows a shared lock on a channel opened for
            // reading, which this FileInputStream channel is.
            fileLock = fileInputStream.getChannel().lock(0L, Long.MAX_VALUE, true);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // readUnshared returns a new object that later reads on this stream may not refer back
            // to. Because it returns from inside the try, the finally block still releases the
            // lock and closes both streams.
            return objectInputStream.readUnshared();
        } catch (FileNotFoundException unused) {
        } catch (EOFException e) {
            // EOFException is a subclass of IOException, so it is caught first and gets its own
            // handler. An empty or truncated file lands here and is kept on disk, as it is for any
            // other IOException.
            e.printStackTrace();
        } catch (IOException unused) {
        } catch (Exception unused) {
            // content that cannot be deserialized is discarded
            file.delete();
        } catch (OutOfMemoryError unused) {
        } finally {
            // Releases the lock before closing the streams. Each close is wrapped on its own, so a
            // failure in one step does not skip the others.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException unused) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused) {
                }
            }
        }
        // Every path that does not return the object ends here, including the branch that deletes
        // the file.
        return null;
    }

    static {
        // Each put pairs a decoded key with a decoded value. ArrayMap keeps one value per key, so
        // a later put with an equal key replaces the earlier value and does not add an entry.
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // This entry uses a literal key rather than a decoded one. It follows the same
        // replace-on-equal-key rule as the others.
        constantMap.put("", StringDecoder.decode(new byte[]{}));
        constantMap.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Returns true only when the object was written and flushed in full. It returns false for a
     * null object, a null file or any caught write failure, and it throws when one of the static
     * checks below returns true.
     */
    public static boolean saveSerializable(Serializable serializable, File file) {
        try {
            // When lIIIlI1III.IlIIllIlIl(2350) returns true, the method throws before touching the
            // file. The checked CloneNotSupportedException leaves through the outer catch and
            // sneakyThrow.
            if (lIIIlI1III.IlIIllIlIl(2350)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            if (serializable == null || file == null) {
                if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 1298)) {
                    throw new InstantiationError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (!file.exists()) {
                try {
                    // A failure here is ignored. The FileOutputStream below either creates the
                    // file itself or throws, and that exception is caught so the method returns
                    // false.
                    file.createNewFile();
                } catch (IOException unused) {
                }
            }
            FileLock fileLock = null;
            ObjectOutputStream objectOutputStream = null;
            FileOutputStream fileOutputStream = null;
            boolean saved = false;
            try {
                // Opening the stream truncates any existing content to zero length before the lock
                // is taken. The old data is therefore gone even if the write below fails.
                fileOutputStream = new FileOutputStream(file);
                // The ObjectOutputStream constructor writes the stream header at once, so a few
                // bytes reach the file before the lock is held.
                objectOutputStream = new ObjectOutputStream(fileOutputStream);
                // lock() with no arguments is an exclusive lock over the whole file. It blocks
                // while readObjectFromFile holds a shared lock on the same file in another
                // process.
                fileLock = fileOutputStream.getChannel().lock();
                objectOutputStream.writeUnshared(serializable);
                objectOutputStream.flush();
                fileOutputStream.flush();
                // This is reached only after writeUnshared and both flushes complete. Any
                // exception or OutOfMemoryError before it leaves saved false.
                saved = true;
            } catch (Exception unused) {
            } catch (OutOfMemoryError unused) {
            } finally {
                if (objectOutputStream != null) {
                    try {
                        // reset discards the stream's table of objects already written and also
                        // writes a reset marker after the object. Its IOException is ignored so
                        // that cleanup continues.
                        objectOutputStream.reset();
                    } catch (IOException unused) {
                    }
                }
                if (fileLock != null) {
                    try {
                        fileLock.release();
                    } catch (IOException unused) {
                    }
                }
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
            // Reports failure after cleanup. The truncated or partly written file is left in
            // place.
            if (!saved) {
                if (Il1llII1ll.lIIllII1l1(749490044L)) {
                    throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2642)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable th) {
            // Passes any throwable, checked ones included, to the caller unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies the contents of directory str into directory str2, recursing into subdirectories. It
     * returns quietly when the source is empty or missing or when any exception occurs, and files
     * already copied stay in place.
     */
    public static void copyDirectory(String str, String str2) {
        try {
            if (IIllII1Il1.I111l1l1l1(9129)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            try {
                // A null or empty source path ends the copy before any File is built.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                File file = new File(str);
                if (!file.exists()) {
                    return;
                }
                // listFiles returns null when the path is not a directory or cannot be read. That
                // case skips the copy block and falls through to the check after the try.
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    if (!TextUtils.isEmpty(str2)) {
                        File file2 = new File(str2);
                        // Creates the destination and any missing parents. A false result, meaning
                        // the directory already exists or could not be made, is ignored.
                        file2.mkdirs();
                        for (File file3 : listFiles) {
                            // The child's target path is the destination path joined to the
                            // child's name by a decoded separator. For a source holding a.txt and
                            // folder d, copyFile gets a.txt's path and the joined target, and
                            // copyDirectory recurses for d.
                            StringBuilder sb = new StringBuilder();
                            sb.append(file2.getPath());
                            sb.append(StringDecoder.decode(new byte[]{}));
                            sb.append(file3.getName());
                            String sb2 = sb.toString();
                            if (file3.isDirectory()) {
                                copyDirectory(file3.getPath(), sb2);
                            } else {
                                copyFile(file3.getPath(), sb2);
                            }
                        }
                    }
                    return;
                }
            } catch (Exception unused) {
                // The first exception stops the walk over the remaining entries without any report
                // to the caller.
                return;
            }
            if (llIIl1IIII.I1lIIlIl1l(1696)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies file str to path str2, replacing whatever is there. It returns true only when every
     * byte was written, and false when the source is missing or an exception is caught.
     */
    public static boolean copyFile(String str, String str2) {
        try {
            boolean z = false;
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                File file = new File(str);
                // A missing source skips the copy and returns false.
                if (file.exists()) {
                    fileInputStream = new FileInputStream(file);
                    File file2 = new File(str2);
                    // mkdirs treats the whole destination path, not just its parent, as a
                    // directory, so a fresh path becomes an empty directory here. That makes
                    // exists() true, and the else branch deletes the empty directory and creates a
                    // plain file in its place. If the target is a non-empty directory, the delete
                    // fails, the FileOutputStream throws and false is returned.
                    file2.mkdirs();
                    if (!file2.exists()) {
                        file2.createNewFile();
                    } else {
                        file2.delete();
                        file2.createNewFile();
                    }
                    fileOutputStream = new FileOutputStream(file2);
                    // Copies in 4096-byte chunks. Only the count returned by read is written, so a
                    // short final chunk is copied exactly.
                    byte[] bArr = new byte[4096];
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read == -1) {
                            // The input is closed as soon as the end of data is reached. The
                            // output is flushed and closed after the loop.
                            fileInputStream.close();
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    z = true;
                }
            } catch (Exception e) {
                // On an exception both streams are closed and z stays false. Any partly written
                // destination is left in place.
                e.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException unused) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
            } catch (Throwable th) {
                // Errors, which the Exception handler does not catch, get the same cleanup and are
                // rethrown to the outer handler.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException unused) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
                throw th;
            }
            if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 9204)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return z;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Deletes everything inside a directory and keeps the directory itself. The file must not be
     * null, because exists() is called on it after the first check.
     */
    public static boolean deleteDirectoryContents(File file) {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 7435)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        } else if (!file.exists()) {
            // A missing path counts as already empty.
            return true;
        } else {
            if (!file.isDirectory()) {
                // A regular file is not a directory to empty, so the result is false.
                return false;
            }
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                if (I1l1IIl111.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            boolean z = true;
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    // Subdirectories are emptied first because File.delete removes only an empty
                    // directory.
                    deleteDirectoryContents(file2);
                }
                // z is overwritten on each pass, so the result is that of the last child's delete.
                // For children [a, b] where deleting a fails and deleting b succeeds, the method
                // returns true. An empty directory returns true.
                z = file2.delete();
            }
            return z;
        }
    }

    /**
     * Copies the whole stream into file and closes inputStream on every path, so the caller gives
     * up the stream. It returns true once the copy loop finishes and false on any exception.
     */
    public static boolean writeStreamToFile(InputStream inputStream, File file) {
        // file2 is a sibling of the target with a decoded suffix added to its name. It is deleted
        // when the copy fails.
        File file2 = new File(file.getParentFile(), file.getName() + StringDecoder.decode(new byte[]{}));
        boolean z = false;
        FileOutputStream fileOutputStream = null;
        try {
            // Writes straight into the target, creating it or truncating its old content.
            fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[8192];
            int read = inputStream.read(bArr);
            // read returns -1 at the end of the stream, and only that ends the loop.
            while (read >= 0) {
                fileOutputStream.write(bArr, 0, read);
                read = inputStream.read(bArr);
            }
            // renameTo's boolean result is not checked, so z becomes true once the loop completes,
            // whatever the rename does.
            file2.renameTo(file);
            z = true;
        } catch (Exception unused) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            // The caller's stream is closed here on success and on failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
        if (!z) {
            file2.delete();
        }
        return z;
    }

    /**
     * Removes a file or a whole directory tree. It returns true when the path existed as either
     * kind, and false for null or for a path that is neither.
     */
    public static boolean deleteFileOrDirectory(File file) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9888)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        } else if (file == null) {
            return false;
        } else {
            if (file.isFile() && file.exists()) {
                // The result of delete is ignored, so true means only that a regular file existed.
                file.delete();
                return true;
            } else if (!file.isDirectory() || !file.exists()) {
                if (Illl1llIIl.I1lIIlIl1l(7463)) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            } else {
                // Directories are removed through deleteDirectory, which reports nothing, so true
                // is returned whether or not the tree was fully removed.
                deleteDirectory(file.getPath());
                return true;
            }
        }
    }

    /**
     * Removes a directory tree by path. Exceptions are printed and swallowed, so the caller gets
     * no result.
     */
    public static void deleteDirectory(String str) {
        if (Il1llII1ll.lIIllII1l1(490749959L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        try {
            // The children must go first, because File.delete on a directory that still has
            // entries fails and returns false.
            deleteDirectoryChildren(str);
            new File(str).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the entries under str, recursing into subdirectories. It returns true only when at
     * least one subdirectory was found, and false for a null, empty, missing or non-directory
     * path.
     */
    public static boolean deleteDirectoryChildren(String str) {
        try {
            File file;
            if (str != null) {
                if (str.length() > 0) {
                    File file2 = new File(str);
                    if (!file2.exists()) {
                        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 300820086L)) {
                            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                        }
                    } else if (!file2.isDirectory()) {
                        if (lIIIlll1l1.ll1lI1I1l1(260393495L)) {
                            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            return false;
                        }
                    } else {
                        String[] list = file2.list();
                        if (list != null) {
                            boolean z = false;
                            int i = 0;
                            while (i < list.length) {
                                // Avoids a doubled separator. With separator / and entry x, the
                                // path "/a/" gives "/a/x" and the path "/a" gives "/a" + "/" +
                                // "x".
                                if (str.endsWith(File.separator)) {
                                    file = new File(str + list[i]);
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(str);
                                    sb.append(File.separator);
                                    sb.append(list[i]);
                                    file = new File(sb.toString());
                                }
                                if (file.isFile()) {
                                    // The result is ignored. A file that could not be deleted
                                    // stays on disk and does not change the return value.
                                    file.delete();
                                }
                                // A file deleted just above no longer exists, so isDirectory is
                                // false and no entry takes both branches.
                                if (file.isDirectory()) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(str);
                                    sb2.append(File.separatorChar);
                                    sb2.append(list[i]);
                                    // The recursive call clears the subdirectory's contents.
                                    // deleteDirectory then walks it again, finds it empty and
                                    // removes it.
                                    deleteDirectoryChildren(sb2.toString());
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append(str);
                                    sb3.append(File.separatorChar);
                                    sb3.append(list[i]);
                                    deleteDirectory(sb3.toString());
                                    // Set only for subdirectories. For a directory holding only
                                    // x.txt, the file is deleted and the method still returns
                                    // false, while a directory holding sub/ returns true.
                                    z = true;
                                }
                                i++;
                            }
                            return z;
                        }
                    }
                    // Missing and non-directory paths both end here with false, unless a check
                    // above throws or returns first.
                    return false;
                }
            }
            return false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the whole file and decodes it with a charset named by a decoded string. It returns
     * null for a null, missing or non-regular file, an empty file, or an IOException.
     */
    public static String readTextFile(File file) {
        try {
            if (lI1l1lIIIl.IlIIllIlIl(9788)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            if (file == null || !file.exists() || !file.isFile()) {
                if (l111lI1l1I.IlIIllIlIl(7372)) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            String str = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                // available() is used as the file length. For a local file it gives the bytes left
                // to read, which is the full size right after opening.
                int available = fileInputStream.available();
                // An empty file gives null rather than an empty string.
                if (available <= 0) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (l11IIl1l11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 181877489L)) {
                        throw new LinkageError(StringDecoder.decode(new byte[]{}));
                    }
                    return null;
                }
                byte[] bArr = new byte[available];
                // A single read call fills the buffer, and its count is not checked. Any bytes it
                // does not fill stay zero and are still decoded.
                fileInputStream.read(bArr);
                // EncodingUtils.getString turns the bytes into a String using the charset named by
                // the decoded string.
                str = EncodingUtils.getString(bArr, StringDecoder.decode(new byte[]{}));
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                // str stays null, so an IOException makes the method return null after the stream
                // is closed.
                e.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                throw th;
            }
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7326)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes obj to file with standard Java serialization and no locking. It reports failure only
     * through logs, because it returns nothing.
     */
    public static void saveObject(Object obj, File file) {
        try {
            FileOutputStream fileOutputStream = null;
            ObjectOutputStream objectOutputStream = null;
            try {
                // Creates the file or truncates existing content before any object bytes are
                // written.
                fileOutputStream = new FileOutputStream(file);
                objectOutputStream = new ObjectOutputStream(fileOutputStream);
                // writeObject records shared references, and a null obj is written as a null
                // record.
                objectOutputStream.writeObject(obj);
            } catch (IOException e) {
                e.printStackTrace();
                // Failures are printed and traced through AppLog under TAG, and the caller is not
                // told.
                AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + e.toString());
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (objectOutputStream != null) {
                        objectOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (IIll1Illll.llIlIIlIII(398935810L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads one object from the file. It returns null when the file is missing or any exception is
     * caught. A null file makes exists() throw, and that exception reaches the caller through
     * sneakyThrow.
     */
    public static Object readObjectQuietly(File file) {
        try {
            if (I1l1IIl111.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            if (!file.exists()) {
                if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 6516)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            FileInputStream fileInputStream = null;
            Object obj = null;
            ObjectInputStream objectInputStream = null;
            try {
                // Unlike readObjectFromFile, this takes no lock and keeps unreadable files. It
                // uses readObject rather than readUnshared.
                fileInputStream = new FileInputStream(file);
                objectInputStream = new ObjectInputStream(fileInputStream);
                obj = objectInputStream.readObject();
            } catch (Exception e) {
                // Any exception, including ClassNotFoundException for an unknown class, is logged
                // and leaves obj null.
                e.printStackTrace();
                AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + e.toString());
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies the asset at str/str2 to the file path str3 unless that file already exists. It
     * returns false for a null context or a caught exception, and true otherwise.
     */
    public static boolean copyAssetToFile(Context context, String str, String str2, String str3) {
        if (lI1l1lIlIl.IIlI1I1l11(309924617L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        } else if (context == null) {
            if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } else {
            File file = new File(str3);
            // An existing destination counts as success, and nothing is copied or compared.
            if (!file.exists()) {
                FileOutputStream fileOutputStream = null;
                InputStream inputStream = null;
                try {
                    // getParentFile returns null for a bare file name. The resulting
                    // NullPointerException is caught below, so the method returns false.
                    file.getParentFile().mkdirs();
                    // The asset path is the folder and name joined by File.separator, for example
                    // "data" and "a.db" give "data/a.db" on Android.
                    inputStream = context.getAssets().open(str + File.separator + str2);
                    fileOutputStream = new FileOutputStream(file);
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    // Flushes before the streams are closed after the try block.
                    fileOutputStream.flush();
                } catch (Exception e3) {
                    e3.printStackTrace();
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (I11I1ll1l1.Il1llIlI1l(4632)) {
                        throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
                    }
                    // Returns false once both streams are closed, unless
                    // I11I1ll1l1.Il1llIlI1l(4632) returns true, in which case it throws.
                    return false;
                } catch (Throwable th) {
                    // errors are swallowed; the streams are closed below and success is reported
                }
                // Closes the streams on the success path, since the try block has no finally.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                return true;
            }
            return true;
        }
    }

    /**
     * Recursively copies the asset folder str into the existing directory str2. Subfolders are
     * created as they are found, and files are written by extractAsset.
     */
    public static void copyAssetsDirectory(Context context, String str, String str2) throws IOException {
        try {
            if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 211822201L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // AssetManager.list gives the entry names under a folder. For a file path it gives an
            // empty array, so the loop does not run.
            String[] list = context.getAssets().list(str);
            int length = list.length;
            int i = 0;
            while (i < length) {
                String str3 = list[i];
                // The asset path and the destination path are each joined to the entry name by a
                // decoded separator.
                String str4 = str + StringDecoder.decode(new byte[]{}) + str3;
                String str5 = str2 + StringDecoder.decode(new byte[]{}) + str3;
                if (isAssetDirectory(context, str4)) {
                    // The subfolder is created before recursing because extractAsset does not
                    // create parent directories. Files in the top level need str2 to exist
                    // already.
                    new File(str5).mkdirs();
                    copyAssetsDirectory(context, str4, str5);
                } else {
                    extractAsset(context, str4, str5);
                }
                i++;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Treats an asset path as a directory when listing it gives at least one entry.
     */
    private static boolean isAssetDirectory(Context context, String str) throws IOException {
        if (lI1l1lIlII.lI1Il1I1ll(202332177L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        String[] list = context.getAssets().list(str);
        // An empty asset folder lists nothing and counts as a file. The caller then passes it to
        // extractAsset, where open fails.
        boolean z = list != null && list.length > 0;
        if (Illl1llIIl.I1lIIlIl1l(791)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return z;
    }

    /**
     * Streams one asset to a file, overwriting any existing file. Exceptions propagate to the
     * caller after both streams are closed.
     */
    private static void extractAsset(Context context, String str, String str2) throws IOException {
        try {
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 184603459L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // The parent directory is not created here, so it must already exist or the
                // FileOutputStream throws.
                File file = new File(str2);
                inputStream = context.getAssets().open(str);
                outputStream = new FileOutputStream(file);
                byte[] bArr = new byte[2048];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                // Flushes before the finally block closes the streams.
                outputStream.flush();
            } finally {
                // Closes the streams on success and on failure. Close errors are ignored so that
                // the original exception still propagates.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies the bytes from path str to path str2 with no existence checks, creating or truncating
     * the target. It returns true only when the loop completes.
     */
    public static boolean copyFileContents(String str, String str2) {
        boolean z = false;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // A missing source throws FileNotFoundException, which is an IOException, so the
            // method returns false without creating the target.
            fileInputStream = new FileInputStream(str);
            fileOutputStream = new FileOutputStream(str2);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                // The loop ends on the -1 end-of-stream result. Since the buffer is never empty, a
                // read of zero bytes cannot occur here.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            // Set only after the loop finishes. Any IOException leaves the result false.
            z = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 193125175L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return z;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at runtime and the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(th)" so the compiler sees that the method does not return.
        throw (T) thrown;
    }
}
