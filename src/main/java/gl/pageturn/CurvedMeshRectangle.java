/*
 * Morphs a 15 by 15 vertex grid between a flat page and a page bent around a curve, then draws it
 * rotated, shrunk and faded. resize computes both target point sets for a given size and calls
 * blend, which writes the interpolated positions into the vertex buffer. drawWithMatrix blends
 * again for the current progress before it sets the texture, alpha and matrix and draws. blend
 * keeps the last progress value, so repeated calls with the same value skip the buffer upload.
 */
package gl.pageturn;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.arch.core.internal.IlIIll1II1;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.matrix.MatrixUtils;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.TextureElement;

import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class CurvedMeshRectangle extends Rectangle  {
	
	private float radiusSquared;
	private float width;
	private float height;
	/**
	 * Static, so every instance shares the margin that was last set by any resize.
	 */
	public static float margin;

	private float[] matrix = new float[16];
	
	private TextureElement texture;

	/**
	 * Starts at -1 so that the first blend(0) from resize does not match the cached value and
	 * fills the buffer.
	 */
	private float progress = -1;
	

	private ArrayList<Number3d> curvedPoints = new ArrayList<Number3d>();
	
	private ArrayList<Number3d> flatPoints = new ArrayList<Number3d>();

	private float[] blendedVertices;

	private float halfWidth;

	/**
	 * The arc between neighbouring columns: 14 steps run from startAngle to PI minus startAngle,
	 * so with 32 degrees each step is (180 - 64) / 14, about 8.29 degrees.
	 */
	public final static double angleStep;
	
	public static double startAngle = Math.toRadians(32.0);
	
	static {
		double alpha = (Math.PI - 2.0 * startAngle) / 14.0;
		
		angleStep = alpha;
	}
	
	
	public CurvedMeshRectangle() {
		
		// resize addresses both point lists as i * 15 + j over 15 rows and 15 columns, which
		// relies on the 14 and 14 segment counts passed here.
		super(0.0f, 0.0f, 14, 14);
		
		// Three floats per vertex, the x, y and z that blend writes in order.
		blendedVertices = new float[points().e() * 3];
		
		useVBO(false);
		doubleSidedEnabled(true);
		texture = new TextureElement(0);
		texture(texture);
		curvedPoints = new ArrayList<Number3d>();
		
		for (int i = 0; i < points().e(); i++) {
			this.curvedPoints.add(new Number3d());
			this.flatPoints.add(new Number3d());
		}
	}
	
	public void resize(int width,int height) {
		try {
			if (IlIIll1II1.IlIll11lI1(1196)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		// An unchanged size returns early and keeps the current points and blended buffer.
		if (this.width==width && this.height==height) return;
		this.width=width;
		this.height=height;
		
		halfWidth = this.width / 2.0f;
		
		margin = this.halfWidth * .1f;

		// Each row uses a radius r that steps from halfWidth - margin down by rStep, and z =
		// sqrt(R² - r²) is that row's arc radius; for width 200, r starts at 90 with rStep about
		// 12.86, z ≈ 43.6, and the last row ends at r = -90.
		this.radiusSquared = this.halfWidth * this.halfWidth;
		
		float r = this.halfWidth - margin;
		
		float x1 = -width / 2.0f;
		float dx = this.width / 14.0f;
		
		float rStep = this.halfWidth * 2.0f - margin * 2.0f;
		rStep /= 14.0f;
		
		float y = height / 2.0f;
		float dy = height / 14.0f;
		
		for (int i=0;i < 15 ;i++) {
			
			float z = (float)Math.sqrt(this.radiusSquared - r * r);
			double angle = startAngle;
			
			for (int j=0; j < 15; j++) {
				
				Number3d point =  curvedPoints.get(i * 15 +  j);
				point.y = r;
				point.x = (float)(z * Math.cos(angle));
				point.z = (float)(z * Math.sin(angle));
				
				angle += angleStep;
			
				// Flat points are stored in reverse column order, so x falls as the index rises,
				// matching the curved points whose x = z·cos(angle) also falls as the angle grows.
				point =  flatPoints.get(i * 15 +  14 - j);
				point.x = x1 + j * dx;
				point.y = y;
			}
		
			
			r -=rStep;
			y -=dy;
		}
		
		// Shows the flat layout after every resize that gets past the size check.
		blend(0);
		
		
		
	}

	/**
	 * @param textureId texture to draw with
	 * @param angle rotation factor, also fades the mesh out as it grows
	 * @param progress blend factor between the flat and the curved mesh
	 * @param mMatrix base matrix
	 */
	public void drawWithMatrix(int textureId,float angle,float progress,float[] mMatrix) {
		

		
		blend(progress);
		
		texture.a(textureId);
			
		// |angle| 0 gives alpha 255, 0.5 gives 127.5 and 1 gives 0.
		alpha(255f * (1.0f - Math.abs(angle)));
		
		MatrixStack.d();
		if (drawShader()) {
			System.arraycopy(mMatrix, 0, matrix, 0, 16);
			
			Matrix.translateM(matrix, 0, width /2.0f  , -height/2.0f, 0);
			// Full progress 1 shrinks the mesh to 0.8 of its size in x and y.
			float scale = 1.0f - 0.2f * progress;
			
			Matrix.scaleM(matrix,0,scale,scale,1.0f);
			
			// The angle factor is turned into degrees about the y axis, so 0.5 rotates the mesh by
			// 90 degrees.
			MatrixUtils.a(matrix, angle * 180.0f, 0f, 1f, 0f);
			
			
			GLES20.glUniformMatrix4fv(getShader().muMVPMatrixHandle, 1, false, matrix , 0);
			
			drawElement();
		}
	}
	
	// Interpolates the vertices between the flat and the curved positions.
	private void blend(float aProgress) {
		// An unchanged progress skips both the interpolation and the buffer upload.
		if (this.progress!=aProgress) {
			this.progress = aProgress;
		
			float[] blendedVertices = this.blendedVertices;
			int index = 0;
			for (int i = 0,count = points().e(); i < count; i++) {
				Number3d a = flatPoints.get(i);
				Number3d b = curvedPoints.get(i);
			
				blendedVertices[index++] = a.x + (b.x - a.x) * progress;
				blendedVertices[index++] = a.y + (b.y - a.y) * progress;
				blendedVertices[index++] = a.z + (b.z - a.z) * progress;
					
			}
			
			((Buffer) points().f()).position(0);
			// The buffer is rewound to 0 first, so each upload replaces the vertices from the
			// start.
			points().f().put(blendedVertices);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
