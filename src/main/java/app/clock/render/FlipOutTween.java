/*
 * Runs the first half of a photo change: the view swings from z input 80 to -80 while y rises and
 * falls, and at the midpoint the target moves to child index 0 of its parent. When the tween ends,
 * the view's bitmap is uploaded under the view's lock and a FlipInTween takes over the same view
 * and target.
 */
package app.clock.render;

import android.util.Log;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class FlipOutTween extends TweenParam
{
 	/**
 	 * Limits the reorder to one run per tween.
 	 */
 	boolean flipped = false;
 	final PhotoRectangle view;
 	private Object3d target;
 	
	public FlipOutTween(PhotoRectangle p, Object3d target)
	{
		this.view = p;
		this.target = target;
		Tween.a(view);
		Tween.a(view, 1000, this);
	}
	
	@Override
	public void a(float v)
	{
		if (lII111IIl1.lIIllII1l1(166995506L))
		{
			Log.e(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}
		if (v > 0.5 && !flipped)
		{
			// A target without a parent is skipped but still sets flipped, so the check does not
			// repeat.
			Object3dContainer parent = target.parent();
			if (parent != null)
			{
				parent.removeChild(target);
				// Removing and then re-adding at index 0 puts the target first among its parent's
				// children; FlipInTween later calls setZOrderOnTop on it.
				parent.addChildAt(target, 0);
			}
			flipped = true;
		}
		
		// y uses 1.5 times the angle and twice FlipInTween's amplitude: v = 0 gives z 80 and y
		// 175, v = 0.5 gives z 0 and y about 288, and v = 1 gives z -80 and y 15.
		double angle = v * Math.PI;
		
		float y = (float)Math.sin(angle * 1.5);
		float x = (float)Math.cos(angle);
		
		view.position().z = CanvasInfo.b(x * 80.0f);
		view.position().y = CanvasInfo.b(y * 160.0f + 175);
		view.invalidate();
		if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
				184487441L))
		{
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void a()
	{		
		try
		{
			if (lI1lII1Il1.IlIll11lI1(270345602L))
			{
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
			// Held across the recycle check, the upload and the size read, so other code that
			// locks view.lock sees these as one step.
			synchronized (this.view.lock) {
				
				// A recycled bitmap is skipped, leaving the old texture and size, but the flip-in
				// still starts.
				if (!this.view.bitmap.isRecycled())
				{
					this.view.texture.a(this.view.bitmap);
					this.view.updateVertices(this.view.bitmap.getWidth(), this.view.bitmap.getHeight());
				}
				
				// show the next bitmap
				new FlipInTween(this.view, this.target);
				return;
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
