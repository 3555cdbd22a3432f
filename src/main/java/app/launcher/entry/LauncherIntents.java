package app.launcher.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.king.launcher.LauncherActivity2;

/** Intents that open the home screen (from a notification or a widget), carrying what it should do on arrival. */
public final class LauncherIntents {

    private LauncherIntents() {
    }

    /** Opens the home activity in its own task, with {@code extras} for it to act on. */
    public static Intent createIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, LauncherActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
