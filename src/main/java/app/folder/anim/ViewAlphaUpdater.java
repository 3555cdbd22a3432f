/*
 * Applies each frame of a float animator to the alpha of the folder animator's bottom image.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.l1II111l1I;

import util.strings.text.StringDecoder;

/**
 * ViewAlphaUpdater 是一个 改变 透明度 监听 控制器。
 */
class ViewAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
	final FolderAnimator owner;
	
	ViewAlphaUpdater(FolderAnimator owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		final Float update = (Float) animation.getAnimatedValue();
		// There is no null check, so bottomImage must exist for as long as this listener is on a
		// running animator.
		owner.bottomImage.setAlpha(update);
		if (l1II111l1I.IlIIllIlIl(242904647L)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{  }));
		}
    }
}
