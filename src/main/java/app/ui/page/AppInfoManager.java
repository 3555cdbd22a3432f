package app.ui.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import com.king.launcher.LauncherApp;

import app.feedback.ui.SavedState;

/**
 * The feedback page's helper: the app's package key, the form's last category and contact (kept in the "feedback"
 * preferences, also read by app.data.prefs.HintStore), the device and app details sent with a report, and two view
 * helpers (dp to px, a view drawn into a bitmap).
 */
public class AppInfoManager {
    public static final String PREFS = "feedback";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_CONTACT = "contact";

    private static final AppInfoManager INSTANCE = new AppInfoManager();

    public static AppInfoManager getInstance() {
        return INSTANCE;
    }

    private AppInfoManager() {
    }

    private static Context context() {
        return LauncherApp.getAppContext();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The key the page's layout is chosen by: the app's package name. */
    public String getPackageKey() {
        return context().getPackageName();
    }

    /** The form's last category and contact; null when the form was never sent. */
    public SavedState readSavedState() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(KEY_CATEGORY)) {
            return null;
        }
        return new SavedState(prefs.getInt(KEY_CATEGORY, 0), prefs.getString(KEY_CONTACT, ""));
    }

    public void saveState(int category, String contact) {
        prefs().edit().putInt(KEY_CATEGORY, category).putString(KEY_CONTACT, contact).apply();
    }

    /** The device and app details a feedback report carries. */
    public AppInfo2 getAppInfo() {
        Context context = context();
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception ignored) {
        }
        String extra = "app: " + context.getPackageName() + " " + version
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nandroid: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
        return new AppInfo2(extra);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The view as drawn now, in a bitmap of its size; null while it has no size. */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
