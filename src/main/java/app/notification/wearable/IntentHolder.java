package app.notification.wearable;

import android.content.Intent;

/** Holds the intent a parsed notification opens; its data Uri is cached by the parsers. */
public final class IntentHolder {
    private final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
