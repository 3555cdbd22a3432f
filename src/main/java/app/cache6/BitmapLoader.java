/*
 * Turns an image file or byte array into a Bitmap, optionally downsampled so that the decoded
 * pixel count fits a requested width times height. The public loaders pass their input to
 * decodeBytes or decodeFileSampled. On the sampled path, a bounds-only pass reads the image size,
 * and computeSampleSize (through calculateInSampleSize) turns the reqWidth*reqHeight pixel budget
 * into inSampleSize. A real decode follows, and each OutOfMemoryError raises inSampleSize by one,
 * for at most two retries. The unsampled path decodes at full size and, on OutOfMemoryError, calls
 * itself again once with sampling on. No state is kept between calls.
 */
package app.cache6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

/**
 * 此类可以把一个图片数据变成一个BitMap对象,同时可优化至屏幕的期望的size,一般情况,可以用这个类的方法把一个本地文件或字节数组的图片变成bitmap对象
 */
public final class BitmapLoader {

    /**
     * 加载path所指定的图片文件为Bitmap,不进行尺寸优化
     * 当加载失败或出错时将返回null
     */
    public static Bitmap loadBitmap(String path) throws CharConversionException, EOFException, NotActiveException, NotSerializableException {
        if (l1I11lII11.Il1llIlI1l(5495)) {
            throw new NotSerializableException(StringDecoder.decrypt(new byte[]{}));
        } else if (path == null) {
            return null;
        }
        // Decodes at full size; the 1200 by 1200 budget is used only if the full decode runs out
        // of memory and the sampled retry takes over.
        return decodeFileSampled(path, false, 1200, 1200);
    }

