package app.ui;

import android.app.Activity;
import android.widget.CompoundButton;

/** The debug screen whose switch CheckedChangeListener2 handles. */
public class MainActivity extends Activity {
    void bindSwitch(CompoundButton button) {
        button.setOnCheckedChangeListener(new CheckedChangeListener2(this));
    }
}
