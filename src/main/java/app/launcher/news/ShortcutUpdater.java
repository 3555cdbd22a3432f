/*
 * Runnable that reads the owner's writeSettingsEnabled flag. On Android 8.0 (API 26) and later it
 * enables or disables ChannelRegistry to match that flag; on older versions it calls
 * SetupHelper.setup instead. owner must be set before run is called, or reading the flag throws
 * NullPointerException.
 */
package app.launcher.news;

import android.os.Build;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.I1l11IlI11;

import app.device2.ChannelRegistry;
import app.device2.SetupHelper;

import util.strings.text.StringDecoder;

class ShortcutUpdater implements Runnable {

    SettingsItemsController owner;

    ShortcutUpdater() {
    }

    @Override
    public void run() {
        if (IIllII1Il1.I1I1l1IlII(314)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // The flag is only read on API 26 and later; older versions run setup whatever the flag
        // says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (owner.writeSettingsEnabled) {
                ChannelRegistry.enable();
            } else {
                ChannelRegistry.disable();
            }
            if (I1l11IlI11.I1lIIlIl1l(424614658L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            SetupHelper.setup();
        }
    }

}
