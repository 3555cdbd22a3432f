/*
 * Animates a view with a 3D rotation and depth shift built from an android.graphics.Camera.
 * initialize creates the Camera, and each frame applyTransformation picks one of two paths by the
 * reverse flag. The first path rotates around the Y or X axis as chosen, moves along Z and fades
 * alpha. The second path always rotates around Y and leaves alpha alone. Both paths move the angle
 * linearly from fromDegrees to toDegrees and pivot the result on centerX/centerY.
 */
package app.ui.dialog2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.InvalidObjectException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class CameraFlipAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final boolean rotateAroundY;
    private final boolean fadeIn;
    /**
     * Picks the path in applyTransformation: false runs applyFirstHalf, true runs applySecondHalf;
     * it starts false.
     */
    private boolean reverse = false;
    /**
     * Both frame paths read this field, so initialize must run before any frame is applied; each
     * initialize replaces it with a fresh Camera.
     */
    private Camera camera;

    public CameraFlipAnimation(float fromDegrees, float toDegrees,
                               float centerX, float centerY, float depth, boolean fadeIn, boolean rotateYAxis) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.fadeIn = fadeIn;
        this.rotateAroundY = rotateYAxis;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        if (llIIl1IIII.I1I1l1IlII(6103))
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        try {
            if (lII1ll1lIl.III11I1II1(493223635L))
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));

            if (!reverse)
                applyFirstHalf(interpolatedTime, transformation);
            else
                applySecondHalf(interpolatedTime, transformation);

            if (IIll1Illll.IlIll1III1(665646864L))
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            // Every Throwable from either path is rethrown as the same object, so checked
            // exceptions reach the caller of this non-throwing override.
            throw sneakyThrow(throwable);
        }
    }

    private void applyFirstHalf(float interpolatedTime, Transformation transformation) {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 787349844L))
            throw new LinkageError(StringDecoder.decode(new byte[]{}));

        // Linear angle: from 0 to 90 degrees at interpolatedTime 0.5 gives 45.
        final float degrees = fromDegrees
                + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;
        final Matrix matrix = transformation.getMatrix();
        // save/restore brackets the translate and rotate so they do not pile up on the shared
        // Camera from one frame to the next.
        camera.save();
        // With fadeIn the Z shift grows from 0 to depth; otherwise it shrinks from depth to 0. For
        // depth 300 at time 0.25 that is 75 or 225.
        if (fadeIn)
            camera.translate(0, 0, depth * interpolatedTime);
        else
            camera.translate(0, 0, depth * (1f - interpolatedTime));
        if (rotateAroundY)
            camera.rotateY(degrees);
        else
            camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Without fadeIn alpha rises from 0.2 to 1.0; with fadeIn it falls from 1.0 to 0.8. At
        // time 0.5 that gives 0.6 or 0.9.
        if (!fadeIn)
            transformation.setAlpha(0.8f * interpolatedTime + 0.2f);//alpha变化
        else
            transformation.setAlpha(1f - interpolatedTime * 0.2f);//alpha变化
        // The Camera matrix pivots on the origin (top-left). Shifting by -center before it and
        // +center after it makes the rotation pivot on (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);

        if (III1l1Il11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1054040456L))
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
    }

    private void applySecondHalf(float interpolatedTime, Transformation transformation) throws CertPathBuilderException {
        if (I1I11II1lI.I1lIIlIl1l(3962))
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));

        final float degrees = fromDegrees
                + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;
        final Matrix matrix = transformation.getMatrix();
        camera.save();
        if (fadeIn)
            camera.translate(0, 0, depth * interpolatedTime);
        else
            camera.translate(0, 0, depth * (1f - interpolatedTime));
        // This path ignores rotateAroundY and does not set alpha.
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic erasure makes the cast to T unchecked at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type never returns; it only lets callers write
        // throw sneakyThrow(...).
        throw (T) throwable;
    }
}
