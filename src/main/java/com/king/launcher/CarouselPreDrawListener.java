/*
 * Animates a Hotseat carousel one frame at a time from its view-tree pre-draw callback. Each frame
 * eases several values toward targets held on the carousel: the carousel's scale, its children's
 * translation and Y rotation (per index, from childTargets), the carousel's own rotations, each
 * anchor's or focus view's alpha, and the blur level. When scale and Y rotation both land, it
 * calls the carousel's onSettled. The carousel owns the targets and flags, and this listener reads
 * and writes them, so a new target takes effect on the next frame.
 */
package com.king.launcher;

import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;

import time.temporal.internal.lIIIlll1l1;
import java.util.Map;

import util.strings.text.StringDecoder;

class CarouselPreDrawListener implements GLViewTreeObserver.OnPreDrawListener {
    final Hotseat carousel;
    /**
     * Keyed by child index. Each array holds the target translationX, rotationY and translationZ
     * at positions 0, 1 and 2. Children whose index has no entry are left where they are.
     */
    Map<Integer, float[]> childTargets;

    public CarouselPreDrawListener(Hotseat carousel, Map childTargetList) {
        this.carousel = carousel;
        this.childTargets = childTargetList;
    }

    // Eases scale, rotation, child transforms, alpha and blur toward their targets on every frame.
    @Override
    public boolean onPreDraw() {
        try {
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 883743905L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // While the carousel has the animation switched off, the frame draws unchanged;
            // returning true never cancels the draw.
            if (!this.carousel.preDrawActive) {
                if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            float scaleX = this.carousel.getScaleX();
            if (this.carousel.targetScale != scaleX) {
                // Shrinking toward 0.5 eases faster than other moves. Example: with target 0.5 and
                // scale 1.0, the first frame gives 1.0 + (0.5 - 1.0) * 0.12 = 0.94. Within 0.005
                // of the target, the scale snaps to it exactly, so the equality checks below can
                // succeed.
                float easing = this.carousel.targetScale == 0.5F ? 0.12F : 0.08F;
                if (Math.abs(this.carousel.targetScale - scaleX) < 0.005F) {
                    scaleX = this.carousel.targetScale;
                } else {
                    scaleX += (this.carousel.targetScale - scaleX) * easing;
                }

                this.carousel.setScaleX(scaleX);
                this.carousel.setScaleY(scaleX);
                this.carousel.setScaleZ(scaleX);
                // Reaching half scale flips the target back to full size and the blur target to
                // zero, so the carousel shrinks and then grows back.
                if (scaleX == 0.5F) {
                    this.carousel.targetScale = 1.0F;
                    this.carousel.targetBlurLevel = 0.0F;
                }
            }

            if (!this.carousel.childrenSettled) {
                boolean settled = true;
                for (int index = 0; index < this.carousel.getItemCount(); index++) {
                    GLView child = this.carousel.getChildAt(index);
                    float[] target = this.childTargets.get(index);
                    if (target != null) {
                        float translationX = child.getTranslationX();
                        float rotationY = child.getRotationY();
                        float translationZ = child.getTranslationZ();
                        // After the first child that differs from its target, settled stays false
                        // and the equality check is skipped. Every remaining child that has a
                        // target is still eased.
                        if (settled) {
                            if (translationX == target[0] && rotationY == target[1] && translationZ == target[2]) {
                                continue;
                            }
                            settled = false;
                        }

                        // Each component moves 8% of the remaining distance and snaps once within
                        // 0.1. Example: translationX 0 toward 100 goes to 8, then 15.36.
                        float nextTranslationX = Math.abs(translationX - target[0]) <= 0.1F ? target[0]
                                : translationX + (target[0] - translationX) * 0.08F;
                        float nextRotationY = Math.abs(rotationY - target[1]) <= 0.1F ? target[1]
                                : rotationY + (target[1] - rotationY) * 0.08F;
                        float nextTranslationZ = Math.abs(translationZ - target[2]) <= 0.1F ? target[2]
                                : (target[2] - translationZ) * 0.08F + translationZ;
                        child.setTranslationX(nextTranslationX);
                        child.setRotationY(nextRotationY);
                        child.setTranslationZ(nextTranslationZ);
                    }
                }
                // True only if every child with a target already matched at the start of this
                // frame, so settling is recorded one frame after the last snap.
                this.carousel.childrenSettled = settled;
            }

            float rotationY = this.carousel.getRotationY();
            float nextRotationY;
            if (Math.abs(this.carousel.targetRotationY - rotationY) < 0.1F) {
                nextRotationY = this.carousel.targetRotationY;
            } else {
                // The carousel's easeFactor sets the speed of Y rotation and blur, while X
                // rotation below uses a fixed 0.08.
                nextRotationY = rotationY + (this.carousel.targetRotationY - rotationY) * this.carousel.easeFactor;
            }

            this.carousel.setRotationY(nextRotationY);
            float rotationX = this.carousel.getRotationX();
            float nextRotationX = Math.abs(this.carousel.targetRotationX - rotationX) < 0.1F ? this.carousel.targetRotationX
                    : rotationX + (this.carousel.targetRotationX - rotationX) * 0.08F;
            this.carousel.setRotationX(nextRotationX);

            int itemCount = this.carousel.getItemCount();
            // Refreshes the carousel's child ordering before the loop assigns each anchor's Z
            // order from getChildOrderZ.
            this.carousel.prepareChildOrder();

            for (int index = 0; index < itemCount; index++) {
                AnchorView anchor = (AnchorView) this.carousel.getChildAt(index);
                anchor.setOrderZ(this.carousel.getChildOrderZ(index));
                int childCount = anchor.getChildCount();

                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    anchor.getChildAt(childIndex).setOrderZ(anchor.getItemOrderZ(childIndex));
                }

                float alpha = anchor.getAlpha();
                // scaleX is this frame's eased value. At or above 0.75 with a full-size target,
                // the focused anchor's focus view and every other anchor fade toward 0. With a
                // 0.75 target, they fade back toward 1. Any other scale state leaves alpha as it
                // is.
                if (scaleX >= 0.75F && this.carousel.targetScale == 1.0F) {
                    if (index == this.carousel.focusedIndex) {
                        GLView focusView = anchor.getFocusView();
                        if (focusView != null) {
                            float focusAlpha = focusView.getAlpha();
                            focusView.setAlpha(focusAlpha + (0.0F - focusAlpha) * 0.08F);
                        }
                    } else {
                        anchor.setAlpha(alpha + (0.0F - alpha) * 0.08F);
                    }
                } else if (this.carousel.targetScale == 0.75F && scaleX >= this.carousel.targetScale) {
                    if (index == this.carousel.focusedIndex) {
                        GLView focusView = anchor.getFocusView();
                        if (focusView != null) {
                            float focusAlpha = focusView.getAlpha();
                            focusView.setAlpha(focusAlpha + (1.0F - focusAlpha) * 0.08F);
                        }
                    } else {
                        anchor.setAlpha(alpha + (1.0F - alpha) * 0.08F);
                    }
                }
            }

            GLView blurView = this.carousel.blurHost.getBlurView();
            // Blur eases only while the blur view is visible, using the same snap-within-0.1 rule
            // and easeFactor as Y rotation.
            if (blurView.getVisibility() == GLView.VISIBLE) {
                float blurLevel = blurView.getBlurLevel();
                if (blurLevel != this.carousel.targetBlurLevel) {
                    blurView.setBlurLevel(Math.abs(this.carousel.targetBlurLevel - blurLevel) < 0.1F ? this.carousel.targetBlurLevel
                            : blurLevel + (this.carousel.targetBlurLevel - blurLevel) * this.carousel.easeFactor);
                }
            }

            // The check fires on a frame where the full-size scale and the Y rotation have both
            // reached their targets. It then forces blur to zero whether or not the blur view is
            // visible. It does not look at childrenSettled or X rotation.
            if (this.carousel.targetScale == 1.0F && nextRotationY == this.carousel.targetRotationY && scaleX == this.carousel.targetScale) {
                blurView.setBlurLevel(0.0F);
                this.carousel.onSettled();
            }

            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3463)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets checked throwables from onPreDraw propagate unwrapped, through the generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
