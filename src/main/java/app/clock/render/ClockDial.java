/*
 * Draws a clock dial as a textured 3D object whose covered area sweeps further around as the
 * minutes of the hour pass. Each frame, dispatchDraw eases currentAngle toward a target taken from
 * the current minute. It then rebuilds 24 vertices (four sectors of two triangles each) in
 * buildVertices, copies them into direct float buffers in fillBuffers, and lets the container
 * draw. drawMVPMatrix uploads the combined transform, and drawElement binds the texture and draws
 * the position buffer as triangles. The constructor must create the vertices and buffers, through
 * initBuffers, before anything builds or fills them.
 */
package app.clock.render;

import app.math.RotatablePoint;

import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.shader.utils.ShaderUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import time.temporal.internal.I11I1ll1l1;
import java.util.Date;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class ClockDial extends Object3dContainer {
    /**
     * Opaque white: each channel is 255, so writeVertex turns every channel into a factor of 1
     * times the point's scale.
     */
    public static final int WHITE = Color.argb(255, 255, 255, 255);


    protected FloatBuffer vertexBuffer;  // buffer holding the vertices
    protected FloatBuffer texCoordBuffer;  // buffer holding the texture coordinates
    protected FloatBuffer colorBuffer;

    private String tag = StringDecoder.decode(new byte[]{});
    /**
     * Four sectors of six vertices each. Slot 0 is the partial sector, and slots 1 to 3 are either
     * full sectors or collapsed to the origin.
     */
    protected RotatablePoint[] vertices = new RotatablePoint[4*6];
    /**
     * Angles are in dial degrees, not radians. The target ranges from 0 up to 59/60*284, about
     * 279.3, and currentAngle only approaches it.
     */
    private float currentAngle = 0, targetAngle = 0;
    private float smoothing = 1.0f;
    /**
     * Divisors that map dial coordinates 0..192 to texture coordinates 0..1.
     */
    private float sizeX = 192, sizeY = 192;
    /**
     * Reused on every update instead of allocating a new Date each frame.
     */
    Date time = new Date();

    /**
     * While true, updateAngle leaves the angle unchanged, just as when the scene is paused.
     */
    boolean frozen = false;

    private final ClockScene scene;

    /**
     * sectorCount keeps its fraction (100/89.2 = 1.121); remainder is the angle left past the last
     * full sector (10.8).
     */
    private double sectorCount,remainder;

    public ClockDial(ClockScene scene) throws UnsupportedEncodingException, MalformedURLException, DigestException, NoSuchProviderException {
        super();
        ShaderUtils.checkGlError(tag);
        this.scene = scene;
        // With VBO use off, drawElement hands the client-side buffers directly to
        // glVertexAttribPointer.
        this.useVBO(false);
        // Order matters: initBuffers creates the points that buildVertices mutates and the buffers
        // that fillBuffers writes.
        initBuffers();
        buildVertices();
        fillBuffers();
        invalidate();
        ShaderUtils.checkGlError(tag);
    }

    private void initBuffers() throws NoSuchProviderException {
        if (I11I1I1lI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 309597750L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        int index = R.drawable.mu;
        texture(TextureUtils.createTexture(index, StringDecoder.decode(new byte[]{})));

        for (int i = 0; i < vertices.length; i++) {
            vertices[i] = new RotatablePoint();
            vertices[i].mode = WHITE;
        }

        // 24 vertices * 3 floats * 4 bytes = 288 bytes. Native byte order is what OpenGL expects
        // for client-side arrays.
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 3 * 4); // 3 floats per vertex: x, y, z
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        ((Buffer) vertexBuffer).position(0);

        ByteBuffer tbr = ByteBuffer.allocateDirect(vertices.length * 2 * 4); // 2 floats per vertex: u, v
        tbr.order(ByteOrder.nativeOrder());
        texCoordBuffer = tbr.asFloatBuffer();
        ((Buffer) texCoordBuffer).position(0);

        // 24 * 16 = 384 bytes. Each vertex's color takes four floats.
        ByteBuffer cbr = ByteBuffer.allocateDirect(vertices.length * 4*4); // 4 floats per vertex: r, g, b, a
        cbr.order(ByteOrder.nativeOrder());
        colorBuffer = cbr.asFloatBuffer();
        ((Buffer) colorBuffer).position(0);

    }

    @Override
    public void dispatchDraw() {
        try {
            if (lI1l1lIlIl.I11l1I1Il1(482416215L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // The angle must be updated before rebuilding, and the buffers filled after, so the
            // frame draws the current geometry.
            updateAngle();
            buildVertices();
            fillBuffers();
            super.dispatchDraw();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void drawMVPMatrix() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5060)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        ShaderUtils.checkGlError(tag);

        // Applied in order to the current model matrix: translation, rotation about X, then Y,
        // then Z, then the scene-wide scale, then the object's own scale.
        MatrixStack.translate(position().x, position().y, position().z);
        MatrixStack.rotate(rotation().x, 1, 0, 0);
        MatrixStack.rotate(rotation().y, 0, 1, 0);
        MatrixStack.rotate(rotation().z , 0, 0, 1);
        MatrixStack.scale(scene.scaleFactor,  scene.scaleFactor, scene.scaleFactor);
        MatrixStack.scale(scale().x,scale().y,scale().y);
        // mvp = viewProjection × model, where the model matrix is read at the stack's current
        // offset.
        Matrix.multiplyMM(MatrixStack.mvpMatrix, 0, MatrixStack.viewProjectionMatrix, 0, MatrixStack.modelMatrixStack, MatrixStack.stackOffset);
        // The same MVP is kept for the bounding-box calculation before being sent to the shader.
        System.arraycopy(MatrixStack.mvpMatrix, 0, getAABBMatrix(), 0, 16);
        GLES20.glUniformMatrix4fv(mShader.muMVPMatrixHandle, 1, false, MatrixStack.mvpMatrix, 0);
        ShaderUtils.checkGlError(tag);
    }


    @Override
    public void drawElement() {
        bindTexture();
        ShaderUtils.checkGlError(tag);
        GLES20.glEnableVertexAttribArray(mShader.maPositionHandle);
        GLES20.glVertexAttribPointer(mShader.maPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        ShaderUtils.checkGlError(tag);
        // All 24 vertices become 8 triangles. Collapsed sectors produce zero-area triangles at the
        // origin.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertices.length);
        // Both attributes are disabled and the texture unbound so the next object starts without
        // this dial's state.
        GLES20.glDisableVertexAttribArray(mShader.maPositionHandle);
        GLES20.glDisableVertexAttribArray(mShader.maTextureHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        ShaderUtils.checkGlError(tag);
    }

    /**
     * Binds the dial texture and its coordinates for drawing.
     */
    public void bindTexture() {
        ShaderUtils.checkGlError(tag);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        ShaderUtils.checkGlError(tag);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture().getId());
        ShaderUtils.checkGlError(tag);
        // The pointer reads from the buffer's current position, which fillBuffers leaves at 0.
        GLES20.glVertexAttribPointer(mShader.maTextureHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(mShader.maTextureHandle);
        ShaderUtils.checkGlError(tag);
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void updateAngle() {
        if (scene.paused|| frozen) {
            return;
        }
        time.setTime(System.currentTimeMillis());
        // Example: at minute 30, 30/60*284 gives a target of 142.
        targetAngle = (new Double( time.getMinutes() / 60.0f * 284).floatValue());
        float deltaAngle = targetAngle - currentAngle;
        // A large gap eases in at 8% per frame; a gap of 1 or less closes 99% at once. Since the
        // step is always under 100% of the gap, currentAngle never overshoots the target. Example:
        // current 0, target 142 gives 0 + 142*0.08 = 11.36.
        if (Math.abs(deltaAngle) > 1) {
            smoothing = 0.08f;
        } else {
            smoothing = 0.99f;
        }
        currentAngle += deltaAngle * smoothing;
        // A redraw is requested only while the gap is still above 2.
        if (Math.abs(deltaAngle) > 2){
            invalidate();
        }
    }


    /**
     * Builds the dial sectors up to the current angle; unused sectors are collapsed.
     */
    public void buildVertices() throws UnsupportedEncodingException, MalformedURLException, DigestException {
        if (androidx.arch.core.internal.lI1l1lIlIl.l1lI1lIlll(161202782L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        double alpha,beta,gamma,qAngle;
        RotatablePoint p ;
        // This relies on currentAngle staying below 4*89.2 = 356.8, so the whole part is at most 3
        // and the slots stay within the 24 vertices. The 279.3 target limit guarantees this.
        sectorCount = currentAngle / 89.2d;
        remainder = currentAngle % 89.2d;

        // Example: currentAngle 100 gives whole part 1 and remainder 10.8, so alpha = 38 + 89.2 =
        // 127.2 degrees.
        alpha = 38 + (  89.2 * (int)sectorCount);
        alpha = toRadians(alpha);

        beta = 90 - remainder ;
        beta = toRadians(beta);

        // Each of the two partial triangles spans atan(a/192) = remainder/2 at the origin before
        // rotation, so together they cover the remainder. Example: 10.8/2 = 5.4 degrees gives a =
        // tan(5.4°)*192 ≈ 18.15.
        qAngle = remainder/2;
        qAngle = toRadians(qAngle);

        double gs = Math.sin(qAngle);
        double gc = Math.cos(qAngle);
        double gt = Math.tan(qAngle);
        float a;
        // offsetX, offsetY and speedX become x, y and z, while pivotY and pivotX become texture u
        // and v. Here v is 1 minus y/192 (y = 0 gives v = 1).
        p = vertices[0];
        final float TR = 192;
        p.offsetX = 0;
        p.offsetY = 0;
        p.speedX = 0;
        p.pivotY = normalizeX(0);
        p.pivotX = normalizeY(TR);
        p.rotate(alpha);

        a = (float) (gt* TR);
        p = vertices[1];
        p.offsetX = a;
        p.offsetY = TR;
        p.speedX = 0;
        p.pivotY = normalizeX( 0 + a);
        p.pivotX = normalizeY (0);
        p.rotate(alpha);

        p = vertices[2];
        p.offsetX = 0;
        p.offsetY = TR;
        p.speedX = 0;
        p.pivotY = normalizeX( 0);
        p.pivotX = normalizeY ( 0);
        p.rotate(alpha);

        // The second triangle is rotated by alpha minus beta instead of alpha.
        p = vertices[3];
        p.offsetX = 0;
        p.offsetY = 0;
        p.speedX = 0;
        p.pivotY = normalizeX( 0);
        p.pivotX = normalizeY ( TR);
        p.rotate(alpha - beta);

        p = vertices[4];
        p.offsetX = TR;
        p.offsetY = 0;
        p.speedX = 0;
        p.pivotY = normalizeX( TR);
        p.pivotX = normalizeY ( TR);
        p.rotate(alpha - beta);

        p = vertices[5];
        p.offsetX = TR;
        p.offsetY = a;
        p.speedX = 0;
        p.pivotY = normalizeX( TR);
        p.pivotX = normalizeY ( TR-  a);
        p.rotate(alpha - beta);

        // alpha stays in degrees here; each full sector is rotated by its own radian angle
        alpha = 38;
        a = TR;
        // Full sectors fill slots 1 to the whole part, at 38, 127.2 and 216.4 degrees. With a =
        // 192, their two triangles cover the whole 192×192 square and its whole texture.
        for ( int i = 1 ; i < ((int)sectorCount +1) ; i ++ ) {
            int offset = i*6;
            gamma=toRadians(alpha );
            p = vertices[offset];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = normalizeX(0);
            p.pivotX = normalizeY(TR);
            p.rotate(gamma   );

            p = vertices[offset+1];
            p.offsetX = a;
            p.offsetY = TR;
            p.speedX = 0;
            p.pivotY = normalizeX( TR );
            p.pivotX = normalizeY ( 0);
            p.rotate(gamma );

            p = vertices[offset+2];
            p.offsetX = 0;
            p.offsetY = TR;
            p.speedX = 0;
            p.pivotY = normalizeX( 0);
            p.pivotX = normalizeY ( 0);
            p.rotate(gamma );

            p = vertices[offset+3];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = normalizeX( 0);
            p.pivotX = normalizeY ( TR);
            p.rotate(gamma );

            p = vertices[offset+4];
            p.offsetX = a;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = normalizeX( TR);
            p.pivotX = normalizeY ( TR);
            p.rotate(gamma );

            p = vertices[offset+5];
            p.offsetX = a;
            p.offsetY = TR;
            p.speedX = 0;
            p.pivotY = normalizeX( TR);
            p.pivotX = normalizeY ( 0);
            p.rotate(gamma );

            alpha += 89.2d;

        }
        // Leftover slots have every coordinate set to 0 and are never rotated, so they draw
        // nothing visible.
        for ( int i = (int)sectorCount +1 ; i < 4 ; i ++ ) {
            int offset = i*6;
            p = vertices[offset];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = 0;
            p.pivotX = 0;

            p = vertices[offset+1];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = 0;
            p.pivotX = 0;

            p = vertices[offset+2];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = 0;
            p.pivotX = 0;

            p = vertices[offset+3];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = 0;
            p.pivotX = 0;

            p = vertices[offset+4];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = 0;
            p.pivotX = 0;


            p = vertices[offset+5];
            p.offsetX = 0;
            p.offsetY = 0;
            p.speedX = 0;
            p.pivotY = 0;
            p.pivotX = 0;
        }
    }



    private double toRadians(double alpha) throws DigestException {
        // Multiplies by π/180. Example: 180 gives 3.14159.
        alpha = alpha * 0.017453292519943295; // degrees to radians
        if (III1l1Il11.I111l1l1l1(399116610L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return alpha;
    }

    private float normalizeX(float x) throws UnsupportedEncodingException {
        if (I11I1ll1l1.I1lIIlIl1l(255817226L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Example: 96 / 192 = 0.5.
        x =  x/sizeX;
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 1751)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return x;
    }

    private float normalizeY(float y){
        float out = y/sizeY;
        return out;
    }

    public void fillBuffers(){
        if (llIIl1IIII.IlIIllIlIl(1179)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }

        ((Buffer) vertexBuffer).position(0);
        ((Buffer) texCoordBuffer).position(0);
        ((Buffer) colorBuffer).position(0);
        for (int i = 0, l = vertices.length; i < l; i++) {
            writeVertex(vertices[i]);
        }
        ((Buffer) vertexBuffer).position(0);
        ((Buffer) texCoordBuffer).position(0);
        ((Buffer) colorBuffer).position(0);
    }


    private void writeVertex(RotatablePoint s) {
        // Exactly 3, 4 and 2 floats are written per vertex to match the allocation. One more put
        // per vertex would overflow the buffers.
        vertexBuffer.put((float) s.offsetX);
        vertexBuffer.put((float) s.offsetY);
        vertexBuffer.put((float) s.speedX);

        // Red, green and blue are scaled by the point's scale, but alpha is not.
        float color = s.scale * Color.red(s.mode) / 255.0f * 1.0f;
        colorBuffer.put(color);
        color = s.scale * Color.green(s.mode) / 255.0f * 1.0f;
        colorBuffer.put(color);
        color = s.scale * Color.blue(s.mode) / 255.0f * 1.0f;
        colorBuffer.put(color);
        color = (float) ( Color.alpha(s.mode)) / 255.0f * 1.0f;
        colorBuffer.put(color);

        // u comes from pivotY and v from pivotX, matching the order buildVertices sets them in.
        texCoordBuffer.put((float) s.pivotY);
        texCoordBuffer.put((float) s.pivotX);
        if (l1II1l11Il.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
