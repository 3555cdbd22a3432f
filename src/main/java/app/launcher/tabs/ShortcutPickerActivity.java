package app.launcher.tabs;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

/**
 * The shortcut picker: four tabs ({@link TabPagerAdapter}) of app shortcuts, apps, activities and shortcut apps; the
 * picked item goes back to the launcher as this activity's result.
 */
public class ShortcutPickerActivity extends PickerHostActivity {

    /** The tabs' titles, one per page of {@link TabPagerAdapter}. */
    String[] tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabTitles = getResources().getStringArray(R.array.shortcut_picker_tabs);
        ViewPager pager = findViewById(R.id.picker_pager);
        pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager()));
    }
}
