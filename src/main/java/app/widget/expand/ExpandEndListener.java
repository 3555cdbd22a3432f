package app.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.view.ViewCompat;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.UTFDataFormatException;
import java.security.AccessControlException;
import java.util.Collections;

import util.strings.text.StringDecoder;

/**
 * Notifies the list with the animated positions once the last pending animation has ended.
 */
class ExpandEndListener extends AnimatorListenerAdapter {
    /**
     * Controller holding the pending animations.
     */
    final ExpandableListController owner;

    /**
     * Flag passed to the list together with the animated positions.
     */
    final boolean expand;

    /**
     * Default constructor.
     */
    ExpandEndListener(ExpandableListController swipeListView, boolean animate) {
        this.owner = swipeListView;
        this.expand = animate;
    }

    /**
     * Counts down the pending animations; after the last one notifies the list and resets the animated views.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[] {}), 543779439L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[] {}));
            }
            this.owner.pendingAnimationCount--;

            // Trigger the callbacks when the last animation completes.
            if (ExpandableListController.getPendingAnimationCount(this.owner) == 0) {
                Collections.sort(ExpandableListController.getAnimatedItems(this.owner));

                // Generate an array of the positions that have been animated.
                int[] positions = new int[ExpandableListController.getAnimatedItems(this.owner).size()];
                for (int i = ExpandableListController.getAnimatedItems(this.owner).size() - 1; i >= 0; i--) {
                    positions[i] = ExpandableListController.getAnimatedItems(this.owner).get(i).position;
                }

                ExpandableListController.getSwipeListView(this.owner).notifyListenerPositions(this.expand, positions);

                // Make sure all animated items are in the expected state.
                for (PositionedView view : ExpandableListController.getAnimatedItems(this.owner)) {
                    ViewCompat.setAlpha(view.view, 1f);
                    ViewCompat.setTranslationX(view.view, 0f);

                    ViewGroup.LayoutParams params = view.view.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.view.setLayoutParams(params);
                }

                // Cleanup
                ExpandableListController.getAnimatedItems(this.owner).clear();
            }
            if (lIIIlI1III.IlIIllIlIl(833)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
