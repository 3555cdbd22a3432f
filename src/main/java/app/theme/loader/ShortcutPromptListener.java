package app.theme.loader;

import app.ads.loader2.Callback;
import app.analytics.events.Analytics;
import util.strings.text.StringDecoder;

/** Hears where the theme preview's share prompt (UploadClickListener) sent the theme: logs the app it went with. */
class ShortcutPromptListener implements Callback {
    final UploadClickListener owner;

    ShortcutPromptListener(UploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(String message) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), message);
    }

    @Override
    public void onDone() {
    }
}
