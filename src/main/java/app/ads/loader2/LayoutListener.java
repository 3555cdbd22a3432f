/*
 * Sizes the owner's gallery view to a height derived from the screen height, the header height and
 * three dimension resources. This repeats on each global layout until the laid-out height matches,
 * and then the listener notifies the owner and unregisters itself.
 */
package app.ads.loader2;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import app.support.util.WidgetUtils;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    LayoutListener(GalleryScreen galleryScreen) {
        owner = galleryScreen;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams layoutParams = owner.galleryView.getLayoutParams();
        // Target height is the screen height minus dimensions a9e and a7u, plus the header's
        // current height and dimension a7v. For example, 1920 - 100 - 50 + 200 + 30 = 2000.
        int height = DeviceInfo.getScreenHeight() - owner.getResources().getDimensionPixelSize(R.dimen.a9e) - owner.getResources().getDimensionPixelSize(R.dimen.a7u) + owner.headerView.getHeight() + owner.getResources().getDimensionPixelSize(R.dimen.a7v);
        // Creates full-width params if the view has none yet; otherwise only the height is
        // changed.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        owner.galleryView.setLayoutParams(layoutParams);
        int delta = owner.galleryView.getHeight() - height;
        // Stop listening once the laid-out height is within a few pixels of the target.
        if (delta > -3 && delta < 3) {
            // onLayoutReady runs once, on the pass where the height settles, and before the
            // listener is removed.
            owner.onLayoutReady();
            WidgetUtils.removeLayoutListener(owner.galleryView, this);
        }
    }

    final GalleryScreen owner;
}
