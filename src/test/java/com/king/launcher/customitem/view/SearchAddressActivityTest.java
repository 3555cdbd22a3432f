package com.king.launcher.customitem.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ClockSettingsActivity;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest {
    /** The clock settings' address row opens the city picker; typing a city while offline says so instead of searching. */
    @Test
    public void typingACityOfflineShowsTheNoNetworkHint() throws Exception {
        Activity home = LauncherStarter.start();
        ClockSettingsActivity.launch(home, 3);
        ClockSettingsActivity settings = Robolectric.buildActivity(ClockSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.bgk).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(SearchAddressActivity.class.getName(), started.getComponent().getClassName());

        SearchAddressActivity picker = Robolectric.buildActivity(SearchAddressActivity.class, started).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) picker.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((EditText) picker.findViewById(R.id.asy)).setText("Paris");

        assertEquals(View.GONE, picker.findViewById(R.id.ash).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.att).getVisibility());
        assertEquals(picker.getString(R.string.akv), ((TextView) picker.findViewById(R.id.aie)).getText().toString());
    }
}
