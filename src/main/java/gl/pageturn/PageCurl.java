/*
 * Draws a textured, double-sided page mesh that blends from a flat sheet into a curled arc.
 * setSize builds two matching vertex sets, flat and curved, in two rows of 15 points. drawCurl
 * blends them by progress, writes the result into the point buffer, and draws under a matrix that
 * rotates the page about Y by fold. The last blend factor is cached, so the vertex buffer is
 * rewritten only when progress changes.
 */
package gl.pageturn;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.I1I11II1lI;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.matrix.MatrixUtils;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.TextureElement;

import java.nio.Buffer;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class PageCurl extends Rectangle {

    // Radians.
    public static double curlAngle = Math.toRadians(40);
    // Adjust size to number of steps.
    public static final double angleStep = (Math.PI - curlAngle * 2) / 14;
    private float curlDepth;
    private float width, height;
    private float[] transformMatrix = new float[16];
    /**
     * Starts at -1 so the first interpolate call is never skipped by the equality check.
     */
    private float progress = -1;
    private ArrayList<Number3d> curvePoints = new ArrayList<Number3d>();
    private ArrayList<Number3d> flatPoints = new ArrayList<Number3d>();
    /**
     * Field initializers run after the super constructor, so points() already holds the 14-by-1
     * mesh when this array is sized.
     */
    private float[] vertexData = new float[points().size() * 3];
    private TextureElement texture;

    public PageCurl() {
        super(0, 0, 14, 1);
        useVBO(false);
        doubleSidedEnabled(true);
        texture = new TextureElement(0);
        texture(texture);
        curvePoints = new ArrayList<Number3d>();
        for(int v = 0; v < points().size(); v++) {
            curvePoints.add(new Number3d());
            flatPoints.add(new Number3d());
        }
    }

    // Rebuilds the curved and flat vertex positions for the given size.
    public void setSize(int width, int height) {
        if(this.width == width && this.height == height) return;
        this.width = width;
        this.height = height;
        // This uses integer division: width 500 gives 100*3 = 300, but width 7 gives 1*3 = 3.
        curlDepth = width/5 * 3;
        float top = height/2.0F;
        float left = - width / 2.0F;
        float spread = height / 1.0F;
        // Modify size of mesh by updating control vertices
        float pgWidth = (float)width/14f;
        for(int v = 0; v < 2; v++) {
            double angle = curlAngle;
            for(int c = 0; c < 15; c++) {
                Number3d p = curvePoints.get(v * 15 + c);
                p.y = top;
                p.x = (float) (Math.cos(angle) * curlDepth);
                // Subtracting curlDepth places the arc behind the flat plane. Its middle at 90
                // degrees sits at z = 0, and its ends at about -0.36 times curlDepth.
                p.z = (float) (Math.sin(angle) * curlDepth) - curlDepth;
                angle += angleStep;
                // The flat row is filled in reverse, so row index 0 lies at the right edge, x =
                // width/2. This matches curve index 0 at 40 degrees, which also has positive x.
                p = flatPoints.get(v * 15 + 14 - c);
                p.x = left + pgWidth * (float)c;
                p.y = top;
            }
            // The second row sits a full height lower, so the rows lie at +height/2 and -height/2.
            top -= spread;
        }
        interpolate(0);
    }

    public void drawCurl(int texId, float fold, float progress, float[] matrix) {
        if (Illl1llIIl.I1lIIlIl1l(2525)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        interpolate(progress);
        texture.setTextureId(texId);
        // Fold 0 gives full alpha 255, and fold 1 or -1 gives 0. For example, fold 0.5 gives 127.5
        // and a 90 degree turn.
        alpha((1 - Math.abs(fold)) * 255);
        MatrixStack.loadIdentity();
        if(drawShader()) {
            // Copying into transformMatrix leaves the caller's matrix untouched.
            System.arraycopy(matrix, 0, transformMatrix, 0, 16);
            // Shifting by -curlDepth before the rotation and +curlDepth after it puts the Y pivot
            // curlDepth away from the page plane.
            Matrix.translateM(transformMatrix, 0, width/2, -height/2, -curlDepth);
            Matrix.scaleM(transformMatrix, 0, scale().x, scale().y, 1.0F);
            MatrixUtils.rotate(transformMatrix, fold * 180.0F, 0, 1.0F, 0);
            Matrix.translateM(transformMatrix, 0, 0, 0, curlDepth);
            GLES20.glUniformMatrix4fv(getShader().muMVPMatrixHandle, 1, false, transformMatrix, 0);
            drawElement();
        }
        if (I1I11II1lI.lIIllII1l1(4259)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void interpolate(float step) {
        if(this.progress == step) return;
        this.progress = step;
        Number3d p1, p2;
        float vx, vy, vz;
        int pc = points().size();
        for (int p = 0; p < pc; p++) {
            p1 = flatPoints.get(p);
            p2 = curvePoints.get(p);
            // This is a linear blend: step 0 gives the flat point, 1 the curved point, and 0.5 the
            // midpoint.
            vx = p1.x + (p2.x - p1.x) * step;
            vy = p1.y + (p2.y - p1.y) * step;
            vz = p1.z + (p2.z - p1.z) * step;
            vertexData[p*3] = vx;
            vertexData[p*3 + 1] = vy;
            vertexData[p*3 + 2] = vz;
        }
        ((Buffer) points().buffer()).position(0);
        points().buffer().put(vertexData);

    }

}
