/*
 * Builds and draws a grid mesh that a page turn bends row by row, in two passes. setSize rebuilds
 * the positions and both UV sets through buildMesh whenever the size changes. It must run before
 * drawing, since setAngle divides by the stored width. drawTextured bends the rows through
 * setAngle and calls drawStrip twice. The first pass uses the owner's frame texture, uvBuffer and
 * edgeAlpha; the second uses the page texture, the mesh's own UVs and full alpha. drawTexture and
 * bindUvBuffer pick between the two by the secondPass flag.
 */
package gl.pageturn;

import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.buffer.UVBuffer;

import java.io.CharConversionException;
import java.net.MalformedURLException;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.security.DigestException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

/**
 * a simple strip of laminas
 */
class RibbonMesh extends Rectangle {
	
	/**
	 * Page texture bound while secondPass is false; it is replaced on each drawTextured call.
	 */
	private int textureId;
    /**
     * Alpha for the frame pass only; the page pass is drawn at 255.
     */
    private float edgeAlpha;
    /**
     * Supplies edgeSize, frameSize and the frame texture read by buildMesh and drawTexture.
     */
    final RibbonEffect owner;
    
    public RibbonMesh(RibbonEffect b, int gridAxisX2, int gridAxisY2) {
        super(0f, 0f, gridAxisX2, gridAxisY2);
        
        owner = b;
        
    	// Grid points per side are one more than the segment counts. A 10x20 grid gives 11 columns
    	// and 21 rows, 231 vertices.
    	rowCount = gridAxisY2+1;
    	columnCount = gridAxisX2+1;
    	
        // Flat, unbent copy of every vertex position. setAngle reads from it each time, so one
        // bend never builds on the last.
        points3d = new ArrayList<Number3d>();
        for (int i = 0; i < points().size(); i++)
            points3d.add(new Number3d());

    	vertexData = new float[points().size()*3];
    	// Per-row delay of the bend: the rows' starts are spread over 0.31 of the ratio, leaving
    	// 0.69 for each row's own turn. With 21 rows that is 0.0155 per row.
    	step = 0.31f/(rowCount-1);
    	
    	vertexCount = rowCount * columnCount;

        useVBO(false);
        // Second UV set; buildMesh fills it with the frame layout while the mesh's own UVs get the
        // plain page layout.
        uvBuffer = vertices().uvs().copy();
    }
    
    private int rowCount;
    private int columnCount;
    private int vertexCount;
    private UVBuffer uvBuffer;
    
    private ArrayList<Number3d> points3d;
    
