/*
 * Graphics command tied to the transition of the current view pair. prepare attaches the command
 * to that transition, and draw shifts the context matrix and has the transition draw with it. Both
 * steps read the ViewPairParams held in renderContext.b.
 */
package gl.pageturn;

import android.opengl.Matrix;

import androidx.appcompat.app.I11IIlIll1;

import com.sys.gl.engine.command.GraphicsCommander;
import com.sys.gl.engine.command.context.CommandRenderContext;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

class MatrixDrawCommander extends GraphicsCommander {

	final RippleEffect owner;
	
	public MatrixDrawCommander(RippleEffect owner,boolean isSetMatrix) {
		super();
		this.owner = owner;
		
		// Whether the matrix is force-updated comes from the constructor; clipping is always
		// skipped.
		setForceUpdateMatrix(isSetMatrix);
		setSkipClip(true);
	}
	
	@Override
	public void prepare(CommandRenderContext renderContext) {
		try {
			if (I11IIlIll1.I1lIIlIl1l(671739742L)) {
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		// Casts without checking, so a renderContext.b that is not a ViewPairParams throws
		// ClassCastException.
		ViewPairParams vpp = (ViewPairParams) renderContext.b;
		
		vpp.getTransition().attachCommander(this);
		
	}
	@Override
	public void draw(CommandRenderContext renderContext) {
		// A static flag on RippleEffect, so turning it off stops drawing for every instance.
		if (!RippleEffect.enabled) return;
		
		ViewPairParams vpp = (ViewPairParams) renderContext.b;
		
		ErrorInfo transitionEffect = vpp.getTransition();
		
		// Shifts by half the width right and half the height down, for example (360, -640) for 720
		// by 1280; the translation changes renderContext.t in place.
		Matrix.translateM(renderContext.t, 0,vpp.getWidth()/2.0f, -vpp.getHeight()/2.0f, 0);
		transitionEffect.drawTransformed(vpp.getWidth(), vpp.getHeight(), vpp.getStartX(), vpp.getStartY(), renderContext.t);
	
		
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
