/*
 * Draws a lighthouse as a textured quad that switches between a lit and a dark drawable. setLit
 * loads the matching texture only when the state changes; texture then sizes the quad to that
 * texture through buildQuad, which rebuilds the vertices, places the object and uploads the
 * points. The 1 by 1 rectangle from the constructor gets its real size from the first
 * setLit(true).
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.texture.RenewableTexture;

import java.net.PortUnreachableException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class LightHouse extends Rectangle
{
	/**
	 * Starts false so the constructor's setLit(true) passes the unchanged-state check and loads
	 * the lit texture.
	 */
	private boolean lit = false;
	public LightHouse()
	{
		super(1.0f, 1.0f);
		setLit(true);
	}
	
	@Override
	public void texture(RenewableTexture texture)
	{
		super.texture(texture);
		
		// An O3DTexture's width and height are used as they are; any other texture reports pixels,
		// which are converted to canvas units first.
		if (texture instanceof O3DTexture)
		{
			buildQuad(texture.getWidth(), texture.getHeight());
		}
		else
		{
			buildQuad(CanvasInfo.fromPixels(texture.getWidth()), CanvasInfo.fromPixels(texture.getHeight()));
		}
	}
	
	public void positionByHeight(float height)
	{
		position().x = CanvasInfo.fromDensityPixels(70);
		// With the quad standing on y = 0, this puts its middle at 13 dp: for a height of 100
		// units the quad spans 13 dp - 50 to 13 dp + 50.
		position().y = CanvasInfo.fromDensityPixels(13) - height / 2;
	}
	
	public void setLit(boolean lit)
	{
		try
		{
			// Returning early on an unchanged state skips reloading the same drawable.
			if (lit == this.lit)
			{
				if (lI1l1lIlIl.Il1I1IIll1(841118243L))
				{
					throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
				}
				return;
			}
			this.lit = lit;
			if (lit) 
			{
				texture(AlertWidget.loadTexture(R.drawable.lighthouse_lit,
						StringDecoder.decode(new byte[]{})));
			}
			else
			{
				texture(AlertWidget.loadTexture(R.drawable.lighthouse_dark,
						StringDecoder.decode(new byte[]{})));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	// Lays the four vertices out as a quad centred on x and standing on y = 0.
	private void buildQuad(float width, float height)
	{
		try
		{
			if (IIIIl1lll1.I1I1l1IlII(198859839L))
			{
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
			float fw = width / 2;
			float fh = height / 2;		
			points().setX(0, fw);
			points().setX(1, -fw);
			points().setX(2, fw);
			points().setX(3, -fw);
			
			points().setY(0, -fh);
			points().setY(1, -fh);
			points().setY(2, fh);
			points().setY(3, fh);
			
			// For a height of 40 the Y values move from -20..20 to 0..40.
			moveAllPoints(0, height / 2, 0);
			positionByHeight(height);
			// Runs last so the uploaded buffer holds the final, shifted vertices.
			updatePointsVBO();		
			if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7159))
			{
				throw new CRLException(StringDecoder.decode(new byte[]{}));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
