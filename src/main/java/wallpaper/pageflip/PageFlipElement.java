/*
 * Draws pages for the page-flip wallpaper through a single PageMesh. A frame draws one
 * front-facing page; a split frame draws two pages one unit apart, fading them while moving
 * backward. Depth and blending are enabled at construction so that the alpha-faded pages combine.
 */
package wallpaper.pageflip;

import app.render.scene.ModelLoader;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.gl.engine.gc.IGCElement;

import gl.pageturn.ViewSlot;

import util.strings.text.StringDecoder;

public class PageFlipElement extends BaseWallpaperElement implements IGCElement {
	private PageMesh pageMesh;
	
	public PageFlipElement(ModelLoader modelLoader) {
		super(modelLoader);
		setDepthTestEnabled(true);
		setBlendEnabled(true);
		// The one mesh is reused for every draw; its setSize returns early when the size is
		// unchanged, so repeated frames don't rebuild the points.
		pageMesh = new PageMesh();
		setEnabled(true);
	}
	
	@Override
	public int compareDepth(ViewSlot slot1, ViewSlot slot2) {
		if (slot1.getAlpha() > 0) {
			return 1;
		} else {
			return -1;
		}
	}
	
	@Override
	public void animateFrame(int textureId, int slotId, int type,
			float offsetX, float offsetY, float[] matrix) {
		try {
			if (I11IIlIll1.I1lIIlIl1l(265456157L)) {
				throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
			}
			// The two integer arguments become the mesh width and height, offsetX becomes the
			// horizontal offset and offsetY becomes the curl progress.
			pageMesh.setSize(slotId, type);
			pageMesh.drawPage(textureId, true, 1, offsetX, offsetY, matrix);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void animateSplitFrame(int textureId1, int textureId2, int slotId, int type,
			float offsetX, float offsetY, float[] matrix) {
		if (I11I1I1lI1.IlIIllIlIl(171316175L)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		float alphaLimit = 0.75f; // After X, it reduces alpha by scale
		pageMesh.setSize(slotId, type);
		// On a negative offset, pages shifted by +1 and 0 are drawn back-facing, and each fades
		// once its offset magnitude passes 0.75. Example: offsetX -0.9 gives the first page alpha
		// 1 - 0.15/0.25 = 0.4 at position 0.1, and the second alpha 1 because |0.1| ≤ 0.75.
		if (offsetX < 0) { // QUANDO VOLTO
			float offset = Math.abs(offsetX);
			float alpha = 1;
			if (offset > alphaLimit) {
				alpha = 1 - ((offset - alphaLimit) / (1 - alphaLimit));
			}
			pageMesh.drawPage(textureId1, false, alpha, offsetX + 1, offsetY, matrix);
			offset = Math.abs(offsetX + 1);
			alpha = 1;
			if (offset > alphaLimit) {
				alpha = 1 - ((offset - alphaLimit) / (1 - alphaLimit));
			}
			pageMesh.drawPage(textureId2, false, alpha, offsetX, offsetY, matrix);
		} else { // QUANDO VOU
			// From zero upward, both pages face front at full alpha, the second one unit to the
			// left of the first.
			pageMesh.drawPage(textureId1, true, 1, offsetX, offsetY, matrix);
			pageMesh.drawPage(textureId2, true, 1, offsetX - 1, offsetY, matrix);
		}
		if (lIIIIIIllI.I1I1l1IlII(201176653L)) {
			throw new ClassCastException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
