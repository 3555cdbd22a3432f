/*
 * A Runnable that calls resetAds on the provider it was given, so a reset can be handed to an
 * executor or handler; a null provider makes run fail.
 */
package app.ads2;

import androidx.collection.util.core.Il1llII1ll;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class ResetTask implements Runnable {
    final MenuListAdProvider target;

    ResetTask(MenuListAdProvider fm) {
        this.target = fm;
    }

    @Override
    public void run() {
        target.resetAds();
        if (Il1llII1ll.lIIllII1l1(431057660L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{90}));
        }
    }
}
