/*
 * Shows a mountain as a textured rectangle carrying a WaveEffect. Each texture overload runs
 * alignWave after the base class applies the texture, so the points are shifted up by half the
 * current height and the wave is placed relative to that height. loadTexture resizes the rectangle
 * to the image before texturing so alignWave reads the new size.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.ResourceTexture;
import com.sys.gl.engine.vos.TextureElement;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class Mountain extends Rectangle
{
	/**
	 * Created with this rectangle as its target and repositioned by alignWave after every texture
	 * change.
	 */
	private final WaveEffect waveEffect;
	public Mountain()
	{
		super(1.0f, 1.0f);
		waveEffect = new WaveEffect(this);
	}
	
	@Override
	public void texture(TextureElement textureElement)
	{
		try
		{
			super.texture(textureElement);
			alignWave();
			if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{})))
			{
				throw new InstantiationException(StringDecoder.decode(new byte[]{}));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void texture(RenewableTexture texture)
	{
		if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 5471))
		{
			throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
		}
		super.texture(texture);
		alignWave();
	}
	
	public void alignWave()
	{
		try
		{
			if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{})))
			{
				throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
			}
			// Must run after the size is set, since it reads height(); the wave's y ends 24 dp
			// above -h, e.g. at -50 + 24 dp for a height of 100.
			float h = height() / 2;
			moveAllPoints(0, h, 0);
			waveEffect.setPosition(CanvasInfo.fromDensityPixels(126), -h + CanvasInfo.fromDensityPixels(24));
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public void loadTexture(int resource)
	{
		if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{})))
		{
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		ResourceTexture resTexture = ResourceTexture.load(CEngine.getContext(), resource, true);
		
		// Resizing before texture() matters because texture() triggers alignWave, which uses the
		// height set here.
		resize(CanvasInfo.fromPixels(resTexture.getWidth()), CanvasInfo.fromPixels(resTexture.getHeight()));
		texture(resTexture);
	}
	
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
