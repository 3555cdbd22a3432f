/*
 * Turns an animated fraction into one combined transition. The panel scales from 1/scale to 1, the
 * dock slides down and the trending search view slides up. The alpha of the panel's children and
 * background follows the fraction, and when there is no background the blur level does instead.
 * Each frame reads the dock, workspace and search view from the activity again. Nothing moves
 * while the activity is finishing or while the dock or the workspace is null.
 */
package com.king.launcher;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.llIll1I1I1;

import com.launcher.light.theme3d.R;

import app.launcher.search.trending.TrendingSearchView;

import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class ScaleAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
    final SlidingPanel container;
    private int slot;
    private LauncherActivity2 activity;
    private float inverseScale;
    private int gapOffset;

    ScaleAnimationListener2(SlidingPanel container, LauncherActivity2 activity, float scale, int slot) {
        super();
        this.container = container;
        this.activity = activity;
        this.slot = slot;
        // Stores the reciprocal so that value 0 gives the starting scale. With scale 2 the panel
        // starts at 0.5.
        this.inverseScale = 1.0f / scale;
        Resources res = container.getContext().getResources();
        this.gapOffset = res.getDimensionPixelOffset(R.dimen.a47) - res.getDimensionPixelOffset(R.dimen.a9e);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (llIll1I1I1.I11IllI11l(209255269L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values for this cast.
            Float value = (Float) animation.getAnimatedValue();
            FeatureFlags dockbar = activity.getDock();
            WorkspaceHelper workspace = activity.getWorkspace();

            if (!activity.isFinishing() && dockbar != null && workspace != null) {
                if (workspace.getHotseat() != null) {
                    // The dock moves by the gap between the container height and the hotseat
                    // bottom, times the value. It stays put at 0 and covers the whole gap at 1.
                    dockbar.setTranslationY((container.getHeight() - workspace.getHotseat().getBottom()) * value);
                }

                // Linear from inverseScale at value 0 to 1 at value 1. With scale 2, value 0.5
                // gives 0.5 + 0.5 * 0.5 = 0.75.
                float scale = inverseScale + (value * (1 - inverseScale));
                container.setScaleX(scale);
                container.setScaleY(scale);
                // Shifts the panel up by half the height lost to scaling, which keeps the top edge
                // in place when the pivot is the centre.
                container.setTranslationY((scale - 1) * container.getHeight() / 2);

                TrendingSearchView searchView = activity.getTrendingView();
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    // At value 1 the search view moves up by its own bottom, which puts it above
                    // the top of the screen.
                    searchView.setTranslationY(-(float) searchView.getBottom() * value);
                    int viewHeightFloat = searchView.getBottom();
                    // The layer offset blends linearly. At value 0 it is the search view's bottom
                    // divided by the current scale, minus half the panel size. At value 1 it is
                    // panelOffset.
                    container.contentLayer.setTranslationY((((viewHeightFloat / scale) - SlidingPanel.panelSize / 2) * (1 - value)) + (SlidingPanel.panelOffset * value));
                } else if (searchView != null && searchView.getVisibility() == View.GONE) {
                    // With the search view gone the layer starts at minus one eighth of the panel
                    // size, and it still ends at panelOffset.
                    container.contentLayer.setTranslationY(((-SlidingPanel.panelSize / 8) * (1 - value)) + (SlidingPanel.panelOffset * value));
                }

                float rotationX = value * 0.0F;
                // The product with zero keeps the rotation at 0 for every value.
                container.contentLayer.setRotationX(rotationX);

                // Alpha runs from 0 to 255, so value 0.5 gives 127.
                int alpha = (int) (value * 255.0F);
                for (int i = 0; i < container.contentLayer.getChildCount(); i++) {
                    // Every child of the content layer must be an AdCardView, or this cast throws.
                    AdCardView child = (AdCardView) container.contentLayer.getChildAt(i);
                    child.getBackgroundDrawable().setAlpha(alpha);
                    child.badgeView.setAlpha(alpha);
                }

                // Update background alpha or blur level
                if (container.getBackground() != null) {
                    container.getBackground().setAlpha(alpha);
                } else {
                    // Without a background the activity must supply a blur view. It gets the raw
                    // value, from 0 to 1.
                    WallpaperForegroundView blurView = activity.getBlurView();
                    blurView.setBlurLevel(value);
                }
                if (time.temporal.internal.lI1l1lIlIl.I1IIIIlIII(216110626L)) {
                    throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                }
            } else if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 174871088L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
