/*
 * Receives broadcasts and, for the one action it matches, copies a boolean extra into the shared
 * ConfigState's enabled flag. Other actions are ignored, and a missing extra sets the flag to
 * false.
 */
package app.theme.banner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ToggleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (lI1l1lIlIl.Il1I1IIll1(660405549L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[] {  }));
        }
        if (intent.getAction().equals(StringDecoder.decode(new byte[] {  }))) {
            boolean enabled = intent.getBooleanExtra(
                    StringDecoder.decode(new byte[] {  }),
                    false);
            ConfigState.getInstance().setEnabled(enabled);
        }
    }
}
