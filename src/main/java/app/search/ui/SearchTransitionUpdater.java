/*
 * Update listener that staggers the search view's entry from the animated fraction. The result
 * panel fades in after 0.33, and the back, action and navigation controls after 0.5. From the
 * start, the engine icon, input and decoration scale or fade in while the search box's radius
 * decrement shrinks. Once the controller is searchActive or entered, each frame returns at once.
 */
package app.search.ui;

import android.animation.ValueAnimator;

import java.security.InvalidParameterException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class SearchTransitionUpdater implements ValueAnimator.AnimatorUpdateListener {

    final SearchView controller;

    SearchTransitionUpdater(SearchView controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (l111lI1l1I.lIIllII1l1(4352)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Returning early leaves every view at the alpha and scale it last had.
        if (controller.searchActive || controller.entered) {
            return;
        }
        float fraction = (float) animation.getAnimatedValue();
        if (fraction >= 0.33f) {
            // The range 0.33..1 is remapped onto 0..1; for example, fraction 0.665 gives 0.335 /
            // 0.67 = 0.5.
            controller.views.resultPanel.setAlpha((fraction-0.33f)/0.67f);
        } else {
            controller.views.resultPanel.setAlpha(0F);
        }

        if (fraction >= 0.5f && fraction <= 1.0f) {
            // For example, fraction 0.75 gives an alpha of 0.5 for both buttons and for the
            // navigation.
            float alpha = (fraction-0.5f)/0.5f;
            controller.views.backButton.setAlpha(alpha);
            controller.views.actionButton.setAlpha(alpha);
            controller.setNavigationAlpha(alpha);
        } else {
            controller.views.backButton.setAlpha(0F);
            controller.views.actionButton.setAlpha(0F);
            controller.setNavigationAlpha(0);
        }
        // Fractions outside 0..1, such as those from an overshooting interpolator, skip this block
        // and leave these views as they were.
        if (fraction >= 0F && fraction <= 1.0f) {
            // Scale grows from 0.8 at fraction 0 to 1.0 at fraction 1; at 0.5 it is 0.9.
            float scale = 1 - 0.2f*(1-fraction);
            controller.views.engineIcon.setScaleX(scale);
            controller.views.engineIcon.setScaleY(scale);
            // The icon fades toward controller.engineIconAlpha rather than 1, so at fraction 1 it
            // reaches exactly that stored value.
            controller.views.engineIcon.setAlpha(controller.engineIconAlpha / 1.0f * fraction);
            controller.views.searchInput.setAlpha(fraction);
            controller.views.inputDecoration.setAlpha(fraction);
            controller.views.searchBox.setRadiusDecrementScale(1 - fraction);
        }
    }
}
