package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class HideOnEndListener extends AnimatorListenerAdapter {
    final ExpandablePanel target;

    HideOnEndListener(ExpandablePanel target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationStart(animation);
        target.setVisibility(View.GONE);
        target.host.setPanelVisible(false);
        if (l1l1l11III.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }
}
