/*
 * Builds a preview bitmap for an image view and posts the result to the view through the main
 * handler. The thumbnail is decoded at reduced resolution, the left half of it is stretched over a
 * red canvas the size of the view, and the decoded source is recycled once drawn. A failed decode
 * posts a null bitmap so the view's image is cleared, while an out-of-memory error leaves the view
 * unchanged.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.III1l1Il11;

import app.theme.preview.ThumbnailDecoder;

import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class BitmapLoadTask implements Runnable {
    final GridAdapter owner;
    final ImageView imageView;

    BitmapLoadTask(GridAdapter owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        try {
            if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // 解码失败时跳过日志检查
            decodeBlock: {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension, so a 1080x1920 source decodes to
                    // 540x960, a quarter of the pixels.
                    options.inSampleSize = 2;
                    options.inJustDecodeBounds = false;

                    // 生成图片
                    Bitmap original = ThumbnailDecoder.decodeSampled(imageView.getContext(), options, false, false, 0);

                    if (original == null) {
                        MainHandler.post(0, () -> {
                            Bitmap nullBitmap = null;
                            imageView.setImageBitmap(nullBitmap);
                        });
                        // Breaking out skips the canvas work but still reaches the return below,
                        // so the null case ends the task like a normal run.
                        break decodeBlock;
                    }

                    // The canvas takes the view's current width and height, so the view must
                    // already be laid out; a zero size makes createBitmap throw, and that error is
                    // not the out-of-memory case caught here.
                    Bitmap deformBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    // The source rectangle covers only the left half of the original, for example
                    // 0 to 270 of a 540-wide decode, and the destination is the whole view, so
                    // that half is stretched to fill it.
                    Canvas deformCanvas = new Canvas(deformBitmap);
                    // 绘制背景图
                    deformCanvas.drawColor(Color.RED);
                    // 左半边
                    deformCanvas.drawBitmap(original, new Rect(0, 0, original.getWidth() / 2, original.getHeight()),
                            new Rect(0, 0, imageView.getWidth(), imageView.getHeight()), null);

                    // 释放原始图片内存
                    if (original != null && !original.isRecycled()) {
                        // Recycling waits until after drawBitmap, which reads the original's
                        // pixels; the canvas result keeps its own copy.
                        original.recycle();
                    }

                    // 显示结果图
                    MainHandler.post(0, () -> {
                        // deformBitmap is captured by the lambda, so the view receives it only
                        // when the main handler runs the post.
                        imageView.setImageBitmap(deformBitmap);
                    });
                } catch (OutOfMemoryError e) {
                }
                if (III1l1Il11.IlIIllIlIl(1520985840L)) {
                    Log.d(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (lI1l1lIIIl.IlIIllIlIl(4118)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
