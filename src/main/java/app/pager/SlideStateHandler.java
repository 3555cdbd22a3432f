/*
 * Before forwarding an enable change to the base action callback, copies the second guarded
 * delegate's state and config into this callback through setState. This way the base handling sees
 * that delegate's current values.
 */
package app.pager;

import android.util.Log;

import util.strings.text.StringDecoder;

class SlideStateHandler extends ActionCallback {
    final PermissionRequester requester;
    final GuardedDelegate state2;

    SlideStateHandler(PermissionRequester requester, boolean enabled, GuardedDelegate buttonState2) {
        super(requester, enabled);
        this.requester = requester;
        this.state2 = buttonState2;
    }

    @Override
    public void onEnabled(boolean enabled) {
        setState(this.state2.getState(), this.state2.getConfig());
        super.onEnabled(enabled);
        if (androidx.loader.content.drawable.I1l1IIl111.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 289926189L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
