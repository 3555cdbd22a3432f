/*
 * Cleans up a CardTransition's overlay layer once its animator ends. The layer is always collapsed
 * to zero scale. The source card is restored and the layer torn down only while the launcher is
 * not finishing and both the card and its icon view exist. Otherwise, the layer stays attached
 * with its views.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.util.core.l1II1l11Il;

import com.sys.gl.engine.texture.ViewTexture;
import com.sys.gl.view.GLView;

import java.security.DigestException;

import util.strings.text.StringDecoder;

class TransitionEndListener extends AnimatorListenerAdapter {
    final CardTransition holder;

    TransitionEndListener(CardTransition holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            super.onAnimationEnd(animator);
            // Collapsing the scale first hides the layer even when the cleanup below is skipped.
            this.holder.transitionLayer.setScaleX(0.0F);
            this.holder.transitionLayer.setScaleY(0.0F);
            if (!this.holder.launcher.isFinishing() && this.holder.sourceCard != null && this.holder.sourceCard.getIconView() != null) {
                // The source card and its icon become visible again before the overlay copy of the
                // card is removed.
                this.holder.sourceCard.setVisibility(GLView.VISIBLE);
                this.holder.sourceCard.getIconView().setVisibility(GLView.VISIBLE);
                if (this.holder.launcher.getOverlayLayer() != null) {
                    this.holder.launcher.getOverlayLayer().removeView(this.holder.transitionLayer);
                }

                // Ad card textures are released while the views are still listed, because the list
                // that references them is cleared just after.
                for (GLView view : this.holder.transitionLayer.transitionViews) {
                    if (view instanceof AdCardView) {
                        ViewTexture texture = ((AdCardView) view).getContentTexture();
                        if (texture != null) {
                            texture.release();
                        }
                    }
                }

                // Both the layer's children and its transitionViews list are emptied, so the next
                // transition starts from an empty layer.
                this.holder.transitionLayer.removeAllViews();
                this.holder.transitionLayer.transitionViews.clear();
                if (l1II1l11Il.I11IllI11l(294926591L)) {
                    throw new DigestException(StringDecoder.decode(new byte[]{32, 35}));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
