/*
 * Animator listener that acts at animation end only while SdkManager.sandboxed is set and a
 * callback exists. It then reports ENABLED_STATE if the ad config enables the search bar, and
 * DEFAULT_STATE otherwise.
 */
package app.search.ui;

import app.ads.AdConfigHolder;

import ads.nativecore.SdkManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.king.business.sdk.utils.EventType;

class SearchAnimationEndListener extends AnimatorListenerAdapter {
	@Override
	public void onAnimationEnd(Animator animation) {
		if (SdkManager.sandboxed) {
			if (SdkManager.getInstance().getCallback() != null) {
				// The config is read when the animation ends, so a change made while the animation
				// was running is reflected.
				if (AdConfigHolder.getInstance().getConfig().isSearchBarEnabled()) {
					SdkManager.getInstance().getCallback().onEvent(EventType.ENABLED_STATE);
				} else {
					SdkManager.getInstance().getCallback().onEvent(EventType.DEFAULT_STATE);
				}
			}
		}
	}
}
