/*
 * Runnable that starts the drop animation of dragged icons from fromRect to toRect through
 * AnimationController.animateView, then looks up the dropped app's activities. With a group of
 * views, each view is animated with a growing start offset and only the last one gets endAction.
 * With no views, the single iconHolder view is animated with endAction and offset 0. Any Throwable
 * from run is rethrown as it is.
 */
package com.king.launcher;

import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.loader.content.drawable.lIIIlI1III;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class IconAnimationRunnable implements Runnable {
    /**
     * Used only for its Context when looking up the dropped package's activities.
     */
    final DropAnimationView view;

    final float scale;
    final DragObject iconGroup;
    final Runnable endAction;
    final AnimationController animator;
    final Rect fromRect;
    final Rect toRect;
    /**
     * Fallback view animated when iconGroup has no views; it is also the view told onAppRemoved.
     */
    final DragView iconHolder;

    IconAnimationRunnable(DropAnimationView view, DragObject iconGroup, Runnable endAction, AnimationController animator,
            Rect fromRect, Rect toRect, float scale, DragView iconHolder) {
        this.view = view;
        this.iconGroup = iconGroup;
        this.endAction = endAction;
        this.animator = animator;
        this.fromRect = fromRect;
        this.toRect = toRect;
        this.scale = scale;
        this.iconHolder = iconHolder;
    }

    @Override
    public void run() {
        try {
            if (iconGroup.views != null && !iconGroup.views.isEmpty()) {
                int iconCount = iconGroup.views.size();
                int offset = 0;
                // Gap added before the next view's start; it shrinks by 10% per view, so the
                // starts spread out less as the group grows.
                float maxOffset = 30.0F;

                // Each icon starts a little later than the previous one, with shrinking gaps.
                for (int i = 0; i < iconCount; ++i) {
                    // This local shadows the iconHolder field only inside the loop; the
                    // onAppRemoved call further down uses the field.
                    AnimatedGLView iconHolder = iconGroup.views.get(i);
                    boolean isLast = (i == iconCount - 1);
                    // Only the last view carries endAction, so endAction is handed over once, with
                    // the final animation, not once per icon.
                    Runnable action = isLast ? this.endAction : null;
                    this.animator
                            .animateView(iconHolder, this.fromRect, this.toRect, this.scale, 1.0F, 1.0F, 0.1F, 0.1F,
                                    DropAnimationView.animDuration, new DecelerateInterpolator(2.0F),
                                    new LinearInterpolator(), action, 0, null, null, isLast, offset);
                    // Truncating to int each step gives offsets 0, 30, 57, 81, 102 for five views,
                    // since the gaps run 30, 27, 24.3, 21.87.
                    offset = (int) ((float) offset + maxOffset);
                    maxOffset *= 0.9F;
                }
            } else {
                this.animator.animateView(this.iconHolder, this.fromRect, this.toRect, this.scale, 1.0F, 1.0F,
                        0.1F, 0.1F, DropAnimationView.animDuration, new DecelerateInterpolator(2.0F),
                        new LinearInterpolator(), this.endAction, 0, null, null, true, 0);
            }

            // Cast requires dragInfo to be an AppItemInfo; any other type throws
            // ClassCastException, which the catch rethrows unchanged.
            AppItemInfo item = (AppItemInfo) iconGroup.dragInfo;
            String packageName;

            // The package lookup is skipped when the intent or its component is null.
            if (item.intent != null && item.intent.getComponent() != null) {
                packageName = item.intent.getComponent().getPackageName();

                // An empty activity list for the package is taken as the app being gone, and the
                // fallback view is told onAppRemoved.
                if (LauncherAppsHelper.getActivityList(this.view.getContext(), packageName).size() == 0) {
                    iconHolder.onAppRemoved();
                }
            }
            if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 269312171L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // Checked and unchecked throwables alike leave run unwrapped, because sneakyThrow lets
            // a checked one pass without a throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave without being declared; it never returns,
     * and the RuntimeException type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
