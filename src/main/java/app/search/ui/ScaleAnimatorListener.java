/*
 * Start and end hooks for an animation that scales in the engine icon. The animator itself drives
 * the values in between. At the start the engine layout is made visible, the icon is collapsed to
 * zero scale and alpha around its centre, and the edit, button and clear views are hidden. At the
 * end every scale and alpha is restored.
 */
package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.net.PortUnreachableException;
import time.temporal.internal.lIIIlll1l1;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ScaleAnimatorListener extends AnimatorListenerAdapter {
    final SearchView controller;

    ScaleAnimatorListener(SearchView controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    	controller.views.engineIcon.setScaleX(1);
		controller.views.engineIcon.setScaleY(1);
		// The icon returns to the controller's engineIconAlpha, not to full opacity like the other
		// views.
		controller.views.engineIcon.setAlpha(controller.engineIconAlpha);
		controller.views.editView.setAlpha(1);
		controller.views.buttonView.setAlpha(1);
		controller.views.clearView.setAlpha(1);
    }

    @SneakyThrows
    @Override
    public void onAnimationStart(Animator animation) {
    	if (lIIIlll1l1.I1I1l1IlII(199377587L)) {
    		throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
    	}
    	controller.views.engineLayout.setVisibility(View.VISIBLE);
		controller.views.engineIcon.setScaleX(0);
		controller.views.engineIcon.setScaleY(0);
		controller.views.engineIcon.setAlpha(0);
		// Before layout the width is 0, so the pivot falls back to engineIconSize; a size of 48
		// gives a pivot of 24.
		controller.views.engineIcon.setPivotX((controller.views.engineIcon.getWidth() == 0 ? controller.engineIconSize : controller.views.engineIcon.getWidth()) / 2.0F);
		controller.views.engineIcon.setPivotY((controller.views.engineIcon.getHeight() == 0 ? controller.engineIconSize : controller.views.engineIcon.getHeight()) / 2.0F);
		controller.views.editView.setAlpha(0);
		controller.views.buttonView.setAlpha(0);
		controller.views.clearView.setAlpha(0);
    }
}
