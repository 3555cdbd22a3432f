/*
 * Swaps a shortcut's label while an animation runs. At start, it looks up the icon view at the
 * host's x and y. If that view is a ShortcutIconView showing its ShortcutInfo's own label, it
 * saves that label in host.label and shows newLabel. On cancel, the saved label is restored. The
 * two callbacks share host.iconView and host.label, so cancel depends on what start stored; after
 * a normal end the new label stays.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;

import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class TextAnimListener extends AnimatorListenerAdapter {
    final ItemAnimator host;

    TextAnimListener(ItemAnimator itemAnimator, String str) {
        this.host = itemAnimator;
        this.newLabel = str;
    }

    /**
     * Text shown during the animation; null or empty shows an empty label.
     */
    final String newLabel;

    @Override
    public void onAnimationStart(Animator animator) {
        try {
            if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 676902998L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            if (this.host.owner != null) {
                // Skipped when the host has no owner; the owner's paddingLeft and 0 are passed
                // before the label swap.
                this.host.owner.setLabelTextSize(this.host.owner.paddingLeft, 0.0f);
            }
            ItemAnimator itemAnimator = this.host;
            // Reassigned on every start, to null when no view is at that position, so cancel then
            // restores nothing.
            itemAnimator.iconView = itemAnimator.itemInfo.getViewAt(this.host.x, this.host.y);
            Object tag = this.host.iconView != null ? this.host.iconView.getTag() : null;
            if (this.host.iconView != null && (this.host.iconView instanceof ShortcutIconView) && tag != null && tag instanceof ShortcutInfo) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) tag;
                // The swap happens only while the view still shows the item's own label, so a view
                // already showing other text is left alone and nothing is saved.
                if (shortcutInfo != null && shortcutInfo.label != null && shortcutInfo.label.equals(((ShortcutIconView) this.host.iconView).getLabelText())) {
                    ItemAnimator itemAnimator2 = this.host;
                    // The old text is saved before it is replaced so onAnimationCancel can put it
                    // back; null or empty newLabel becomes an empty string.
                    itemAnimator2.label = ((ShortcutIconView) itemAnimator2.iconView).getLabelText().toString();
                    ((ShortcutIconView) this.host.iconView).setLabelText(TextUtils.isEmpty(this.newLabel) ? "" : this.newLabel);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        try {
            // Restores only when start found a ShortcutIconView and host.label holds a saved text.
            if (!(this.host.iconView == null || !(this.host.iconView instanceof ShortcutIconView) || this.host.label == null)) {
                ((ShortcutIconView) this.host.iconView).setLabelText(this.host.label == null ? "" : this.host.label);
            }
            super.onAnimationCancel(animator);
            if (l1l1l11III.I1I1l1IlII(484539642L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
