/*
 * Graphics command that finds a texture id for each of the two views in a ViewPairParams and has
 * the transition draw them. It draws both ids as a pair when the transition supports two textures
 * and a second id exists; otherwise it draws only the first.
 */
package gl.pageturn;

import app.log2.AppLog;
import app.render.loader.BitmapLoader;
import app.render.scene.AppConfigStore;

import androidx.constraintlayout.widget.IlIllI1lIl;

import com.sys.gl.engine.command.GraphicsCommander;
import com.sys.gl.engine.command.context.CommandRenderContext;
import com.sys.gl.view.GLView;

import java.io.EOFException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

class TextureDrawCommander extends GraphicsCommander {

	final RippleEffect owner;
	
	public TextureDrawCommander(RippleEffect host) {
		super();
		this.owner = host;
		// Clipping is skipped for this command; prepare does no setup beyond a check.
		setSkipClip(true);
	}
	
	@Override
	public void prepare(CommandRenderContext renderContext) {
		try {
			if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}),
					1519)) {
				throw new EOFException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void draw(CommandRenderContext renderContext) {
		ViewPairParams vpp = (ViewPairParams) renderContext.b;
		
		ErrorInfo transitionEffect = vpp.getTransition();

		// Stays 0 when the pair has no view A.
		int idA = 0;
		if (vpp.getViewA() != null) {
			GLView v = vpp.getViewA();
			// The bitmap loader from the app config is preferred; without it, the id comes from
			// the view's render node.
			BitmapLoader wallpaperLoader = AppConfigStore.getInstance().getBitmapLoader();
			if (wallpaperLoader!=null) {
				idA = wallpaperLoader.getRenderSize(v);
			} else {
				idA = v.getRenderNode().b().d();
			}
			
			AppLog.debug(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}) + idA
					+ StringDecoder.decode(new byte[]{}) + v);
		}
		// Stays 0 when the pair has no view B, which forces the single-texture path below.
		int idB = 0;
		if (vpp.getViewB() != null) {
			GLView v = vpp.getViewB();
			BitmapLoader wallpaperLoader = AppConfigStore.getInstance().getBitmapLoader();
			if (wallpaperLoader!=null) {
				idB = wallpaperLoader.getRenderSize(v);
			} else {
				idB = v.getRenderNode().b().d();
			}
			AppLog.debug(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}) + idB
					+ StringDecoder.decode(new byte[]{}) + v);
		}
		// For example, a transition that supports two textures but has no view B still takes the
		// single drawFrame path, using idA alone.
		if (transitionEffect.supportsTwoTextures() && idB != 0) {
			transitionEffect.drawFramePair(idA, idB, vpp.getWidth(), vpp.getHeight(), vpp
					.getStartX(), vpp.getStartY(), renderContext.t);
		} else {
			// idA may be 0 here if view A was absent.
			transitionEffect.drawFrame(idA, vpp.getWidth(), vpp.getHeight(), vpp
					.getStartX(), vpp.getStartY(), renderContext.t);
		}
		if (IlIllI1lIl.I1I1l1IlII(434)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
		
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