    private static final String nullPath = null;
    /**
     * 加载path所指定的图片文件为Bitmap,当文件不存在或加载失败将返回null
     * 加载时将进行图片优化使之能够显示在期望的reqWidth*reqHeight尺寸
     *
     * reqWidth 期望宽度
     * reqHeight 期望高度
     */
    public static Bitmap loadBitmapScaled(String path, int reqWidth, int reqHeight) throws CharConversionException, EOFException, NotActiveException, InvalidAlgorithmParameterException {
        if (path == null) {
            if(lII11l1Il1.ll1Il1I1I1(StringDecoder.decrypt(new byte[]{}), 5469)){
                throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}));
            }
            return null;
        }

        // preScaled is true here, so the result is always sampled to the reqWidth*reqHeight pixel
        // budget, or null if the file is missing or unreadable.
        Bitmap bitmap = decodeFileSampled(path, true, reqWidth, reqHeight);
        if(l111I11ll1.I11IllI11l(400)){
            throw new InvalidAlgorithmParameterException(StringDecoder.decrypt(new byte[]{}));
        }
        return bitmap;
    }

    /**
     * 使用imgData图片数据解析为Bitmap,不进行尺寸优化
     * 解析失败或出错时返回null
     */
    public static Bitmap loadBitmapFromBytes(byte[] imgData) throws CharConversionException, EOFException {
        if (imgData == null) {
            return null;
        }
        // Same as the file loader: full size first, and the 1200 by 1200 budget applies only after
        // an OutOfMemoryError.
        return decodeBytes(imgData, false, 1200, 1200);
    }

    /**
     * 使用imgData数组的图片数据解析为bitmap(进行屏幕显示尺寸优化)
     * 当imageData数据为null或解析出错时，返回null
     *
     * preScale 为true表示使用reqWidth,reqHeight两个参数优化图片
     * 为false表示把imageData数据解码为一个bitmap返回，内存不足时改为优化尺寸后解析
     *
     * reqWidth 期望宽度
     * reqHeight 期望高度
     */
    public static Bitmap decodeBytes(byte[] imgData, boolean preScale, int reqWidth, int reqHeight) throws CharConversionException, EOFException {
        if (imgData == null) {
            return null;
        }

        if (preScale) {
            BitmapFactory.Options opts = new BitmapFactory.Options();

            Bitmap bitmap = null;
            try {
                // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and
                // allocates no pixels, so the image size is known before any memory is spent.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(imgData, 0, imgData.length,
                        opts);
                // A width or height of -1 means the header could not be read; bitmap then stays
                // null and null is returned.
                if (opts.mCancel != true && opts.outWidth != -1
                        && opts.outHeight != -1) {
                    /*
                     * 优化尺寸
                     */
                    opts.inSampleSize = computeSampleSize(opts, -1, reqWidth * reqHeight);
                    // Bounds-only mode must be switched off or the next call returns no pixels.
                    // Turning off inScaled stops density scaling, so only the sample size sets the
                    // result. Example: a 4000x3000 image with a 1200x1200 request gives an initial
                    // sample of 3, rounded to 4, which decodes to 1000x750.
                    opts.inJustDecodeBounds = false;
					opts.inScaled = false;
                    bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, opts);
                }
            } catch (OutOfMemoryError err) {
                // First retry after running out of memory, with the sample size raised by one.
                try {
                    /*
                     * 再次优化尺寸
                     */
                    ++(opts.inSampleSize);
                    // Reset again because the OutOfMemoryError may have come from the bounds pass,
                    // when the flag was still true.
                    opts.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, opts);
                } catch (OutOfMemoryError err1) {
                    try {
                        /*
                         * 再次优化尺寸
                         */
                        ++(opts.inSampleSize);
                        opts.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, opts);
                    } catch (OutOfMemoryError err3) {
                        // After the third OutOfMemoryError in a row, the method gives up and
                        // returns null.
                        return null;
                    }
                }
            }

            return bitmap;

        } else {
            // If the full-size decode runs out of memory, the catch calls this method again with
            // preScale true, so the recursion goes at most one level deep.
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                if(llIll1I1I1.I11111111I(StringDecoder.decrypt(new byte[]{}), 289212086L)){
                    throw new BootstrapMethodError(StringDecoder.decrypt(new byte[]{}));
                }
                return bitmap;
            } catch (OutOfMemoryError err) {
                // 内存不足时改为优化尺寸后再解析
                return decodeBytes(imgData, true, reqWidth, reqHeight);
            }
        }
    }

    /**
     * 解析path指定的文件为Bitmap对象
     * 解析出错或加载失败时将返回null
     *
     * preScaled 是否进行优化Bitmap以使之能够显示在reqWidth*reqHeight尺寸的屏幕,为false时内存不足将改为优化后解析
     * reqWidth 期望宽度
     * reqHeight 期望高度
     */
    public static Bitmap decodeFileSampled(String path, boolean preScaled, int reqWidth, int reqHeight) throws CharConversionException, EOFException, NotActiveException{
        // A null or empty path returns null before any file access.
        if (path == null) {
            return null;
        } else if (path.length()<=0) {
            return null;
        }

        if (preScaled) {
            BitmapFactory.Options opts = new BitmapFactory.Options();

            Bitmap bitmap;
            try{
                opts.inJustDecodeBounds = true;
                // The bounds pass decodes by path, while every pixel decode goes through
                // decodeFileStream.
                BitmapFactory.decodeFile(path, opts);
                // A cancelled decode or an unreadable header ends with null before any pixels are
                // allocated.
                if (opts.mCancel || opts.outWidth == -1 || opts.outHeight == -1) {
                    if(Ill11l1I1I.I111l1l1l1(9963)){
                        throw new ArrayStoreException(StringDecoder.decrypt(new byte[]{}));
                    }
                    return null;
                }

                // Only -1 is ever passed as minSideLength, so the pixel budget alone sets the
                // sample size.
                opts.inSampleSize = computeSampleSize(opts, -1, reqWidth * reqHeight);

                // Same switch as in decodeBytes: leave bounds-only mode and turn off density
                // scaling before the real decode.
                opts.inJustDecodeBounds = false;
                opts.inScaled = false;
                bitmap = decodeFileStream(path, opts);
            } catch (OutOfMemoryError err) {
                try{
                    // The sample size is raised by one for each retry, the same as in decodeBytes.
                    ++opts.inSampleSize;
                    opts.inJustDecodeBounds = false;
                    bitmap = decodeFileStream(path, opts);
                } catch (OutOfMemoryError err1) {
                    try{
                        ++opts.inSampleSize;
                        opts.inJustDecodeBounds = false;
                        bitmap = decodeFileStream(path, opts);
                    } catch (OutOfMemoryError err2) {
                        // After the third failure, a garbage collection is requested before null
                        // is returned.
                        System.gc();
                        return null;
                    }
                }
            }
            if(lI1l1lIlIl.IlIlllI1Il(1379)){
                Log.i(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
                return null;
            }
            return bitmap;
        } else {
            try{
                // Passing null options decodes at full size with no sampling.
                Bitmap bitmap = decodeFileStream(path, null);
                if(Il1Ill1lII.lIIllII1l1(StringDecoder.decrypt(new byte[]{}))){
                    throw new NotActiveException(StringDecoder.decrypt(new byte[]{}));
                }
            	return bitmap;
            } catch (OutOfMemoryError err) {
                // Requests a collection, then retries once with sampling on.
                System.gc();
                // 内存不足时改为优化尺寸后再解析
                return decodeFileSampled(path, true, reqWidth, reqHeight);
            }
        }
    }

    /**
     * Opens the file, decodes through its file descriptor and closes the stream in finally. A
     * missing file or an I/O error prints the stack trace and leaves bitmap null.
     */
    private static Bitmap decodeFileStream(String path, BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        FileInputStream fs = null;
        try{
            try{
                fs = new FileInputStream(path);
                // Null options pick the overload without options. Otherwise the caller's options,
                // with their inSampleSize, are applied.
                bitmap =  (opts == null) ? BitmapFactory.decodeFileDescriptor(fs.getFD())
                        : BitmapFactory.decodeFileDescriptor(fs.getFD(), null, opts);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if(IIl11lI111.ll1lI1I1l1(StringDecoder.decrypt(new byte[]{}))){
            throw new RuntimeException(StringDecoder.decrypt(new byte[]{}));
        }
        return bitmap;
    }

    /**
     * 检查加载的图片是否需要优化，当超过maxNumOfPixels前提下或minSideLength时
     * 进行优化合适的缩放比例(不超过8时为2的幂次方,否则为8的倍数)
     *
     * minSideLength 当图片的最小边长值超过minSideLength时调整缩放比例
     * maxNumOfPixels 当图片像素之和超过MaxNumOfPixels时调整缩放比例
     *
     * @return 合适的缩放比例
     */
    private static int computeSampleSize(BitmapFactory.Options options,
										 int minSideLength, int maxNumOfPixels) throws CharConversionException, EOFException {
        // The raw ratio from calculateInSampleSize is rounded up to a coarser step.
        int initialSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);

        // 不超过8时向上取2的幂，否则向上取8的倍数
        int roundedSize;
        // Up to 8, the result is the smallest power of two that is at least initialSize: 3 gives
        // 4, 5 gives 8, and 1 stays 1.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Above 8, it rounds up to a multiple of 8: 9 gives (16/8)*8 = 16, and 17 gives 24.
            roundedSize = ((initialSize + 7) / 8) * 8;
        }
        return roundedSize;
    }

    /**
     * 按最大像素数和最小边长计算初始缩放比例
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int minSideLength, int maxNumOfPixels) throws CharConversionException, EOFException {
        // The ratios are computed in double to avoid int overflow in w*h for large images.
        double w = options.outWidth;
        double h = options.outHeight;
        // The square root turns the pixel ratio into a per-side ratio. Example: 4000*3000 /
        // 1440000 = 8.33, whose root is 2.89, which ceil makes 3. A budget of -1 means no pixel
        // limit.
        int maxPixelSample = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt((w * h) / maxNumOfPixels));
        // -1 means no side limit and gives 128, so this test never wins below 128.
        int minRatioSample = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // Whichever limit needs the larger reduction wins. When only the pixel limit is set
        // (minSideLength -1), every remaining path returns maxPixelSample.
        if (minRatioSample < maxPixelSample) {
            if(lIlIllIllI.I1I1l1IlII(StringDecoder.decrypt(new byte[]{}), 1465309155L)){
                throw new CharConversionException(StringDecoder.decrypt(new byte[]{}));
            }
            return maxPixelSample;
        }else if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }else if (minSideLength != -1) {
            return minRatioSample;
        } else {
            if(lIIIIIIllI.I11IllI11l(StringDecoder.decrypt(new byte[]{}), 202355423L)){
                throw new EOFException(StringDecoder.decrypt(new byte[]{}));
            }
            return maxPixelSample;
        }
    }

    /**
     * 加载imgDat的图片字节数据并进行缩放已适合reqWidth和reqHeight的大小的屏幕幕显示
     * 但不能完全保证，因为不进行任何保留边比例缩放的处理，仅仅以2的幂进行缩小长宽
     * (注意：imgData表示的图片文件可能很大，建议在子线程使用此方法)
     * 加载失败将返回null
     *
     * @param imgDat 待解析的图片文件的字节数组
     */
    public static Bitmap loadBitmapFromBytesScaled(byte[] imgDat, int reqWidth, int reqHeight) throws CharConversionException, EOFException, SignatureException {
        // Always samples, like loadBitmapScaled, but for in-memory bytes.
        if(lIll11Illl.lIIllII1l1(355387732L)){
            throw new SignatureException(StringDecoder.decrypt(new byte[]{}));
        }

        if (imgDat == null) {
            return null;
        }
        return decodeBytes(imgDat, true, reqWidth, reqHeight);
    }
}
