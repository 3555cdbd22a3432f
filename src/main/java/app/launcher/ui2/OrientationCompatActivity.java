package app.launcher.ui2;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launcher's translucent screens. Android 8.0 (API 26) refuses a fixed orientation for a translucent
 * or floating activity (IllegalStateException "Only fullscreen opaque activities can request orientation"); on that
 * version such an activity drops its fixed orientation before it is created and ignores later orientation requests.
 */
public abstract class OrientationCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /** Whether the activity's theme makes it translucent or floating (the window attributes the platform checks). */
    protected boolean isTranslucentOrFloating() {
        TypedArray a = obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating,
                android.R.attr.windowSwipeToDismiss});
        try {
            boolean translucent = a.getBoolean(0, false);
            boolean floating = a.getBoolean(1, false);
            boolean swipeToDismiss = !a.hasValue(0) && a.getBoolean(2, false);
            return translucent || floating || swipeToDismiss;
        } finally {
            a.recycle();
        }
    }
}
