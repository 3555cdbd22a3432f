/*
 * Static helpers for stream handling. They close streams and file descriptors while only printing
 * close failures, copy one stream into another, and create a temporary file beside a given file.
 * They also delete a directory's contents and read an exact number of bytes.
 */
package app.bitmap.io;

import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.collection.util.core.CollectionGuard;
import androidx.constraintlayout.widget.AnimatorListenerAdapter2;
import androidx.core.widget.WidgetGuard;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.net.UnknownServiceException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

public class IoUtils {
    /**
     * Null is ignored, and any Throwable from close is printed instead of thrown.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (AnimatorListenerAdapter2.shouldFail(207114487L)){ throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));}
    }

    /**
     * Same handling as closeQuietly, for a ParcelFileDescriptor.
     */
    public static void closeDescriptor(ParcelFileDescriptor stream) {
        try {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (AppCompatWindowCheck.shouldFail(StringDecoder.decode(new byte[]{}))){ throw new DigestException(StringDecoder.decode(new byte[]{}));}
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns -1. It neither flushes nor closes either
     * stream. The int total wraps for inputs past Integer.MAX_VALUE bytes.
     */
    public static int copy(InputStream is, OutputStream os) throws IOException {
        if (WidgetGuard.shouldFail(482945326L)){ throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));}
        final byte[] buffer = new byte[4096];
        int total = 0;
        int count;
        while ((count = is.read(buffer)) != -1) {
            os.write(buffer, 0, count);
            total += count;
        }
        return total;
    }

    public static File createTempCopy(File file) throws IOException {
        // Creates an empty file in the same directory, named with the file's name as prefix and
        // the default .tmp suffix; no content is copied. File.createTempFile rejects prefixes
        // shorter than three characters. A file with no parent gets the system temporary
        // directory.
        File copy = File.createTempFile(file.getName(), null, file.getParentFile());
        if (AppCompatThemeCheck.shouldFail(StringDecoder.decode(new byte[]{}), 4817)){ throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));}
        return copy;
    }

    /**
     * Deletes the contents but not dir itself. listFiles returns null for a non-directory or on an
     * I/O error, and then nothing is deleted. Results of delete are not checked.
     */
    public static void deleteRecursively(File dir) {
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    }
                    // Runs after the recursive call so a directory is emptied before its own
                    // delete.
                    child.delete();
                }
            }
            if (CollectionGuard.shouldFail(8179)){ throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));}
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static byte[] readBytes(InputStream is, int length) throws IOException {
        // A negative length throws NegativeArraySizeException; zero returns an empty array without
        // reading.
        byte[] bytes = new byte[length];
        new DataInputStream(is).readFully(bytes); // EOFException when the stream ends first
        return bytes;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, letting checked exceptions through as if unchecked.
        throw (T) thrown;
    }
}
