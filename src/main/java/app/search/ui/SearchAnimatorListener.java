/*
 * Sets up and finishes the SearchView's search bar around an animation. At the start it makes the
 * input unfocusable, resets the engine icon's scale and alpha and centers its pivot, and makes the
 * input and buttons opaque. It also clears the container background, notifies a registered search
 * listener when sandboxed, and shows navigation while hiding the status view. At the end it resets
 * the view only if search neither became active nor was entered. Throwables are rethrown
 * unchanged.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.core.widget.CoreWidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

/**
 * Animation listener
 */
class SearchAnimatorListener extends AnimatorListenerAdapter {
    final SearchView owner;
    
    SearchAnimatorListener(SearchView owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (CoreWidgetCheck.isLevelSet(529)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            owner.views.searchInput.setFocusable(false);
            // Scale returns to 1 so the icon starts at full size, whatever an earlier animation
            // left behind.
            owner.views.engineIcon.setScaleX(1.0f);
            owner.views.engineIcon.setScaleY(1.0f);
            owner.views.engineIcon.setAlpha(owner.engineIconAlpha);
            // Pivot at the icon center, using engineIconSize before the icon is laid out
            owner.views.engineIcon.setPivotX((owner.views.engineIcon.getWidth() == 0 ? owner.engineIconSize : owner.views.engineIcon.getWidth()) / 2.0f);
            // With the height still 0 and engineIconSize 48, pivotY is 24; once laid out, a height
            // of 40 gives 20.
            owner.views.engineIcon.setPivotY((owner.views.engineIcon.getHeight() == 0 ? owner.engineIconSize : owner.views.engineIcon.getHeight()) / 2.0f);
            // Keep search bar views visible
            owner.views.searchInput.setAlpha(1.0f);
            owner.views.voiceButton.setAlpha(1.0f);
            owner.views.searchButton.setAlpha(1.0f);
            // Clear background
            owner.views.searchBarContainer.setBackgroundResource(0);
            
            // The container's state is reset only after its background has been cleared.
            owner.views.searchBarContainer.resetState();

            // Only sandboxed runs notify. Each step of the callback chain is null-checked, so a
            // missing callback or listener just skips the notification.
            if (SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null &&
                SdkManager.getInstance().getCallback().getSearchListener() != null) {
                SdkManager.getInstance().getCallback().getSearchListener().onSearchStart();
            }

            // Navigation goes fully opaque while the status view is hidden, for the duration of
            // the search animation.
            owner.setNavigationAlpha(1.0f);
            owner.setStatusViewVisibility(false);

            if (LoaderDrawableCheckB.isLevelSet(8574)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (CollectionUtilCheck.isSeedSet(460711902L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Both searchActive and entered must be false. If either is set, the view keeps its
            // state.
            if (!owner.searchActive && !owner.entered) {
                if (!SdkManager.sandboxed) {
                    // resetPending is the inverse of SdkManager.sandboxed and is set before
                    // resetView runs.
                    owner.resetPending = true;
                } else {
                    owner.resetPending = false;
                }
                owner.resetView();

                if (LoaderDrawableCheckC.isPairTagged(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // animation ended while search is already active; no reset in this case
                if (ArchLiveDataCheck.isLevelSet(15)) {
                    Log.w(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