    public void setEdgeAlpha(float a) {
        try {
            edgeAlpha = a;
            if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 1859)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}
	
    
    public void setSize(float a,float b) {
        try {
            // Rebuilds only on a change. Width and height start at 0, so the first call with a
            // non-zero size always builds the mesh.
            if (a != width || b != height) {
                width = a;
                height = b;
                buildMesh(this, uvBuffer, a, b, false);
            }
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private float step;
    private Number3d startPoint = new Number3d();
    private Number3d endPoint = new Number3d();
    private boolean secondPass = false;
    private float width = 0;
    private float height = 0;
    float[] matrix = new float[16];
    
    public void drawTextured(int aTextureId, float aRatio, float[] aMatrix) {
        try {
            textureId = aTextureId;
            // Bends the rows once before either pass, so both draws use the same positions.
            setAngle(aRatio);
            alpha(edgeAlpha);
            // The frame pass runs first, at edgeAlpha.
            secondPass = true;
            drawStrip(aMatrix);
            // Alpha is restored and the flag cleared before the page pass, so drawTexture and
            // bindUvBuffer switch back to the page texture and UVs.
            alpha(255f);
            secondPass = false;
            drawStrip(aMatrix);
            if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private void drawStrip(float[] aMatrix) throws CharConversionException {
    	MatrixStack.reset();
        
		if (drawShader()) {
			// Works on a copy: drawTextured hands the same matrix to both passes, and translating
			// it in place would shift the second pass twice.
			System.arraycopy(aMatrix, 0, matrix, 0, 16);
		    // Moves the origin right by half the width and down by half the height (400 and -300
		    // for 800x600), then applies the sprite's scale.
		    Matrix.translateM(matrix, 0, width/2, -height/2, 0);
		    Matrix.scaleM(matrix, 0, scale().x, scale().y, 1.0f);
			
			GLES20.glUniformMatrix4fv(getShader().muMVPMatrixHandle, 1, false, matrix, 0);
			
			drawElement();
		}
		if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10694)) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}
    }
    
    private ArrayList<Float> segmentLengths = new ArrayList<Float>();
    
    public void buildMesh(Rectangle a, UVBuffer b, 
		float widthA, float height, boolean flipShaped) throws ClassNotFoundException,
			KeyException {

		//find the height of each row
		float rowHeight = height / (rowCount - 1);
		// Number of whole rows that fit inside one edge band; edgeSize 30 with rowHeight 25 gives
		// 1.
		int middleRow = (int) (owner.edgeSize / rowHeight);
        
		//indicate some constrains for the density of rows
		float halfWidth = widthA / 2;
		// The steps after column 0 and after column columnCount-2 are edgeSize, leaving width -
		// 2*edgeSize for the columnCount - 3 middle steps, so x runs from -width/2 to width/2. A
		// finite step needs at least four columns.
		float columnStep = (widthA - 2 * owner.edgeSize) / (columnCount - 3); //the step for middle columns
		float bSize = height / 2;
		// Middle rows share what the two edge bands leave, so each band spans exactly edgeSize and
		// y ends at -height/2.
		float bStep = (height - 2 * owner.edgeSize) / (rowCount - 3 - 2 * middleRow);
		// Frame UVs keep the edges at their texture size. One band maps 0 to aMaxUV, the middle
		// stretches aMaxUV to 1 - aMaxUV, and the other band runs up to 1.
		float aMaxUV = owner.edgeSize / owner.frameSize; //the uv extent of the edges
		float aStep = aMaxUV / (middleRow + 1); //the uv step for top and bottom edges
		float bUV = 1 - 2 * aMaxUV;
		float uvStep = bUV / (columnCount - 3);

		//calculate the row verts
		float ay = bSize;
		int middleRow2 = rowCount-middleRow-2;
		float aBottomMid = middleRow2 - 1;
		float aTopMid = (middleRow + 1);
		float bStepAlt = bUV / (aBottomMid - aTopMid + 1); //the uv step for middle rows
		for (int row = 0; row < rowCount; row++) {
			//texture coordinate of the row
			float tv = (height - (ay + bSize)) / height;
			float tu;

			float step;
			// Rows up to middleRow form the top band. With middleRow 1 and aMaxUV 0.1 they get tu
			// 0 and 0.05, and the last row of the bottom band ends at exactly 1.
			if (row < aTopMid) {
				tu = aStep * row;
				step = owner.edgeSize / (middleRow + 1);
			} else if (row <= aBottomMid) {
				tu = aMaxUV + (row - aTopMid) * bStepAlt;
				step = bStep;
			} else {
				tu = 1 - aMaxUV + (row - aBottomMid - 1) * aStep;
				step = owner.edgeSize / (middleRow + 1);
			}

			for (int column = 0; column < this.columnCount; column++) {
				// Indices run backwards: with 3 rows of 4 columns, row 0 column 0 is vertex 11 and
				// row 2 column 3 is vertex 0.
				int vertexIndex = vertexCount - this.columnCount * row - (column + 1);
				points3d.get(vertexIndex).y = ay;
				a.points().setY(vertexIndex, ay);
				a.uvs().setV(vertexIndex, 1 - tv);
				b.setV(vertexIndex, tu);
			}
			ay -= step;
		}
			
		//calculate the column verts
		float ax = -halfWidth;
		segmentLengths.clear();
		for (int column = 0; column < this.columnCount; column++) {
			float bOffsetX = ax + halfWidth;
			float tv = bOffsetX / widthA;
			float tu;
			float step;
			if (column == 0) {
				step = owner.edgeSize;
				tu = 0;
			} else if (column == this.columnCount - 2) {
				step = owner.edgeSize;
				tu = 1 - aMaxUV;
			} else if (column == this.columnCount - 1) {
				step = owner.edgeSize;
				tu = 1;
			} else {
				tu = aMaxUV + (column - 1) * uvStep;
				step = columnStep;
			}

			for (int row = 0; row < rowCount; row++) {
				int vertexIndex = vertexCount - this.columnCount * row - (column + 1);
				a.points().setX(vertexIndex, ax);
				points3d.get(vertexIndex).x = ax;
				a.uvs().setU(vertexIndex, tv);
				b.setU(vertexIndex, tu);
			}
			// Each column's offset from the left edge, from 0 to width; setAngle uses it to place
			// inner vertices along a row.
			segmentLengths.add(bOffsetX);
			ax += step;
		}
		
		// Mirrors both UV sets horizontally; setSize always passes false.
		if (flipShaped) {
			for (int i = 0; i < a.uvs().size(); i++)
				a.uvs().setU(i, 1 - a.uvs().getU(i));
				
			for (int i = 0; i < b.size(); i++)
				b.setU(i, 1 - b.getU(i));
		}
		
		if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 202821465L)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
    }

