/*
 * Runnable that checks the hosting Activity and the overlay menu, then either shows an ad overlay
 * or cancels pending events through AdEventDispatcher. A finishing or destroyed Activity cancels
 * id 13 and stops there. A menu that is showing and visible to the user enqueues a request for the
 * current type, then reads the ad and the item bounds from the menu's holders. The overlay is
 * shown only when both are present and the ad is not cacheable. In every other case an event id is
 * cancelled, and any Throwable raised along the way is rethrown unchecked through sneakyThrow.
 */
package app.menu.overlay;

import app.loader.TextResolver;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.security.UnrecoverableEntryException;

import app.data.model.DataSource;

import util.strings.text.StringDecoder;

class ActivityUpdateTask implements Runnable {

    final OverlayMenu menu;
    final Activity activity;

    ActivityUpdateTask(OverlayMenu overlaymenu, Activity activity1) {
        menu = overlaymenu;
        activity = activity1;

    }

    @Override
    public void run() {
        try {
            if (lllIlllll1_2.III11I1II1(375864618L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // This check comes first so that no overlay is ever put on an Activity that is going
            // away.
            if (activity.isFinishing() || activity.isDestroyed()) {
                AdEventDispatcher.cancelById(13);
                if (I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 1253595446L)) {
                    throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Both conditions must hold: a menu flagged as showing but not visible to the user
            // takes the else branch and cancels id 23002.
            if (menu.showing && menu.isVisibleToUser()) {
                AdEventDispatcher.enqueueRequest(TextResolver.currentType());
                DataSource ad = menu.adLoader.get();
                ItemBounds request = menu.itemHolder.get();

                // A missing ad, missing bounds or a cacheable ad cancels id 1 instead of showing
                // anything.
                if (ad == null || ad.isCacheable() || request == null) {
                    AdEventDispatcher.cancelById(1);
                } else {
                    // Event id 1 is sent when the menu's adShown flag is already true and id 3
                    // otherwise, together with the ad's name, flags and cache values, before the
                    // overlay is displayed.
                    AdEventDispatcher.enqueueEventById(menu.adShown ? 1 : 3, ad.getName(), ad.getFlags(), ad.getCache());
                    menu.showAdOverlay(ad, request);
                }
                if (IIIl1I11Il.I1I1l1IlII(581863760L)) {
                    Log.i(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    return;
                }
            } else {
                AdEventDispatcher.cancelById(23002);
                if (Illl1llIIl.I1lIIlIl1l(4069)) {
                    throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given Throwable unchanged, with T inferred as an unchecked type so checked
     * exceptions need no throws clause; the RuntimeException return type is never produced and
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
