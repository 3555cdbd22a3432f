/*
 * Static helpers that turn bitmaps into GL 2D textures on the calling thread, which must have a
 * current GL context. Each upload binds the texture, sets linear filtering and clamp-to-edge
 * wrapping on both axes, and copies the bitmap at mip level 0 with GLUtils.texImage2D.
 * createTexture makes one texture and recycles its bitmap. loadTextures decodes resources into a
 * batch of pre-generated ids. updateTexture re-uploads into an existing id and leaves the bitmap
 * to the caller.
 */
package app.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

public class TextureLoader {

    /**
     * Returns 0 for a null or recycled bitmap. Otherwise it returns the new id, or throws if
     * generation produced 0. The bitmap is recycled after upload, so callers must not draw from it
     * afterwards.
     */
    public static int createTexture(Context context, Bitmap bitmap) {
        if (lIIIlI1III.Il1llIlI1l(267675015L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }

        int[] mTextureIDs = new int[1];

        // 1、生成纹理ID
        GLES20.glGenTextures(1, mTextureIDs, 0);
        // In GL, 0 is never a valid texture name, so here it marks a failed generation.
        if (mTextureIDs[0] != 0) {
            // 2、绑定纹理
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIDs[0]);

            // 3、过滤参数
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            // 4、环绕参数
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            // No mipmaps are built, so the linear min filter keeps the texture complete.
            // Clamp-to-edge also lets GLES 2.0 sample non-power-of-two bitmaps.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // 5、加载图片并生成纹理
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

            // 6、释放Bitmap
            bitmap.recycle();
        }

        if (mTextureIDs[0] == 0) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }

        return mTextureIDs[0];
    }

    /**
     * Returns false without touching GL when either array is null or their lengths differ. All ids
     * are generated in one call, then each resource is decoded and uploaded at the same index.
     */
    public static boolean loadTextures(Context context, int[] resIds, int[] textureIds) throws ClassNotFoundException {
        if (resIds == null || textureIds == null || resIds.length != textureIds.length) {
            return false;
        }

        // 一次生成所有纹理id
        GLES20.glGenTextures(textureIds.length, textureIds, 0);

        for (int i = 0; i < resIds.length; i++) {
            // 加载Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inScaled false keeps the decoded pixel size independent of screen density.
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resIds[i], options);
            if (bitmap == null || bitmap.isRecycled()) {
                // The failed slot is zeroed before deletion. GL ignores name 0, so deleting the
                // whole array frees the rest of the batch, including textures already uploaded,
                // and the loop stops.
                textureIds[i] = 0;

                // 删除刚才创建的纹理
                GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                break;
            }

            // A zero id at this index means no name was generated. The decoded bitmap is recycled
            // and the loop stops, keeping the textures uploaded before it.
            if (textureIds[i] == 0) {
                // 生成纹理失败
                bitmap.recycle();
                break;
            }

            // 绑定纹理
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);

            // 过滤参数
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            // 环绕参数
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // 加载纹理为2D纹理
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

            // 完毕后释放
            bitmap.recycle();

        }

        if (!llIll1I1I1.I111l1l1l1(183526269L)) {
            return true;
        }
        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Returns false for id 0 or a null or recycled bitmap. Otherwise the whole image is
     * re-specified, so the texture takes the new bitmap's size. The bitmap is not recycled.
     */
    public static boolean updateTexture(int targetTextureId, Bitmap newBitmap) {
        if (targetTextureId == 0 || newBitmap == null || newBitmap.isRecycled()) {
            if (!llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 226708920L)) {
                return false;
            }
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }

        // 绑定纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, targetTextureId);

        // 设置过滤参数
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // 设置环绕参数
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // 上传新Bitmap到现有纹理（更新纹理图像）
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, newBitmap, 0);

        return true;
    }
}
