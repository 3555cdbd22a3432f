/*
 * Draws a ring of up to 20 small textured squares that spin around the origin, as a loader driven
 * once per frame through onValuesUpdated with a transform matrix. The constructor copies the
 * square's vertex and texture coordinates into native-order direct buffers, loads the shader
 * program, loads the polygon drawable through loadValues and seeds every Particle2. Each frame the
 * scale field grows, or shrinks while stopping, and its integer part decides how many particles
 * are drawn. Each drawn particle is rotated, scaled, moved onto a circle and finally multiplied by
 * the supplied matrix.
 */
package app.loading;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.DigestException;
import java.security.cert.CertificateExpiredException;

import app.context.Drawables;

import util.strings.text.StringDecoder;

public class PolygonRingEffect extends AbstractLoader {
    private static final String fragmentShaderCode = StringDecoder.decode(new byte[]{});
    private static final String vertexShaderCode = StringDecoder.decode(new byte[]{});
    /**
     * Pairs each vertex with a texture corner in the same order: top-left gets (0,1), top-right
     * (1,1), bottom-right (1,0) and bottom-left (0,0).
     */
    static final float[] texCoords = {0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f};
    /**
     * A square 0.05 units on a side, centred on the origin at z 0, with corners listed in order
     * around its edge so a triangle fan covers it.
     */
    static final float[] vertexCoords = {-0.025f, 0.025f, 0.0f, 0.025f, 0.025f, 0.0f, 0.025f, -0.025f, 0.0f,
            -0.025f, -0.025f, 0.0f};
    /**
     * 12 floats over 3 per vertex gives 4 vertices.
     */
    static final int vertexCount = vertexCoords.length / 3;
    private static final int[] polygonResIds = {Drawables.nc_notification_management_clean_polygon};
    private final ShaderProgram program = new ShaderProgram();
    /**
     * The 20 slots match the cap on scale, so the draw loop's index stays inside the array.
     */
    private final Particle2[] particles = new Particle2[20];
    private final FloatBuffer texCoordBuffer;
    private final FloatBuffer vertexBuffer;
    float scale = 5.0f;

