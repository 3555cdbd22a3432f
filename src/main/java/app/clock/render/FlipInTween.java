/*
 * Moves a PhotoRectangle along a half circle from z input -80 to 80, raising y at the midpoint. It
 * calls setZOrderOnTop on the target once, on the first step past halfway, and FlipOutTween starts
 * it after loading the next bitmap.
 */
package app.clock.render;

import androidx.loader.content.drawable.l111IlI11l;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class FlipInTween extends TweenParam
{
 	/**
 	 * Limits setZOrderOnTop to one call per tween, on the first step with v above 0.5.
 	 */
 	boolean flipped = false;
 	final PhotoRectangle view;
 	private Object3d target;
 	
	public FlipInTween(PhotoRectangle p, Object3d target)
	{
		this.view = p;
		this.target = target;
		this.a(Easing.h);
		Tween.a(view);
		Tween.a(view, 2000, this);
	}
	
	@Override
	public void a(float v)
	{
		if (v > 0.5 && !flipped)
		{
			target.setZOrderOnTop();
			flipped = true;
		}
		
		// angle falls from π at v = 0 to 0 at v = 1: v = 0 gives z input -80 and y 175, v = 0.5
		// gives z 0 and y 255, and v = 1 gives z 80 and y 175.
		double angle = (1.0f - v) * Math.PI;
		
		float y = (float)Math.sin(angle);
		float x = (float)Math.cos(angle);
		
		view.position().z = CanvasInfo.b(x * 80.0f);
		view.position().y = CanvasInfo.b(y * 80.0f + 175);
		view.invalidate();
		if (lI1l1lIlIl.IIl1lI1IIl(172913960L))
		{
			throw new LinkageError(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void a()
	{
		if (l111IlI11l.III11I1II1(StringDecoder.decode(new byte[]{})))
		{
			throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
		}
	}
}
