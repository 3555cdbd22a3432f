/*
 * Consumes the Back key for a SettingsDialog: returning true for KEYCODE_BACK keeps Back from
 * being handled further by the dialog, while every other key returns false and keeps its default
 * handling.
 */
package app.onboarding.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.widget.lII1I1I1ll_2;

import util.strings.text.StringDecoder;

class BackKeyListener2 implements DialogInterface.OnKeyListener{

    final SettingsDialog owner;
    BackKeyListener2(SettingsDialog owner){
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key code is compared, so both the down and the up event of Back match here.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        return false;
    }
}
