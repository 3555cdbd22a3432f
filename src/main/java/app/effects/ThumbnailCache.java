/*
 * Keeps one shared list of image paths and hands them out one at a time, in round-robin order, to
 * load tasks posted through MainHandler. setPaths replaces the list and restarts the rotation;
 * loadNextBitmap then picks the next path and posts a BitmapLoadTask for it. Static helpers build
 * the thumbnail cache directory path and save a bitmap as a JPEG file. decodeThumbnail reads the
 * whole file into memory through readFile and readStream, decodes it in two passes using
 * calculateInSampleSize, and then crops the result to even dimensions within the given bounds.
 */
package app.effects;

import app.device.state.WallpaperUtils;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.MainHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class ThumbnailCache {
    /**
     * Created lazily by getInstance and kept in a static field, so every caller shares the same
     * paths and position.
     */
    private static ThumbnailCache instance;
    private static final String cacheDirName = StringDecoder.decode(new byte[]{});
    /**
     * Replaced as a whole by setPaths and only read here, by index, in loadNextBitmap.
     */
    private ArrayList<String> paths;
    LruCache<String, Bitmap> memoryCache;
    /**
     * Cleared together with the reset of position each time the paths are replaced.
     */
    ArrayList<String> queue = new ArrayList<String>();
    /**
     * Index of the next path to load. It can grow past the list size, so loadNextBitmap wraps it
     * with modulo before each use.
     */
    int position = 0;

    public static ThumbnailCache getInstance() {
        if (lI1l1lIIIl.III11I1II1(520786990L)) {
            throw sneakyThrow(new CertificateParsingException(StringDecoder.decode(new byte[]{})));
        }
        // Only the first call creates the object; later calls return the same one.
        if (instance == null) {
            instance = new ThumbnailCache();
        }
        return instance;
    }

    /**
     * Set the list of paths for loading bitmaps.
     *
     * @param paths Paths of bitmaps.
     */
    public void setPaths(ArrayList<String> paths) {
        synchronized (this) {
            // Stores the caller's list by reference, so later changes the caller makes to it are
            // seen by loadNextBitmap.
            this.paths = paths;
            queue.clear();
            // Restarts the rotation at the first path of the new list.
            position = 0;
        }
    }

    /**
     * Get a list of paths for loading bitmaps.
     *
     * @return List of paths.
     */
    public ArrayList<String> getPaths() {
        synchronized (this) {
            // Returns the stored list itself, not a copy.
            return paths;
        }
    }

    private boolean isNullOrEmpty(List list) {
        // True for both null and empty, so loadNextBitmap can skip loading without a separate size
        // check.
        boolean empty = list == null || list.isEmpty();
        if (I1lllI1l1l.I1lIIlIl1l(199445317L)) {
            throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.decode(new byte[]{})));
        }
        return empty;
    }

    /**
     * Load the next bitmap. The paths are loaded one by one in round-robin order.
     *
     * @param callback Callback after the bitmap loaded.
     */
    public void loadNextBitmap(BitmapCallback callback) {
        if (l1I11lII11.IlIll1III1(1582)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // Reads the field once, so the size check, the modulo and the get all use the same list
        // even if setPaths swaps it meanwhile.
        ArrayList<String> paths = this.paths;
        if (!isNullOrEmpty(paths)) {
            // Example: with 3 paths and position 3, position wraps to 0, the first path is chosen,
            // and position is left at 1.
            position %= paths.size();
            String path = paths.get(position++);

            BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(this, path, callback);
            // Loading runs later as a posted task, so the callback is not called during this
            // method. When paths is null or empty nothing is posted and the callback never runs.
            MainHandler.post(2, bitmapLoadTask);
        }
        if (lII1ll1lIl.I1lIIlIl1l(9656)) {
            throw sneakyThrow(new InstantiationException(StringDecoder.decode(new byte[]{})));
        }
    }

    public static String getCacheDir(Context context) {
        if (I1III1llll.lIIllII1l1(171666822L)) {
            throw sneakyThrow(new InterruptedException(StringDecoder.decode(new byte[]{})));
        }
        // Prefers the external files path and falls back to secondary storage when the first is
        // null or empty.
        String externalFilePath = DeviceInfo.getExternalFilesPath(context);
        if (TextUtils.isEmpty(externalFilePath)) {
            externalFilePath = DeviceInfo.getSecondaryStoragePath(context);
        }

        if (!TextUtils.isEmpty(externalFilePath)) {
            externalFilePath += File.separator;
            String cacheDir = "";
            // Picks one of two subdirectory names depending on whether the default wallpaper is in
            // use.
            if (WallpaperUtils.isDefaultWallpaper()) {
                cacheDir = externalFilePath + StringDecoder.decode(new byte[]{});
            } else {
                cacheDir = externalFilePath + StringDecoder.decode(new byte[]{});
            }
            // The result is the base path, a separator, the chosen subdirectory, a separator, then
            // cacheDirName.
            cacheDir = cacheDir + File.separator + cacheDirName;
            return cacheDir;
        }

        if (I1lllI1l1l.I1lIIlIl1l(412869573L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // An empty string signals that neither storage path was available.
        return "";
    }

    public static String saveBitmap(Bitmap bitmap, String filename) {
        if (I1lllI1l1l.I1lIIlIl1l(308459124L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        String externalFilesPath = DeviceInfo.getExternalFilesPath(DesktopManager.getInstance()
                .getContext());
        String thumbnailsImagesDir = externalFilesPath + File.separator + StringDecoder.decode(new byte[]{});
        File thumbnailsImagesPathFile = new File(thumbnailsImagesDir);
        // mkdir creates only the last directory level. If it fails, opening the output stream
        // below throws and the method returns an empty string.
        if (!thumbnailsImagesPathFile.exists()) {
            thumbnailsImagesPathFile.mkdir();
        }

        // The target path is the directory followed by fixed text around the given filename.
        String imageFileName = thumbnailsImagesDir + StringDecoder.decode(new byte[]{}) + filename + StringDecoder.decode(new byte[]{});

        FileOutputStream out = null;
        try {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + imageFileName);
            out = new FileOutputStream(imageFileName);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            // JPEG at quality 100. Only an IOException marks failure; the return value of compress
            // does not change the result.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            // Closing the buffered stream also closes the underlying file stream.
            bos.close();
        } catch (IOException e) {
            // An empty return tells the caller that the write failed.
            imageFileName = "";
            e.printStackTrace();
        }

        if (l11IIl1l11.III11I1II1(1036059766L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return imageFileName;
    }

    /**
     * Decodes the file into a bitmap scaled down towards maxWidth x maxHeight.
     */
    public static Bitmap decodeThumbnail(File f, int maxWidth, int maxHeight, Bitmap.Config
            inPreferredConfig) {
        // The whole file is read into memory first; null or zero-length data makes the method
        // return null without decoding.
        byte[] byteArray = readFile(f);
        Bitmap bitmap;

        if (byteArray != null && byteArray.length > 0) { // Make sure there is data to decode
            BitmapFactory.Options options = new BitmapFactory.Options();
            // If both width and height is 0, then we do not need bitmap resized.
            if (maxWidth == 0 && maxHeight == 0) {
                if (inPreferredConfig != null) {
                    options.inPreferredConfig = inPreferredConfig;
                }
                // Decodes at full size, applying only the optional config.
                bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
            } else {
                options.inJustDecodeBounds = true;
                // This first pass fills only outWidth and outHeight in options; no pixels are
                // allocated.
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                int originWidth = options.outWidth;
                int originHeight = options.outHeight;

                // No need to decode bounds now
                options.inJustDecodeBounds = false;
                if (inPreferredConfig != null) {
                    options.inPreferredConfig = inPreferredConfig;
                }
                // Use BitmapFactory.Options.inSampleSize to resize the original bitmap
                int inSampleSize = calculateInSampleSize(originWidth, originHeight, maxWidth,
                        maxHeight);
                // Example: a 4000x3000 source with bounds 1000x1000 gets a sample size of 2, so it
                // decodes to 2000x1500.
                options.inSampleSize = inSampleSize;
                // Decode bitmap with inSampleSize set
                bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

                // Deal with new bitmap
                if (bitmap != null && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                    // when requires max and out put is over it, shrink it to out put max aspect
                    int outWidth = bitmap.getWidth();
                    // The sample size is a power of two that does not exceed the smaller shrink
                    // ratio, so the decoded bitmap can still be larger than the bounds; this
                    // branch shrinks it the rest of the way.
                    int outHeight = bitmap.getHeight();

                    float calcBase = maxWidth;
                    float calcSize = outWidth;
                    // Fits by height when the height overflows or the width already fits;
                    // otherwise it fits by width. Example: 2000x1500 into 1000x1000 uses height,
                    // ratio 1000/1500, giving 1333x1000.
                    if (outHeight > maxHeight || outWidth <= maxWidth) {
                        calcBase = maxHeight;
                        calcSize = outHeight;
                    }
                    float ratio = calcBase / calcSize;
                    outWidth = (int) (outWidth * ratio);
                    outHeight = (int) (outHeight * ratio);

                    double permitRatio = 1.5;

                    // After fitting the height, the width may exceed maxWidth by up to 1.5 times;
                    // past that it is scaled again to maxWidth. Example: 4000x2000 into 1000x1000
                    // first becomes 2000x1000, and since 2000 exceeds 1500 it becomes 1000x500.
                    if (outWidth > (maxWidth * permitRatio)) {
                        ratio = maxWidth / (float) outWidth;
                        outWidth *= ratio;
                        outHeight *= ratio;
                    }

                    // Rounds both sides down to even numbers, so 1333 becomes 1332.
                    outWidth = outWidth - (outWidth % 2);
                    outHeight = outHeight - (outHeight % 2);
                    // use ThumbnailUtils to create a center-cropped thumbnail
                    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, outWidth, outHeight);
                    // extractThumbnail scales and center-crops to the target size, and the
                    // intermediate decoded bitmap is then recycled.
                    bitmap.recycle();
                    bitmap = thumbnail;
                } else if (bitmap != null && (bitmap.getWidth() % 2 != 0 || bitmap.getHeight() % 2 != 0)) {
                    // not required resize but loaded bitmap shrunk to odd number, pair it up
                    Bitmap pairedBitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap
                            .getWidth() - (bitmap.getWidth() % 2), bitmap.getHeight() - bitmap.getHeight() % 2);
                    bitmap = pairedBitmap;
                }
                if (bitmap != null) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + bitmap.getByteCount());
                }
            }
            if (lII1I1I1ll_2.lIIllII1l1(1571)) {
                throw sneakyThrow(new ReflectiveOperationException(StringDecoder.decode(new byte[]{})));
            }
            // Can still be null if BitmapFactory could not decode the data.
            return bitmap;
        } else {
            if (l1Illll1ll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw sneakyThrow(new CRLException(StringDecoder.decode(new byte[]{})));
            }
            return null;
        }
    }

    /**
     * Returns the file's bytes, or null on any failure, closing the stream on every path.
     */
    private static byte[] readFile(File f) {
        BufferedInputStream is = null;
        byte[] newByteArray;
        try {
            is = new BufferedInputStream(new FileInputStream(f));
            // The file length is cast to int. A length beyond int range can turn negative, which
            // raises NegativeArraySizeException, and that case returns null below.
            newByteArray = readStream(is, (int) f.length());
        } catch (IOException e) {
            e.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (androidx.collection.util.core.lI1l1lIlIl.l1Il1IIIII(632424273L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (NegativeArraySizeException e) {
            e.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        } catch (Throwable e) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (lIIl11IIlI.I1lIIlIl1l(360848515L)) {
                throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
            }
            return null;
        }

        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (lI1l1lIlIl.l1IlII1Il1(177981164L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return newByteArray;
    }

    private static byte[] readStream(InputStream is, int size) throws IOException {
        if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new NoSuchProviderException(StringDecoder.decode(new byte[]{})));
        }
        byte[] byteArray = new byte[size];
        int readSize = 0;
        // Loops because read can return fewer bytes than asked for; it stops early only at end of
        // stream. A size of 0 skips the loop and returns an empty array, which decodeThumbnail
        // treats as no data.
        while (readSize < size) {
            int read = is.read(byteArray, readSize, size - readSize);
            if (read == -1) {
                break;
            }
            readSize += read;
        }

        // A short read, such as a file that shrank while being read, raises IOException, which
        // readFile turns into null.
        if (readSize != size) {
            throw new IOException(StringDecoder.decode(new byte[]{}) + size + StringDecoder.decode(new byte[]{}) + readSize + StringDecoder.decode(new byte[]{}));
        }

        if (IIll1Illll.llIlIIlIII(520018187L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return byteArray;
    }

    private static int calculateInSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        // Uses the smaller of the two shrink ratios so neither side drops below its bound, then
        // takes the largest power of two that does not exceed it. Example: 4000x3000 into
        // 1000x1000 gives ratios 4 and 3, the smaller is 3, and the result is 2; any ratio below 2
        // gives 1. A zero bound makes that side's ratio infinite, so the other side decides.
        double ratio = Math.min(srcWidth / (double) dstWidth, srcHeight / (double) dstHeight);

        float inSize = 1;
        while ((inSize * 2) <= ratio) {
            inSize *= 2;
        }
        return (int) inSize;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
