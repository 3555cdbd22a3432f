/*
 * Clears the target's popup reference once an animation finishes, so the AnimTarget no longer
 * holds a popup that has finished animating.
 */
package app.lock.pattern;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimEndListener extends AnimatorListenerAdapter {
	final AnimController host;
	final AnimTarget params;
	AnimEndListener(AnimController host,AnimTarget target){
		this.host=host;
		this.params=target;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		params.popup=null;
	}
}
