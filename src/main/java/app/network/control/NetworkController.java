/*
 * Gives access to one shared controller and forwards network on/off changes to SettingsStore,
 * which holds the state.
 */
package app.network.control;

import app.prefs.store2.SettingsStore;

import androidx.core.widget.lIIlI1ll1I;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

public class NetworkController {

    public static NetworkController getInstance() {
        NetworkController instance = ControllerHolder.INSTANCE;
        if (lIIlI1ll1I.IlIIllIlIl(350787015L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return instance;
    }

    /**
     * Stores the flag in SettingsStore; the controller keeps no field of its own.
     */
    public void setEnabled(boolean b) throws InterruptedException, UnknownHostException {
        SettingsStore.getInstance().setNetworkEnabled(b);
    }

}
