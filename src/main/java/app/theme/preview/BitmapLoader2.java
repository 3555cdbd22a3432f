/*
 * Works out two preview frames from the screen size and loads a content Uri image scaled to fit
 * them. The portrait frame is a screen-shaped box under a top margin, and the landscape frame is a
 * box shaped like two screens side by side, centred vertically in the same band. loadBitmap
 * decodes the image at a reduced size, scales and rotates it, and records the Uri, rotation and
 * upright size. decodeRegion needs those recorded values, so it can only work after a successful
 * loadBitmap; it decodes the same Uri again and draws one rectangle of it into a new screen-sized
 * or double-width bitmap. The portrait flag picks which frame the getters return and how wide
 * decodeRegion's output is.
 */
package app.theme.preview;

import app.device.state.ImageUtils;

import app.log2.AppLog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import com.sys.launcher.utils.DensityUtils;

import java.io.IOException;
import java.io.InputStream;

import util.strings.text.StringDecoder;

public class BitmapLoader2 {
    
    public static final String tag = StringDecoder.decode(new byte[] {});
    public static boolean debug = false;
    
    private final int topMarginDp = 53;
    /**
     * Multiplied by density to give marginX in pixels, so 1.0 means a 1dp side margin.
     */
    private final float marginScale = 1.0f;
    /**
     * The top margin plus the rest of this height are taken from the screen height, and the
     * portrait frame gets what is left.
     */
    private final int heightDp = 270;
    
    private Context context;
    private int imageWidth, imageHeight;
    //竖屏北京在中间 默认竖屏
    private boolean portrait = true;
    
    private int fitWidth, fitHeight;
    private int offsetX, offsetY;
    private Rect portraitRect;
    
    private int marginX, marginY;
    private int innerWidth, innerHeight;
    //横屏背景分两半
    private Rect landscapeRect;
    
    /**
     * Set only by a successful loadBitmap; decodeRegion reads both to reopen and rotate the same
     * image.
     */
    private int rotation;
    private Uri uri;

    public BitmapLoader2(Context context) {
        layout(context);
    }

    /**
     * Worked example with density 2 on a 1080x1920 screen: fitHeight = 1920-540 = 1380, fitWidth =
     * 1080*1380/1920 = 776, offsetX = 152, offsetY = 106; marginX = 2, innerWidth = 1076,
     * innerHeight = 1076*1920/2160 = 956, marginY = 106+212 = 318.
     */
    private void layout(Context ctx) {
        this.context = ctx;

        float density = DensityUtils.getDensity(ctx);

        //屏幕宽高
        int sw = DensityUtils.getScreenWidth(ctx);
        int sh = DensityUtils.getScreenHeight(ctx);
        
        fitHeight = sh - (int)(heightDp * density);
        // Keeps the screen's aspect ratio; the multiply comes before the integer divide so only
        // the final result is truncated.
        fitWidth = sw * fitHeight / sh;
        
        //计算坐标偏移 均匀分布
        offsetX = (sw - fitWidth) / 2;
        offsetY = (int)(topMarginDp * density);
        portraitRect = new Rect(offsetX, offsetY,offsetX + fitWidth, offsetY + fitHeight);
        
        //横屏外延2个屏幕(可以压缩分辨率，(sh / w)*2 < 1)
        //整张内容高度保持不变 不足的空余上下均分
        //左右二分之一截断取image
        marginX = (int)(density * marginScale);
        innerWidth = sw - marginX * 2;
        // Uses the aspect ratio of a canvas two screens wide and one screen high.
        innerHeight = innerWidth * sh / (sw * 2);
        
        //坐标偏移
        marginY = offsetY + (fitHeight - innerHeight) / 2;
        landscapeRect = new Rect(marginX, marginY, marginX + innerWidth, marginY + innerHeight);

        if (debug) {
            Log.d(tag, StringDecoder.decode(new byte[] {}) + sw + StringDecoder.decode(new byte[] {}) + sh);
            Log.d(tag, StringDecoder.decode(new byte[] {}) + offsetX + StringDecoder.decode(new byte[] {}) + offsetY + StringDecoder.decode(new byte[] {}) + portraitRect);
            Log.d(tag, StringDecoder.decode(new byte[] {}) + marginX + StringDecoder.decode(new byte[] {}) + marginY + StringDecoder.decode(new byte[] {}) + landscapeRect);
        }
    }
    
