/*
 * Static helpers for files and bitmaps. They read a numeric timestamp from a file name, delete a
 * file while holding its channel lock, create directories, write a string under a lock, and load a
 * drawable with its pixels recolored. writeStringToFile relies on ensureDirectory for the parent
 * folder. Most helpers pass any Throwable, checked ones included, through sneakyThrow, so callers
 * get it unchanged without a throws clause.
 */
package app.weather.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileLock;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class FileUtils2 {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Takes the file name, cuts it at the first occurrence of a decoded separator when there is
     * one, and parses the rest as a long. Any failure gives 0, so 0 also means that no timestamp
     * was found.
     */
    public static long parseFileTimestamp(File f) {
        if (lIIlI1ll1I.lIIllII1l1(5832)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        long timestamp = 0;
        try {
            String name = f.getName();
            if (name.contains(StringDecoder.decode(new byte[]{}))) {
                name = name.substring(0, name.indexOf(StringDecoder.decode(new byte[]{})));
            }
            // Long.valueOf throws NumberFormatException on a name that is not a plain integer, and
            // the catch turns that into the default 0.
            timestamp = Long.valueOf(name);
        } catch (Throwable e) {

        }
        return timestamp;
    }

    /**
     * Deletes only an existing regular file, and only after taking the lock on its channel. It
     * returns false for a missing file or a directory, or when opening, locking or deleting fails
     * with an IOException.
     */
    public static boolean deleteIfUnlocked(File file) {
        try {
            boolean deleted = false;
            if (file.isFile() && file.exists()) {
                FileOutputStream fOut = null;
                RandomAccessFile raf = null;
                FileLock flk = null;
                try {
                    // A FileOutputStream opened without append truncates the file to zero length
                    // before the lock is taken.
                    fOut = new FileOutputStream(file);
                    raf = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}));
                    // lock() blocks until no other process holds a lock on the file. An
                    // overlapping lock held inside this JVM throws an unchecked exception, which
                    // goes out through the outer rethrow.
                    flk = raf.getChannel().lock();
                    deleted = file.delete();
                } catch (IOException e) {
                } finally {
                    // The lock and the two streams are released in reverse order of acquisition,
                    // each in its own guard, so one failure does not skip the rest.
                    if (flk != null) {
                        try {
                            flk.release();
                        } catch (IOException e) {
                        }
                    }
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2284)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return deleted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false for null and true when the directory already exists. Otherwise it returns
     * mkdirs, which is false when creation fails or when a non-directory file already holds the
     * path.
     */
    public static boolean ensureDirectory(File dir) {
        try {
            if (dir == null) {
                return false;
            } else if (dir.isDirectory()) {
                return true;
            } else {
                boolean created = dir.mkdirs();
                if (lI1l1lIlIl.IlI1ll1IIl(255742936L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return created;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null text or a null path with an IOException and makes sure the parent directory
     * exists. It then writes the text from offset 0 while holding the channel lock.
     */
    public static void writeStringToFile(String text, String filePath) throws IOException {
        if (text == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        if (filePath == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        File newFile = new File(filePath);
        File parent = newFile.getParentFile();

        if (ensureDirectory(parent)) {

            RandomAccessFile fos = null;
            FileLock flk = null;
            try {
                fos = new RandomAccessFile(filePath, StringDecoder.decode(new byte[]{}));
                flk = fos.getChannel().lock();
                // Writing from offset 0 does not truncate, so any bytes of a longer earlier
                // content stay after the new text.
                fos.seek(0);
                // writeUTF writes a two-byte length followed by modified UTF-8, so the file must
                // be read back with readUTF. It throws UTFDataFormatException when the encoded
                // text is longer than 65535 bytes.
                fos.writeUTF(text);
            } finally {
                // The lock is released before the file is closed. An IOException thrown here
                // replaces any exception from the try block.
                if (flk != null) {
                    flk.release();
                }

                if (fos != null) {
                    fos.close();
                }
            }
        } else {
            throw new IOException(StringDecoder.decode(new byte[]{}) + parent.getAbsolutePath() + StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Decodes the drawable resource and returns it unchanged when hasColor is false. Otherwise it
     * returns a new bitmap with the same size and config, in which every nonzero pixel is replaced
     * by the given color.
     */
    public static Bitmap loadBitmap(Context context, int drawable, int color, boolean hasColor) {
        try {
            if (l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), drawable);
            if (!hasColor) return b;
            int bWidth = b.getWidth();
            int bHeight = b.getHeight();
            // The pixel count is an int, so a width of 100 and a height of 50 give an array of
            // 5000 entries.
            int size = bWidth * bHeight;
            int[] pixels = new int[size];
            b.getPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);
            for (int i = 0; i < size; i++) {
                // Only an exact zero, which is fully transparent black, is kept. Every other
                // value, partly transparent pixels included, takes the full color with that
                // color's own alpha.
                if (pixels[i] != 0) {
                    pixels[i] = color;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(bWidth, bHeight, b.getConfig());
            bitmap.setPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);
            // The decoded source is recycled after copying, so only the returned bitmap stays
            // usable.
            b.recycle();
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
