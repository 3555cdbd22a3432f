/*
 * Per-frame animation listener that moves, scales and optionally fades a LauncherHost view as the
 * animated value t runs, and cancels the animation once the view is detached.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

class IconAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final LauncherHost v;
	final float newIconX;
	final float newIconY;
	final float initScale;
	final float finalScale;
	
	IconAnimationUpdater(LauncherHost v, float newIconX, float newIconY, float initScale, float finalScale)
	{
		this.v = v;
		this.newIconX = newIconX;
		this.newIconY = newIconY;
		this.initScale = initScale;
		this.finalScale = finalScale;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		float t = (Float) animation.getAnimatedValue();
		
		// offsetX/offsetY hold the displacement applied so far, and each frame computes only the
		// remaining step to reach target*t. Example: newIconX=100, t=0.5, offsetX=30 gives a step
		// of 20, and offsetX becomes 50.
		int newX = (int) (newIconX * t - v.offsetX);
		int newY = (int) (newIconY * t - v.offsetY);
		v.offsetX += newX;
		v.offsetY += newY;
		
		v.setScaleX(initScale + (finalScale - initScale) * t);
		v.setScaleY(initScale + (finalScale - initScale) * t);
		
		// Alpha interpolates from 1 at t=0 to TARGET_ALPHA at t=1.
		if(LauncherHost.TARGET_ALPHA != 1.0f)
		{
			// Just change real icon alpha
			v.setAlpha((1.0f - t) + LauncherHost.TARGET_ALPHA * t);
		}
		
		// Once the view has no parent, the animation is canceled instead of applying this frame's
		// translation step.
		if(v.getParent() == null)
		{
			animation.cancel();
		}
		else
		{
			v.setTranslationX(v.getTranslationX() + newX);
			v.setTranslationY(v.getTranslationY() + newY);
		}
	}
}
