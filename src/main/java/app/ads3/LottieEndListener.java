/*
 * Handles the end of the onboarding Lottie animation. It clears the view's animation and, if the
 * context is a live Activity, offers the primary ad first and falls back to the page's guide. If
 * the context is not a live Activity, it records error 13 instead.
 */
package app.ads3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;

import androidx.arch.core.internal.lI1l1lIlIl;

import com.airbnb.lottie.LottieAnimationView;

import util.strings.text.StringDecoder;

class LottieEndListener extends AnimatorListenerAdapter {
    final LottieAnimationView animationView;
    final OnboardingPage page;
    final Context context;

    LottieEndListener(final OnboardingPage page, final LottieAnimationView animationView, final Context context) {
        this.page = page;
        this.animationView = animationView;
        this.context = context;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        animationView.clearAnimation();

        // showPrimary and showGuide need an Activity that is neither finishing nor destroyed. Any
        // other context goes straight to the error path.
        if (context instanceof Activity && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {
            PrimaryAdTracker.trackShow();
            boolean layerPlayed = page.getNavigator().isLayerPlayed(StringDecoder.decode(new byte[]{}));
            if (layerPlayed) {
                PrimaryAdTracker.trackSkip(6);
            }
            // Once the layer has been played, the primary ad is not tried. If showPrimary returns
            // true it has taken over, and it is handed a ScheduledTask built from this listener.
            // If it returns false, the guide is shown.
            if (!layerPlayed && page.manager.showPrimary((Activity) context, new ScheduledTask(this))) {
                return;
            }

            page.showGuide(context, page.container);
            return;
        }
        PrimaryAdTracker.trackError(13);
        if (lI1l1lIlIl.I1I11IIlII(5332)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }
}
