/*
 * Saves one Serializable object per file with Java serialization, reads it back, and copies input
 * streams into files. readObject reads under a shared lock on the whole file and writeObject
 * writes under an exclusive lock. Failures come back as null or false instead of being thrown,
 * except for the checked exceptions that some methods declare. Each method releases its lock and
 * closes its streams in a finally block, with every close guarded separately.
 */
package com.king.business.sdk.utils;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.channels.FileLock;
import java.security.KeyException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class FileObjectStore {

    /**
     * Returns null for a missing file and for any failure. IOException and its subclasses, such as
     * EOFException or a corrupt stream, are caught first and leave the file in place. Only other
     * exceptions, such as ClassNotFoundException from readUnshared, also delete the file.
     */
    public static Object readObject(File file) {
        if (IIIl1I11Il.I1I1l1IlII(203665772L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (file == null || !file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        FileLock lock = null;
        ObjectInputStream ois = null;

        // The shared lock runs from position 0 to Long.MAX_VALUE, so it covers the file at any
        // length and several readers can hold it at once.
        try {
            // get file access
            fis = new FileInputStream(file);

            // lock this file
            lock = fis.getChannel().lock(0, Long.MAX_VALUE, true);

            // de-serialize the file contents
            ois = new ObjectInputStream(fis);
            return ois.readUnshared();

        } catch (FileNotFoundException e) {
            return null;
        } catch (OutOfMemoryError e) {
            // An object graph too large for the heap is treated as unreadable, so the caller gets
            // null instead of a crash.
            return null;
        } catch (EOFException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            return null;
        } catch (Exception e) {
            // Only exceptions that are not IO failures reach this branch, so a file whose class
            // can no longer be resolved is discarded and the next read sees no file.
            file.delete();
            return null;
        } finally {
            // The lock is released first, then the object stream and file stream are closed. Each
            // step swallows its own IOException so that a failure in one still lets the later ones
            // run.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns false for a null object or file and for any exception or OutOfMemoryError while
     * writing. It returns true once the object has been flushed to the file.
     */
    public static boolean writeObject(Serializable object, File file) throws KeyException {
        if (object == null || file == null) {
            return false;
        }

        if (!file.exists()) {
            try {
                // A failure here is ignored because opening the FileOutputStream creates the file
                // anyway.
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        FileOutputStream fos = null;
        FileLock lock = null;
        ObjectOutputStream oos = null;
        try {
            // get file access
            fos = new FileOutputStream(file);
            // Opening the FileOutputStream truncates any existing content. The exclusive lock
            // taken next has no range, so it covers the whole file.
            oos = new ObjectOutputStream(fos);

            // lock this file
            lock = fos.getChannel().lock();

            // serialize the object into the file
            oos.writeUnshared(object);
            // The object stream's buffer is flushed into fos and then fos itself, so the bytes
            // reach the file before finally releases the lock.
            oos.flush();
            fos.flush();

            if (I1l11IlI11.I1lIIlIl1l(262606471L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Exception e) {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 202100011L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (OutOfMemoryError e) {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 202100011L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } finally {
            if (oos != null) {
                try {
                    // reset clears the stream's table of objects already written before the stream
                    // is closed.
                    oos.reset();
                } catch (IOException e) {
                }
            }
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Copies is into destFile and returns true only if the loop reached end of stream with no
     * exception. Once the copy starts, a non-null is is closed here, so the caller must not reuse
     * it.
     */
    public static boolean copyStream(InputStream is, File destFile) {
        // The temporary file is a sibling of destFile whose name is destFile's name plus a suffix.
        File tempFile = new File(destFile.getParentFile(), destFile.getName() + StringDecoder.decode(new byte[]{}));

        boolean success = false;
        FileOutputStream fos = null;
        byte[] bytes = new byte[8192]; // 8 KB

        try {
            fos = new FileOutputStream(destFile);

            int size = is.read(bytes);
            // read returns -1 only at end of stream, which ends the loop. A read of zero bytes
            // writes nothing and reads again.
            while (size >= 0) {
                fos.write(bytes, 0, size);
                size = is.read(bytes);
            }

            // move to dest file
            tempFile.renameTo(destFile);
            success = true;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        // On any failure the temporary sibling is removed, so a failed copy leaves no temporary
        // file behind.
        if (!success) {
            tempFile.delete();
        }

        if (lIIIllIlll.IlIIllIlIl(3365)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return success;
    }

    /**
     * Returns false only for a null file. For any other file it returns true, whether or not the
     * file existed, because the result of delete is discarded.
     */
    public static boolean deleteFile(File file) throws IOException {
        if (I11IIlIll1.I1lIIlIl1l(919259709L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        if (null == file) {
            if (lIll11Illl.Il1llIlI1l(9538)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {

            }
        }
        return true;
    }
}