    protected PolygonRingEffect(ProgressRenderer progressRenderer) {
        super(progressRenderer);
        // 4 bytes per float: 12 floats need 48 bytes; direct, native-order storage is what
        // glVertexAttribPointer can read from.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(vertexCoords.length * 4);
        allocateDirect.order(ByteOrder.nativeOrder());
        this.vertexBuffer = allocateDirect.asFloatBuffer();
        // put leaves the position at the end; the rewind to 0 that follows lets GL read from the
        // first float.
        this.vertexBuffer.put(vertexCoords);
        ((Buffer) this.vertexBuffer).position(0);
        ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(texCoords.length * 4);
        allocateDirect2.order(ByteOrder.nativeOrder());
        this.texCoordBuffer = allocateDirect2.asFloatBuffer();
        this.texCoordBuffer.put(texCoords);
        ((Buffer) this.texCoordBuffer).position(0);
        try {
            // A load failure is only printed, so construction goes on with whatever state the
            // program is left in.
            this.program.load(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadShape();
        float f = 0.0f;
        // f % 6.2831855 cycles through 0, π/2, π and 3π/2, so particles 0, 4, 8 and so on all get
        // the same starting value.
        for (int i = 0; i < this.particles.length; i++) {
            this.particles[i] = new Particle2(this, f % 6.2831855f);
            f += 1.5707964f;
        }
    }

    private void loadShape() {
        try {
            // Checked failures from loadValues are passed up unchanged through rethrow.
            loadValues(polygonResIds);
            if (IIllII1Il1.Il1llIlI1l(419157925L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // app.loading.AbstractLoader
    public boolean hasData() {
        if (III1l1Il11.IlIll1III1(262059456L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * x = -r·cos(a), y = r·sin(a): with r 1, a of 0 gives (-1, 0) and a of π/2 gives (0, 1), so
     * rising angles move clockwise from the left.
     */
    private Point3F positionOnCircle(float f, float f2) throws NoRouteToHostException {
        Point3F point3F = new Point3F();
        point3F.x = (-f) * ((float) Math.cos(f2));
        point3F.y = ((float) Math.sin(f2)) * f;
        point3F.z = 0.0f;
        if (l1II111l1I.IlIIllIlIl(208339437L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return point3F;
    }

    @Override // app.loading.AbstractLoader
    public void onValuesUpdated(float[] p1) throws ClassNotFoundException, IllegalAccessException,
            NoRouteToHostException, SocketTimeoutException, DigestException, CertificateExpiredException {
        if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 310361516L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        // Shrink the ring while stopping, grow it otherwise
        if (isStopping()) {
            // Falls 0.25 per frame; from 20 it reaches 1.0 after 76 frames and drops below 1 on
            // the 77th. That frame returns before any GL state is touched.
            if ((this.scale -= 0.25f) < 1.0f) {
                return;
            }
        } else {
            // Rising 0.38 per frame, a ring starting at 5 passes the cap of 20 after 40 frames.
            this.scale += 0.38f;
        }
        // Blending with source alpha lets the texture's transparent parts show what lies behind.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.program.use();
        int matrixHandle = this.program.getLocation(StringDecoder.decode(new byte[]{}));
        int positionHandle = this.program.getLocation(StringDecoder.decode(new byte[]{}));
        int texCoordHandle = this.program.getLocation(StringDecoder.decode(new byte[]{}));
        GLES20.glEnableVertexAttribArray(positionHandle);
        // 3 floats per vertex, tightly packed, so the stride is 0.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
        float[] modelMatrix = new float[16];
        float[] rotationMatrix = new float[16];
        float scale = this.scale;
        // Clamped to 20, the particle array length, after the growth step above.
        this.scale = scale > 20.0f ? 20.0f : scale;
        // Truncation sets the count: a scale of 5.38 draws 5 particles.
        for (int i = 0; i < (int) this.scale; i++) {
            this.particles[i].update();
            Matrix.setIdentityM(modelMatrix, 0);
            // A z scale of 0 flattens the square onto the plane.
            Matrix.scaleM(modelMatrix, 0, this.particles[i].scaleX, this.particles[i].scaleY, 0.0f);
            Particle2 particle = this.particles[i];
            // Advances by a random amount in [0, 1) each frame; setRotateM reads it as degrees.
            particle.rotation = (float) (particle.rotation + Math.random());
            Matrix.setIdentityM(rotationMatrix, 0);
            // The axis is drawn at random on every draw call, so the spin direction changes from
            // frame to frame.
            Matrix.setRotateM(rotationMatrix, 0, this.particles[i].rotation, (float) Math.random(),
                    (float) Math.random(), (float) Math.random());
            // S·R then T·(S·R) then p1·(T·S·R): a vertex is rotated, scaled, moved to its circle
            // position and finally transformed by p1.
            Matrix.multiplyMM(modelMatrix, 0, modelMatrix, 0, rotationMatrix, 0);
            Point3F position = positionOnCircle(this.particles[i].radius, this.particles[i].getRotation());
            float[] translationMatrix = new float[16];
            Matrix.setIdentityM(translationMatrix, 0);
            Matrix.translateM(translationMatrix, 0, position.x, position.y, position.z);
            Matrix.multiplyMM(modelMatrix, 0, translationMatrix, 0, modelMatrix, 0);
            Matrix.multiplyMM(modelMatrix, 0, p1, 0, modelMatrix, 0);
            GLES20.glUniformMatrix4fv(matrixHandle, 1, false, modelMatrix, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // Binds the first texture id held in sampleBuffer to unit 0.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.sampleBuffer[0]);
            // A fan over the 4 vertices draws two triangles.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, vertexCount);
        }
        // Undoes the attribute and blend state so it does not carry over to other drawing.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glDisable(GLES20.GL_BLEND);
        if (lll11IIIlI.I1I1l1IlII(4026)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler accept throwing any Throwable; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
