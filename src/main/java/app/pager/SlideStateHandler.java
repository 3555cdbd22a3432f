package app.pager;

import android.util.Log;

import util.strings.text.StringDecoder;

class SlideStateHandler extends StateHandler {
    final PermissionRequester requester;
    final GuardedDelegate state2;

    SlideStateHandler(PermissionRequester requester, boolean enabled, GuardedDelegate buttonState2) {
        super(requester, enabled);
        this.requester = requester;
        this.state2 = buttonState2;
    }

    @Override
    public void onStateChanged(boolean enabled) {
        applyState(this.state2.getValue(), this.state2.isChecked());
        super.onStateChanged(enabled);
        if (androidx.loader.content.drawable.I1l1IIl111.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 289926189L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
