/*
 * Applies a TweenBuilder's pending texture and UV frames to its target when a tween ends, then
 * calls the builder's fadeOut; each step before that invalidates the object from c().
 */
package app.clock.render;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import util.strings.text.StringDecoder;

class RefreshTween extends TweenParam
{
	final TweenBuilder owner;
	
	RefreshTween(TweenBuilder parent)
	{
		this.owner = parent;
	}
	
	@Override
	public void a()
	{
		// texture and frames are each optional, and a null one leaves that property of the target
		// unchanged.
		if (this.owner.texture != null)
		{
			this.owner.target.texture(this.owner.texture);
		}
		if (this.owner.frames != null)
		{
			TextureUtils.applyUvArray(this.owner.target, this.owner.frames);
		}
		// Called even when neither a texture nor frames were set.
		this.owner.fadeOut();		
		if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{})))
		{
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void a(float v)
	{
		((Object3d)c()).invalidate();
		if (lI1l1lIlIl.IIlI1I1l11(292769548L))
		{
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
	}
}
