package app.effects;

import android.app.Activity;
import android.os.Bundle;

import com.launcher.light.theme3d.R;

/**
 * The consent screen the live-wallpaper shortcut opens (LiveWallpaperShortcutInfo, for result 16): the user agrees
 * with the button {@code R.id.li} ({@link ToggleClickListener}), which returns RESULT_OK; leaving otherwise
 * returns RESULT_CANCELED.
 */
public class ConsentActivity extends Activity {
    /** The request code the launcher starts this screen with. */
    public static final int REQUEST_CODE = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        setResult(RESULT_CANCELED);
        findViewById(R.id.li).setOnClickListener(new ToggleClickListener(this));
    }

    /** The user agreed: answer RESULT_OK and close. */
    void resetState2() {
        setResult(RESULT_OK);
        finish();
    }
}
