/*
 * Shows a two-digit number on one rectangle whose UVs read both digits from the scene's digit
 * texture. The constructor zeroes the x of four vertices and sets both digit areas to 0. setDigit
 * splits the value into tens and ones and rewrites the UVs only when the value changes.
 */
package app.clock.render;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.III1I1lllI;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.vos.Number3d;

import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class DigitRectangle extends Rectangle
{
	/**
	 * Last value shown; it starts at 0, matching the 0,0 offsets the constructor sets, so
	 * setDigit(0) on a new instance changes nothing.
	 */
	private int digit;
	private final ClockScene model;
	
	public DigitRectangle(ClockScene m)
	{
		super(CanvasInfo.b(27.0f), CanvasInfo.b(20.0f), 3, 1);
		
		model = m;
		
		texture(m.digitTexture);
		
		zeroOffsets();
		
		setUvOffsets(0, 0);
	}
	
	private void zeroOffsets()
	{
		// Indices 1, 2, 5 and 6 get x = 0, and updatePointsVBO uploads the changed points once
		// after the loop.
		int[] pointsToZero = new int[] {1,2,5,6};
		
		Number3d p = null;
		for (int index : pointsToZero)
		{
			p = points().a(index);
			p.x = 0;

			points().a(index, p);
		}
		updatePointsVBO();
		if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9172))
		{
			throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	public void setUvOffsets(int digitOne, int digitTwo)
	{
		// Each digit selects a tenth of the U range: for 47, offsets 4 and 7 give U 0.4 to 0.5 on
		// entries 7, 6, 2, 3 and 0.7 to 0.8 on entries 5, 4, 0, 1, with V 0 to 1 for both.
		float aU = digitOne * 0.1f;
		float aV = digitTwo * 0.1f;
		
		uvs().a(7, aU, 0); uvs().a(6, aU + 0.1f, 0);
		uvs().a(2, aU + 0.1f, 1); uvs().a(3, aU, 1); 
		
		uvs().a(5, aV, 0); uvs().a(4, aV + 0.1f, 0);
		uvs().a(0, aV + 0.1f, 1); uvs().a(1, aV, 1); 		
		
		updateUvsVBO();
	}
	
	public void setDigit(int digit) throws UnknownServiceException, UnrecoverableKeyException
	{
		if (IIIIl1lll1.I1I1l1IlII(181614931L))
		{
			throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
		}
		if (this.digit != digit)
		{
			// A value above 99 gives a tens offset of 1.0 or more, and a negative value gives
			// negative offsets.
			setUvOffsets(digit / 10, digit % 10);
			this.digit = digit;
		}		
		if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 161631788L))
		{
			throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
		}
	}
}
