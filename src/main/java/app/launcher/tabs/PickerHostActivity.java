package app.launcher.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.launcher.light.theme3d.R;

/** A picker screen with a title bar whose back button closes it. */
public abstract class PickerHostActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shortcut_picker_activity);
        View back = findViewById(R.id.picker_back);
        if (back != null) {
            back.setOnClickListener(new BackClickListener(this));
        }
    }
}
