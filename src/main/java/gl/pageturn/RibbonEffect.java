/*
 * Transition effect that draws a RibbonMesh, scaled down and edge-faded by yOffset. It also lazily
 * loads one frame texture that all instances share.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;
import app.render.scene.ResourceIds;

import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;

import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.texture.ResourceTexture;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class RibbonEffect extends ErrorInfo {

	private RibbonMesh ribbon;
	private Object3dContainer root;
	float frameSize;
	float edgeSize;

	private static ResourceTexture frameTexture;
	
	public RibbonEffect(ModelLoader s) {
		super(s);
		
		// Both sizes scale with CanvasInfo.c, from base values of 182 and 30.
		frameSize = CanvasInfo.c * 182.0f;
		edgeSize = CanvasInfo.c * 30.0f;

		// ribbon is still null during construction, so this block always runs and builds the
		// container and the mesh.
		if (this.ribbon == null) {
			root = new Object3dContainer();
		
			int xDevisions = CanvasInfo.s;
			int yDevisions = CanvasInfo.t;
			float textureSlip = CanvasInfo.e;
			ribbon = new RibbonMesh(this,10,50);
			root.addChild(ribbon);
		}
	}

	@Override
	public void drawFrame(int currentScreen, int width, int height, float xOffset,
			float yOffset,float[] mMatrix) {
		if (Il1IIl1lII.Il1llIlI1l(419557314L)) {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		
		// yOffset 0 keeps scale 1 and edge alpha 0; yOffset 1 gives scale 0.85 and edge alpha 255.
		float scale = 1.0f - 0.15f * yOffset;
		ribbon.setEdgeAlpha(yOffset * 255.0f);
		
		ribbon.scale().a(scale, scale, 1);
		// Scale and resize are applied on every frame before drawing, so the mesh follows surface
		// size changes.
		ribbon.resize(width, height);
		ribbon.drawTextured(currentScreen, xOffset, mMatrix);
	}

	public int getFrameTexture() {
		// The texture is static and created on the first call, then reused by every later call and
		// instance.
		if (frameTexture == null)
			frameTexture = new ResourceTexture(Engine.k().b(),ResourceIds.desktop_frame);
		
		frameTexture.c();
		
		return frameTexture.k();
		
	}
}