    private float[] vertexData;
    private float angle;


    // the whole part of the ratio adds half turns, the fraction bends the rows one after another
    public void setAngle(float ratio) throws NoSuchProviderException, CertificateEncodingException {
        // A repeated ratio returns at once, keeping the last written positions.
        if (angle == ratio) {
            if (l1I11lII11.IlIll1III1(7589)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        angle = ratio;
        // The fraction keeps the ratio's sign, so -1.25 gives a7 = -0.25 and a8 = -180.
        float a7 = ratio%1;
        float a8 = (int)ratio * 180;
        for (int i=0; i<rowCount; i++) {
            float aRad = 0;
            if (a7 < 0) {
                // Negative fractions follow the same schedule mirrored, clamped to -1..0.
                aRad = (i*step + a7)/0.69f;

                if (aRad < -1) {
                    aRad = -1;
				} else if (aRad > 0) {
                    aRad = 0;
				}
                
            } else {
                // Row i starts after i*step and needs 0.69 of the ratio to finish. With 21 rows
                // and a7 = 0.5, i = 0 gives 0.725 (about 130) and i = 20 gives 0.275 (about 50).
                aRad = (a7 - i*step)/0.69f;

                if (aRad < 0) {
                    aRad = 0;
				} else if (aRad > 1) {
                    aRad = 1;
				}
            }
            
            // Positive fractions lead from the bottom row (row rowCount-1), negative ones from the
            // top row.
            int aBendRow =(a7 > 0) ? rowCount - i -1 : i;
            // Only the row's two ends, column 0 and the last column, are rotated, each starting
            // from its flat copy.
            startPoint.setAll(points3d.get(vertexCount - columnCount*aBendRow - 1));
            startPoint.rotate(aRad*180 + a8);
            
            
            endPoint.setAll(points3d.get(vertexCount - columnCount*aBendRow - columnCount));
            endPoint.rotate(aRad*180 + a8);
            for (int column=0; column<columnCount; column++) {
                
            	int v3 = (vertexCount - columnCount*aBendRow - (column+1)) * 3;

            	if (column == 0) {
            		vertexData[v3] = startPoint.x;
                    vertexData[v3 + 1] = startPoint.y;
                    vertexData[v3 + 2] = startPoint.z;
				} else if (column == columnCount - 1) {
                    vertexData[v3] = endPoint.x;
                    vertexData[v3 + 1] = endPoint.y;
                    vertexData[v3 + 2] = endPoint.z;
				} else {
                    // Inner vertices sit on the straight line between the rotated ends, placed by
                    // their share of the width, with y taken from the start point.
                    float ratioX = segmentLengths.get(column)/this.width;
                    vertexData[v3] = startPoint.x
                            + (endPoint.x - startPoint.x)*ratioX;
                    vertexData[v3 + 1] = startPoint.y;
                    vertexData[v3 + 2] = startPoint.z +
						(endPoint.z - startPoint.z)*ratioX;
                }
				
                
            }
            
        }

		((Buffer) points().buffer()).position(0);
		// Overwrites the position buffer from its start with the bent vertices.
		points().buffer().put(vertexData);
		if (lI1l1lIlIl.I1I1l1llIl(7643)) {
			throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
		}
    }
    
    @Override
	public void drawTexture() {
		if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 192218880L)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
    	// The frame pass binds the owner's frame texture, and the page pass binds the texture
    	// given to drawTextured.
    	int tid = secondPass ? owner.getFrameTexture() : textureId;
    	
	    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
	    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tid);
	    
	}
    
    @Override
	public FloatBuffer bindUvBuffer() {
		if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6325)) {
			throw new ClassCastException(StringDecoder.decode(new byte[]{}));
		}
    	// The frame pass swaps in uvBuffer, rewound so reading starts at its first coordinate.
    	if (secondPass){
    		((Buffer) uvBuffer.buffer()).position(0);
    		return uvBuffer.buffer();
    	} else {
    		return super.bindUvBuffer();
    	}
	}

	@Override
	public boolean hasTexture() {
		return true;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
