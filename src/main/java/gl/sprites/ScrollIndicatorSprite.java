/*
 * A solid-shaded sprite that draws its own rectangle and, on top of it, a separate eight-point
 * strip held in scrollBar. SizedSprite.setSize calls onResize, which rebuilds the strip's points
 * from the new height. setAlpha changes only the strip. draw renders the sprite and then, only in
 * pass 0 with x above 0, draws the strip with the same matrix.
 */
package gl.sprites;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.matrix.MatrixUtils;
import com.sys.gl.engine.shader.TextureShader;
import com.sys.gl.engine.shader.program.TextureShaderProgram;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;

import util.strings.text.StringDecoder;

public class ScrollIndicatorSprite extends SizedSprite {

    /**
     * A single scratch point, refilled for each of the eight strip points in onResize.
     */
    private Number3d tempPoint = new Number3d();
    private Rectangle scrollBar;
    private float offset;

    public ScrollIndicatorSprite() {
        super(true);
        scrollBar = new Rectangle(0, 0, 1, 3, new Color4(255, 255, 255, 255), false, false, true);

        // Entries 0 to 7 line up with the eight points onResize writes: the outer pairs 0,1 and
        // 6,7 get zeros, and the inner four get ones.
        scrollBar.vertices().h().a(0, 0, 0, 0, 0);
        scrollBar.vertices().h().a(1, 0, 0, 0, 0);
        scrollBar.vertices().h().a(2, 1, 1, 1, 1);
        scrollBar.vertices().h().a(3, 1, 1, 1, 1);
        scrollBar.vertices().h().a(4, 1, 1, 1, 1);
        scrollBar.vertices().h().a(5, 1, 1, 1, 1);
        scrollBar.vertices().h().a(6, 0, 0, 0, 0);
        scrollBar.vertices().h().a(7, 0, 0, 0, 0);


        scrollBar.useVBO(false);
    }

    @Override
    public void onResize(int w, int h) {
        // Both heights come from CanvasInfo.a, applied to 5 and to 50.
        final float arrowHeight = CanvasInfo.a(5);
        final float barHeight = CanvasInfo.a(50);

        // Points come in pairs at x = 2.5 and -2.5, giving a strip 5 wide. The y values, in order,
        // are -h - arrowHeight, -h + barHeight, -barHeight and arrowHeight. For h = 400,
        // arrowHeight 5 and barHeight 50, that gives -405, -350, -50 and 5, so the strip overhangs
        // the sprite's 0 to -h span at both ends.
        tempPoint.a(2.5f, -h - arrowHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(0, tempPoint);
        tempPoint.a(-2.5f, -h - arrowHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(1, tempPoint);

        tempPoint.a(2.5f, -h + barHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(2, tempPoint);
        tempPoint.a(-2.5f, -h + barHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(3, tempPoint);

        tempPoint.a(2.5f, -barHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(4, tempPoint);
        tempPoint.a(-2.5f, -barHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(5, tempPoint);

        tempPoint.a(2.5f, arrowHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(6, tempPoint);
        tempPoint.a(-2.5f, arrowHeight, 0);
        tempPoint.c(offset);
        scrollBar.points().a(7, tempPoint);

        // Runs once, after all eight points are written.
        scrollBar.updatePointsVBO();
    }

    public void setAlpha(float alpha) {
        if (lIIIlI1III.I1I1l1IlII(693425828L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // An alpha of 0 to 1 is scaled to 0 to 255; for example, 0.5 becomes 127.5.
        scrollBar.alpha(alpha * 255);
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void draw(int pass, float x, float y, float[] mvp) {
        this.texture.a(pass);
        prepareBounds(pass, x, y, width, height);
        // Pass 0 uses TextureShader.g and any other pass uses TextureShader.f; the chosen program
        // is set before drawShader is checked.
        TextureShaderProgram shader = pass == 0 ? TextureShader.g : TextureShader.f;
        setCustomShader(shader);

        MatrixStack.d();

        if (drawShader()) {
            GLES20.glEnableVertexAttribArray(shader.maColorHandle);
            // Rewinds the buffer so GL reads the per-vertex colour attribute from its first
            // element.
            vertices().h().b().position(0);
            // Sets the alpha attribute to a constant 1 for the whole draw.
            GLES20.glVertexAttrib1f(shader.muAlphaHandle, 1f);
            GLES20.glVertexAttribPointer(shader.maColorHandle, 4, GLES20.GL_FLOAT, false, 0, vertices().h().b());

            // The matrix moves to position with y negated, shifts to the pivot, rotates and
            // scales, then shifts back, so rotation and scale act about the pivot. It is then
            // premultiplied by mvp.
            Matrix.setIdentityM(modelMatrix, 0);

            MatrixUtils.a(modelMatrix, position().x, -position().y, position().z);
            MatrixUtils.a(modelMatrix, pivotX, -pivotY, pivotZ);

            MatrixUtils.a(modelMatrix, rotation());
            MatrixUtils.b(modelMatrix, scale().x, scale().y, 1f);
            MatrixUtils.a(modelMatrix, -pivotX, pivotY, -pivotZ);

            Matrix.multiplyMM(modelMatrix, 0, mvp, 0, modelMatrix, 0);
            GLES20.glUniformMatrix4fv(getShader().muMVPMatrixHandle, 1, false, modelMatrix, 0);

            drawElement();
            // The strip reuses the sprite's final matrix, so it follows the sprite's position,
            // rotation and scale.
            if (x > 0 && pass == 0 && scrollBar.drawShader()) {
                GLES20.glUniformMatrix4fv(scrollBar.getShader().muMVPMatrixHandle, 1, false, modelMatrix, 0);
                scrollBar.drawElement();
            }

            // Disabled only after both elements are drawn, because the strip's draw also runs
            // while the array is enabled.
            GLES20.glDisableVertexAttribArray(shader.maColorHandle);

        }
    }

    @Override
    public boolean hasTexture() {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 3828)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }
}
