package wallpaper.pageflip;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.core.widget.lIIl1Il1I1;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.matrix.MatrixUtils;
import com.sys.gl.engine.shader.TextureShader;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.TextureElement;

import java.security.UnrecoverableEntryException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/*
PageMesh -- 14 x 14 rectangle mesh holding a page.  Its vertices are blended between a flat
layout and a curled layout according to the progress value.
*/

public class PageMesh extends Rectangle {
	public static float curlDepth; // How far the page curls
	private float radiusSquared, halfWidth;
	private float pageWidth, pageHeight;
	private float progress = -1;
	private float[] mvpMatrix = new float[16];
	
	private TextureElement pageTexture;
	private ArrayList<Number3d> curledPoints, flatPoints;
	private int pointCount;
	private float[] vertexData;
	
	public PageMesh() {
		super(0, 0, 14, 14);
		setCustomShader(TextureShader.instance);
		//Setup and initialize the variables for handling the points
		curledPoints = new ArrayList<Number3d>();
		flatPoints = new ArrayList<Number3d>();
		pointCount = 225; // (14 + 1) x (14 + 1) grid points
		vertexData = new float[675]; // three coordinates per point
		useVBO(false);
		doubleSidedEnabled(true);
		
		// Setting the texture into the mesh (Empty for now...)
		pageTexture = new TextureElement(0);
		texture(pageTexture);
		
        // initiate coordinate points
        curledPoints = new ArrayList<Number3d>();
        for (int i = 0; i < pointCount; i++) {
        	curledPoints.add(new Number3d());
        	flatPoints.add(new Number3d());
        }
	}
	
	/*
	 * Sets the width and height of the meshpage.  Recalculate all the points
	 * in the mesh to form a nice curve.
	 */
	public void setSize(int width, int height) {
		if (pageWidth == width && pageHeight == height) return;
		pageWidth = width;
		pageHeight = height;
		halfWidth = width / 2f;
		curlDepth = 0.1f * halfWidth;
		radiusSquared = halfWidth * halfWidth;
		
		float curlPosX = halfWidth - curlDepth;
		float curlWidth = (halfWidth*2 - curlDepth*2)/14f;
		float curlHeight = pageHeight/2f;
		float curlDiffY = pageHeight/14f;
		
		// Setting default points + default curl
        float flatPosX = -width/ 2.0f;
		float flatDiffX = (float)width / 14;
        for (int x = 0; x < 14 + 1; x++) {
        	float a = (float)Math.sqrt(radiusSquared - (curlPosX * curlPosX));
        	double angleRad = 0;
        	for (int y = 0; y < 14 + 1; y++) {
        		Number3d flatPoint = curledPoints.get((x * 15) + y);
        		flatPoint.y = curlPosX;
        		flatPoint.x = (float) (Math.cos(angleRad) * a);
        		flatPoint.z = (float) (Math.sin(angleRad) * a);
        		angleRad += 0.2243994752564138; // about PI / 14
        		
        		Number3d point = flatPoints.get((x * 15) + (14 - y));
        		point.x = flatPosX + (flatDiffX * y);
        		point.y = curlHeight;
        	}
        	curlPosX -= curlWidth;
        	curlHeight -= curlDiffY;
        }
		
        setProgress(0);
	}
	
	/*
	 * Draws a page on the screen using a texture, a curl level, an alpha and a postion.
	 * The given matrix is translated, scaled by the progress and turned to the front
	 * or back side before the page is drawn.
	 */
	public void drawPage(int textureId, boolean front, float alpha, 
							float offset, float progress, float[] matrix) {
		try {
			setProgress(progress);
			alpha(255 * alpha);
			pageTexture.setTextureId(textureId);
			
			MatrixStack.reset();
	        if (drawShader()) {
	            Matrix.setIdentityM(mvpMatrix, 0);
	            MatrixUtils.translate(mvpMatrix, -1f * (offset), 0, 0);
		        TextureShader.instance.setOffset(-1f * offset);
		        TextureShader.instance.setProgress(progress);
		        // start from the given matrix
		        System.arraycopy(matrix, 0, mvpMatrix, 0, 16);
		        // translates, scales and rotates the object
		        Matrix.translateM(mvpMatrix, 0, pageWidth/2f, -pageHeight/2f, 0f);
		        float page = 1 - (0.2f * progress);
		        Matrix.scaleM(mvpMatrix, 0, page, page, 1f);
		        if (front) {
		        	MatrixUtils.rotate(mvpMatrix, 0f, 0, 1, 0);
		        } else {
		        	MatrixUtils.rotate(mvpMatrix, 180f, 0, 1, 0);
		        }
		        GLES20.glUniformMatrix4fv(getShader().muMVPMatrixHandle, 1, false, mvpMatrix, 0);
				drawElement();
	        }
	        if (I11I1ll1l1.Il1llIlI1l(8009)) {
	        	throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
	        }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/*
	 * Sets the curl progress (0 to 1) which animates the page by blending every
	 * vertex between its flat and its curled position.
	 */
	public void setProgress(float progress) {
		if (lIIl1Il1I1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 740042690L)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}
		if (this.progress == progress) return;
		int offset;
		this.progress = progress;
		int count = points().size();
		for (int i = 0; i < count; i++) {
			Number3d flatPoint = flatPoints.get(i);
			Number3d point = curledPoints.get(i);
			offset = i*3;
			vertexData[offset] = flatPoint.x + ((point.x - flatPoint.x) * progress);
			vertexData[offset+1] = flatPoint.y + ((point.y - flatPoint.y) * progress);
			vertexData[offset+2] = flatPoint.z + ((point.z - flatPoint.z) * progress);
		}
		
        points().buffer().position(0);
		points().buffer().put(vertexData);
    }

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
