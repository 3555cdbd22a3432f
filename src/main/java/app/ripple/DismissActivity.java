/*
 * Shows a title-less screen from layout rj that fills its window and closes itself on the first
 * touch it receives.
 */
package app.ripple;

import app.ui.window.EdgeToEdgeActivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.launcher.light.theme3d.R;

public class DismissActivity extends EdgeToEdgeActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; requesting one
        // afterwards makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rj);

        fillWindow();
    }

    private void fillWindow() {
        // Without this, the window could wrap the layout's size instead of filling its parent in
        // both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Any touch action, including the first down, ends the activity; returning true marks the
        // event as consumed.
        finish();
        return true;
    }
}
