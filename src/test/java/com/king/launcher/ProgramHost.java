package com.king.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Does the host's part in starting the program, as Android does and no more: the Application comes from the
 * manifest, the entry activity is launched with the launcher icon's intent (MAIN/LAUNCHER), or, where the manifest
 * has none, the home activity with the intent the system starts a home app with (MAIN/HOME); each activity it
 * starts is followed until one stays on screen. Intents that resolve to nothing throw, as on a device.
 */
final class ProgramHost {
    private static final int MAX_HOPS = 5;
    /** The host's handle on the activity that showed at the last start: it delivers new intents and closes it. */
    static ActivityController<? extends Activity> shown;

    private ProgramHost() {
    }

    /** Launches the program from its launcher icon and returns the activity that shows. */
    static Activity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        }
        shown = null;
        for (int hop = 0; intent != null && hop < MAX_HOPS; hop++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(app, intent), intent).setup();
            if (!controller.get().isFinishing() || shown == null) {
                shown = controller;
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown.get();
    }

    /** Draws the activity's window into a PNG file. */
    static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Application app, Intent intent)
            throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }
}
