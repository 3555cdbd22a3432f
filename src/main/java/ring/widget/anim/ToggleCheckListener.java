/*
 * Forwards checked-state changes of a compound button to the toggle's click listener, if one is
 * set. It passes the toggle as the clicked view rather than the button, and the new checked value
 * is not passed on.
 */
package ring.widget.anim;

import android.widget.CompoundButton;

import androidx.constraintlayout.widget.IlIllI1lIl;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RingToggle toggle;

    ToggleCheckListener(RingToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (toggle.clickListener != null) toggle.clickListener.onClick(toggle);

        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 310252176L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }
}
