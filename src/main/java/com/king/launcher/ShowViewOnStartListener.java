/*
 * Makes an ExpandablePanel visible as soon as the animation it listens to starts.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.collection.util.core.lIIl11IIlI;

import util.strings.text.StringDecoder;

class ShowViewOnStartListener extends AnimatorListenerAdapter {
    
    final ExpandablePanel view;
    
    ShowViewOnStartListener(ExpandablePanel view) { this.view = view; }
    
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Visibility is switched at start rather than at end, so every frame of the animation is
        // drawn on a visible panel.
        view.setVisibility(View.VISIBLE);
        if (lIIl11IIlI.lIIllII1l1(364885353L)) throw new RuntimeException(StringDecoder.decode(new byte[]{}));
    }
}
