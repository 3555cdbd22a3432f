/*
 * Plays a one-off hint animation on the host's pager. It drives an int property of the pager to
 * half the window width each way and back, and stores the animator in the host.
 */
package chooser.dialog;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.sys.launcher.utils.DeviceInfo;

import util.strings.text.StringDecoder;

import app.support.util.ActivityUtils2;

class ScrollHintAnimator implements Runnable {
    final BannerHost owner;

    ScrollHintAnimator(BannerHost host) {
        this.owner = host;
    }

    @Override
    public void run() {
        // Skips the animation when the host fragment is not active, so no animator is created or
        // stored.
        if(!ActivityUtils2.isFragmentActive(this.owner)) {
            return;
        }

        // For a window 1080 wide, halfWidth is 540; integer division makes 1081 give 540 as well.
        int halfWidth = DeviceInfo.getWindowWidth(this.owner.getContext()) / 2;
        // Six values span five equal segments, each 400 ms of the 2000 ms: 0 to -540 to 0, a 400
        // ms hold at 0, then 540 and back to 0.
        this.owner.scrollAnimator = ObjectAnimator.ofInt(this.owner.pager, StringDecoder.decode(new byte[]{}), new int[]{0, -halfWidth, 0, 0, halfWidth, 0});
        this.owner.scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.owner.scrollAnimator.setDuration(2000L);
        // The animator stays in owner.scrollAnimator, where the host can reach it after start.
        this.owner.scrollAnimator.start();
    }
}
