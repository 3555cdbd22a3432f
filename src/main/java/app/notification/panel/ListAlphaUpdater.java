/*
 * Per-frame animation listener that copies the animator's current value into the list view's
 * alpha, and ignores frames once the host is released.
 */
package app.notification.panel;

import android.animation.ValueAnimator;
import android.widget.ListView;

import androidx.collection.util.core.lII11l1Il1;

import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class ListAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ListHeaderHost owner;
    final ListView listView;

    ListAlphaUpdater(ListHeaderHost owner, ListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // After release the frame is dropped, so the list keeps the last alpha it received.
        if (owner.isReleased()) {
            if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 1879)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The cast requires the animator to produce Float values; any other value type throws
        // ClassCastException here.
        float alpha = ((Float)animation.getAnimatedValue()).floatValue();
        listView.setAlpha(alpha);
        if (I11I1ll1l1.lIIllII1l1(5257)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }
}
