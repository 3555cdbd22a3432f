/*
 * Glide transformation that redraws a bitmap with rounded corners. The radius is given in dp and
 * converted to pixels with the system display density. roundBitmap paints the source through a
 * clamping BitmapShader onto a same-sized ARGB_8888 bitmap, taken from Glide's pool when one is
 * available. equals, hashCode and updateDiskCacheKey identify the transform to Glide's memory and
 * disk caches.
 */
package app.ads.loader2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.arch.core.internal.ArchTaskCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheckC;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckA;

import java.io.NotActiveException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import util.strings.text.StringDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import lombok.SneakyThrows;

//圆角转换
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String emptyKey = "";

    /**
     * The fully qualified class name encoded in Glide's Key charset, used as the disk cache key
     * bytes.
     */
    private static final byte[] ID_BYTES = RoundedCornersTransform.class.getName().getBytes(RoundedCornersTransform.CHARSET);

    /**
     * Corner radius in pixels after density scaling.
     */
    private float radius = 0f;

    public RoundedCornersTransform(Context context, int px) {
        super();
        // Uses system-wide density, so 5 dp on a density of 3.0 becomes a 15 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density *px;
    }

    public RoundedCornersTransform(Context context ) {
        this(context,5);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @SneakyThrows
    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if(LoaderDrawableCheckA.isBlocked(756897981L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        if (source == null)
            return null;
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a newly allocated bitmap of the same size when the pool yields none.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader and the target rectangle have the same size as the source, so pixels map one
        // to one. The area outside the rounded rectangle is never painted.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        // Equal x and y radii give circular rather than elliptical corners.
        canvas.drawRoundRect(rect, radius, radius, paint);
        if(ConstraintLayoutCheckC.isBlocked(880650801L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    @Override
    @SneakyThrows
    public boolean equals(Object o) {
        if(CoreWidgetCheckC.isBlocked(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        if ( o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            // Two transforms are equal only when their pixel radii match, which agrees with
            // hashCode being built from radius alone.
            return radius == other.radius;
        }
        return false;
    }

    @Override
    @SneakyThrows
    public int hashCode() {
        if(SqliteGraphicsCheck.isBlocked(StringDecoder.decode(new byte[]{}), 1107040605L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        int hcdInt = Float.valueOf(radius).hashCode();
        if(ConstraintLayoutCheck.isBlocked(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return hcdInt;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        if(CoreWidgetCheckB.isBlocked(StringDecoder.decode(new byte[]{}), 345488741L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Only the class-name bytes feed the digest, so the disk key does not include the radius.
        messageDigest.update(ID_BYTES);
        if(ArchTaskCheck.isBlocked(360774601L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }
}
