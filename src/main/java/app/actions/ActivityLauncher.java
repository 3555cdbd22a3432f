package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.l1lIl1IIII;

import util.strings.text.StringDecoder;

public final class ActivityLauncher {

    private ActivityLauncher() {
        // no instance, we are static
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Start new Activity, when context is not an instance of {@link Activity}, new flag {@link
     * Intent#FLAG_ACTIVITY_NEW_TASK} is added, when context is an instance of {@link Activity}, no
     * new flags are added.
     *
     * @param context current context.
     * @param clazz   target class to start.
     */
    public static void start(Context context, Class<? extends Activity> clazz) throws NoSuchFieldException {
        startWithBundle(context, clazz, null);
        if (l1lIl1IIII.Il1llIlI1l(9031)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Start new Activity, when context is not an instance of {@link Activity}, new flag {@link
     * Intent#FLAG_ACTIVITY_NEW_TASK} is added, when context is an instance of {@link Activity}, no
     * new flags are added.
     *
     * @param context current context.
     * @param clazz   target class to start.
     * @param extras  extras for new Activity.
     */
    public static void startWithBundle(Context context,
                                       Class<? extends Activity> clazz,
                                       Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // check whether context is Activity or not, if not, add FLAG_ACTIVITY_NEW_TASK flag
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Start the intent, when context is not an instance of {@link Activity}, new flag {@link
     * Intent#FLAG_ACTIVITY_NEW_TASK} is added, when context is an instance of {@link Activity}, no
     * new flags are added.
     *
     * @param context current context.
     * @param intent  target Intent to start.
     */
    public static void startIntent(Context context, Intent intent) {
        // check whether context is Activity or not, if not, add FLAG_ACTIVITY_NEW_TASK flag
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
