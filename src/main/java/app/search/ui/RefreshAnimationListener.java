/*
 * Links the refresh icon's spin to TrendingSearchCard: the animation start marks the card as
 * refreshing, the first repeat clears the animation from the icon, and the end resets the flag and
 * reloads the trending cards. Exceptions from refreshCards are rethrown unchecked.
 */
package app.search.ui;

import android.view.animation.Animation;

import androidx.core.widget.llIIl1IIII;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class RefreshAnimationListener implements Animation.AnimationListener {
    final TrendingSearchCard card;

    RefreshAnimationListener(TrendingSearchCard trendingSearchCard) {
        this.card = trendingSearchCard;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.card.refreshing = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The animation repeats forever, so clearing it on the first repeat is what stops it;
        // clearing detaches the animation, which leads to onAnimationEnd.
        this.card.refreshView.clearAnimation();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // The flag is cleared before refreshCards so that a new tap can start another spin
            // even if refreshCards throws.
            this.card.refreshing = false;
            this.card.refreshCards();
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 3619)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
