package app.ads.loader2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds a preview page's video frame ({@link MediaPagerAdapter}). */
class RoundedOutlineProvider extends ViewOutlineProvider {
    final MediaPagerAdapter adapter;
    final float radius;

    RoundedOutlineProvider(MediaPagerAdapter adapter, float radius) {
        this.adapter = adapter;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
