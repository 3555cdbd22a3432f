/*
 * Forwards a fixed EventType, chosen at construction, to the SDK callback when an animation ends,
 * but only when SdkManager.sandboxed is true and a callback exists.
 */
package app.launcher.search.trending;

import ads.nativecore.SdkManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.king.business.sdk.utils.EventType;

class AnimEndStateListener extends AnimatorListenerAdapter {
    final EventType state;
    final SlidingPanel owner;

    AnimEndStateListener(SlidingPanel owner, EventType event) {
        this.owner = owner;
        this.state = event;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        if (!SdkManager.sandboxed || SdkManager.getInstance().getCallback() == null) {
            return;
        }
        SdkManager.getInstance().getCallback().onEvent(this.state);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        // The returned item is discarded, and no event is sent when the animation starts.
        this.owner.getCurrentItem();
    }
}