    public int getOffsetX() {
        return portrait ? offsetX :marginX;
    }

    public int getOffsetY() {
        return portrait ? offsetY : marginY;
    }
    
    public int getWidth() {
        return portrait ? fitWidth : innerWidth;
    }

    public int getHeight() {
        return portrait ? fitHeight : innerHeight;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public Rect getRect() {
        return portrait ? portraitRect : landscapeRect;
    }

    /**
     * Uses its argument and ignores the stored portrait flag.
     */
    public Rect getRectByOrientation(boolean portrait) {
        return portrait ? portraitRect : landscapeRect;
    }
    
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * 等比例缩放联系图片
     */
    public Bitmap loadBitmap(Uri uri) throws IOException {
        Bitmap dstImage = null;
        InputStream dis = null;
        
        int ori = ImageUtils.readOrientation(context, uri);
        // True for odd multiples of 90 such as 90, 270 or -90, where the stored width and height
        // must be swapped; 0 and 180 give false.
        boolean hori = (ori != 0 && ori / 90 % 2 != 0);
        if (debug) Log.d(tag, StringDecoder.decode(new byte[] {}) + ori + StringDecoder.decode(new byte[] {}) + hori);

        //预读大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        //预读 修正宽高
        try {
            // If the stream cannot be opened, the exception is dropped and the method returns
            // null.
            dis = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
        }
        if (dis == null) {
            return null;
        }
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight, so the stream
        // is used up and must be opened again for the real decode.
        BitmapFactory.decodeStream(dis, null, options);
        try{dis.close();}catch(IOException e) {}
        
        // Swaps the raw bounds so that w and h describe the image as it looks once rotated
        // upright.
        int w = hori ? options.outHeight : options.outWidth;
        int h = hori ? options.outWidth : options.outHeight;
        if (debug) Log.d(tag, StringDecoder.decode(new byte[] {}) + w + StringDecoder.decode(new byte[] {}) + h);
        
        //等比缩放
        int sW, sH;
        // An image wider than the screen's shape is fitted by height, otherwise by width. Example:
        // a 4000x3000 image on 1080x1920 gives 1.33 > 0.56, so sH = 1380 and sW = 4000*1380/3000 =
        // 1840.
        if ((float)w / h > (float)DensityUtils.getScreenWidth(context) / DensityUtils.getScreenHeight(context)) {
            sH = fitHeight;
            sW = w * sH / h;
        } else {
            sW = fitWidth;
            sH = h * sW / w;
        }

        //缩小
        int inSampleSize = ImageUtils.calculateInSampleSize(options, sW, sH);

        //真实读取
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // Unlike the first open, a failure here is not caught and reaches the caller as an
        // IOException.
        dis = context.getContentResolver().openInputStream(uri);
        dstImage = BitmapFactory.decodeStream(dis, null, options);
        try{dis.close();}catch(IOException e) {}
        
        if (dstImage == null) {
            return null;
        }

        //重设缩放比例 (真实与等比的偏差)
        dstImage = ImageUtils.scaleAndRotate(dstImage, sW, sH, ori);

        if (debug) Log.d(tag, StringDecoder.decode(new byte[] {}) + sW + StringDecoder.decode(new byte[] {}) + sH);

        //保持图片的最终状态
        if (dstImage != null) {
            this.uri = uri;
            this.rotation = ori;
            // imageHeight gets the upright width w; decodeRegion subtracts from it when mapping a
            // rectangle for 90 or 270 rotation.
            this.imageHeight = w;
            this.imageWidth = h;
        }

        return dstImage;
    }
    
    /**
     * Decodes the whole image again and draws the part inside srcRect into a new ARGB bitmap that
     * is one screen wide in portrait or when onlyLeft is set, and two screens wide otherwise.
     */
    public Bitmap decodeRegion(RectF srcRect, boolean onlyLeft) throws IOException, OutOfMemoryError {
        Bitmap newBitmap = null;
        InputStream ins = null;

        if (debug) Log.d(tag, StringDecoder.decode(new byte[] {}) + portrait + StringDecoder.decode(new byte[] {}) + srcRect + StringDecoder.decode(new byte[] {}) + onlyLeft);

        //图片旋转角度
        int rotate = rotation;
        
        boolean horizontal = (rotate != 0 && (rotate / 90) % 2 != 0);
        
        int w = portrait || onlyLeft ? DensityUtils.getScreenWidth(context) : DensityUtils.getScreenWidth(context) * 2;
        int h = DensityUtils.getScreenHeight(context);

        //需要缩小的次数
        int reader = (int)((srcRect.bottom - srcRect.top) / h);
        reader = reader == 0 ? 1 : reader;

        //缩小读取当前页面
        RectF roiRect = new RectF(srcRect);
        // In landscape, onlyLeft keeps the left half of the rectangle, which matches the output
        // being one screen wide.
        if (onlyLeft && !portrait) {
            roiRect.right = roiRect.left + (roiRect.right - roiRect.left) / 2;
        }

        //坐标转换
        if (horizontal) {
            // For 90 and 270 rotations, swaps the axes so the rectangle is given in the pixels as
            // they are stored.
            roiRect.set(roiRect.top, imageHeight - roiRect.right, roiRect.bottom, imageHeight - roiRect.left);
        }
        
        if (debug) Log.d(tag, StringDecoder.decode(new byte[] {}) + roiRect + StringDecoder.decode(new byte[] {}) + reader);

        BitmapFactory.Options options = null;
        Bitmap bitmap = null;
        
        options = new BitmapFactory.Options();
        options.inSampleSize = reader;
        options.inJustDecodeBounds = false;
        ins = context.getContentResolver().openInputStream(uri);
        try {
            bitmap = BitmapFactory.decodeStream(ins, null, options);
            if (ins != null) {
                try {
                    ins.close();
                } catch (Exception e) {
                }
            }
        } catch (OutOfMemoryError oom) {
            AppLog.e(tag, StringDecoder.decode(new byte[] {}) + oom.getMessage());
            if (ins != null) {
                try {
                    ins.close();
                } catch (Exception e) {
                }
            }
            // retry at half the resolution
            reader *= 2;
            options.inSampleSize = reader;
            try {
                ins = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(ins, null, options);
            } finally {
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (Exception e) {
                        AppLog.e(tag, StringDecoder.decode(new byte[] {}) + e.getMessage());
                    }
                }
            }
        }
        
        if (bitmap == null) {
            AppLog.e(tag, StringDecoder.decode(new byte[] {}));
            return null;
        }
        
        // The decoded bitmap is 1/reader of the full size, so the rectangle is scaled down by the
        // same factor.
        if (reader > 1) {
            roiRect.left /= reader;
            roiRect.top /= reader;
            roiRect.right /= reader;
            roiRect.bottom /= reader;
        }

        if (debug) {
            Log.d(tag, StringDecoder.decode(new byte[] {}) + roiRect + StringDecoder.decode(new byte[] {}) + reader);
            Log.d(tag, StringDecoder.decode(new byte[] {}) + bitmap.getWidth() + StringDecoder.decode(new byte[] {}) + bitmap.getHeight());
        }

        newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        // The rotation turns the drawing upright, and the translation after it moves the rotated
        // content back inside the bitmap. Any other value draws without rotation.
        switch (rotate) {
            case 90:
                canvas.rotate(rotate);
                canvas.translate(0, -w);
                break;
            case 180:
                canvas.rotate(rotate);
                canvas.translate(-w, -h);
                break;
            case 270:
                canvas.rotate(rotate);
                canvas.translate(-h, 0);
                break;
            case -90:
                canvas.rotate(rotate);
                canvas.translate(-h, 0);
                break;
            case -180:
                canvas.rotate(rotate);
                canvas.translate(-w, -h);
                break;
            case -270:
                canvas.rotate(rotate);
                canvas.translate(0, -w);
                break;
        }
        
        // In the rotated canvas the destination's axes are swapped, so for 90 or 270 a box h wide
        // and w tall fills the w x h bitmap.
        int bw = horizontal ? h : w;
        int bh = horizontal ? w : h;
        
        Rect bottomRect = new Rect(0, 0, bw, bh);

        if (debug) Log.d(tag, StringDecoder.decode(new byte[] {}) + bottomRect);

        Rect imageRect = new Rect((int)roiRect.left, (int)roiRect.top, (int)roiRect.right, (int)roiRect.bottom);
        
        //高清绘制
        Paint pnt = new Paint();
        pnt.setAntiAlias(true);
        pnt.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, imageRect, bottomRect, pnt);
        
        // The decoded source is needed only for this one draw, so its pixels are freed here.
        if (newBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        
        return newBitmap;
    }
}
