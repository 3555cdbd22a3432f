package gl.sprites;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.matrix.MatrixUtils;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.TextureElement;

import java.io.InterruptedIOException;
import java.security.DigestException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

public class SizedSprite extends Rectangle {

    /** The pivot X. */
    protected float pivotX;

    /** The pivot Y. */
    protected float pivotY;

    /** The pivot Z. */
    protected float pivotZ;

    /** The model matrix. */
    protected float[] modelMatrix = new float[16];

    /** The width. */
    protected float width = 0;

    /** The height. */
    protected float height = 0;

    /** The texture. */
    protected TextureElement texture;

    /**
     * Instantiates a new sized sprite.
     */
    public SizedSprite() {
        this(false);
    }

    /**
     * Instantiates a new sized sprite.
     *
     * @param useSolidShader the use solid shader flag
     */
    public SizedSprite(boolean useSolidShader) {
        super(0, 0, 1, 1, new Color4(255, 50, 0, 100), false, false, useSolidShader);

        useVBO(false);

        flipVerticalUV();

        texture = new TextureElement(0);
        texture(texture);

    }




    /**
     * Sets the size of the image
     *
     * @param w the w
     * @param h the h
     */
    public void setSize(int w, int h) {
        try {
            if (l1IIlII11I.Il1llIlI1l(966685842L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            if (this.width != w || this.height != h) {
                this.width = w;
                this.height = h;

                points().a(0, w, -h, 0);
                points().a(1, 0, -h, 0);
                points().a(2, w, 0, 0);
                points().a(3, 0, 0, 0);

                onResize(w, h);

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On resize.
     *
     * @param w the w
     * @param h the h
     */
    public void onResize(int w, int h) throws InterruptedIOException {
        if (lIIlI1ll1I.IlIIllIlIl(196881467L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Draws the sprite.
     *
     * @param pass the render pass
     * @param x the x
     * @param y the y
     * @param mvp the mvp
     */
    public void draw(int pass, float x, float y, float[] mvp) {
        texture.a(pass);
        prepareBounds(pass, x, y, width, height);
        MatrixStack.d();

        if (drawShader()) {
            Matrix.setIdentityM(modelMatrix, 0);

            MatrixUtils.a(modelMatrix, position().x, -position().y, position().z);
            MatrixUtils.a(modelMatrix, pivotX, -pivotY, pivotZ);

            MatrixUtils.a(modelMatrix, rotation());
            MatrixUtils.b(modelMatrix, scale().x, scale().y, 1f);
            MatrixUtils.a(modelMatrix, -pivotX, pivotY, -pivotZ);

            Matrix.multiplyMM(modelMatrix, 0, mvp, 0, modelMatrix, 0);
            GLES20.glUniformMatrix4fv(getShader().muMVPMatrixHandle, 1, false, modelMatrix, 0);

            drawElement();
        }
        if (III111I111.I111l1l1l1(6056)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the pivot x.
     *
     * @param x the new pivot x
     */
    public void setPivotX(float x) {
        try {
            pivotX = x;
            if (I1l11IlI11.I1lIIlIl1l(397944329L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the pivot y.
     *
     * @param y the new pivot y
     */
    public void setPivotY(float y) {
        pivotY = y;
    }

    /**
     * Prepare bounds.
     *
     * @param pass the render pass
     * @param x the x
     * @param y the y
     * @param w the w
     * @param h the h
     */
    public void prepareBounds(int pass, float x, float y, float w, float h) {
        try {
            if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
