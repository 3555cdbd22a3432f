package com.king.launcher.customitem.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressPanelTest {
    /**
     * Offline, typed text shows the picker's "no network" row; clearing the text brings back the locate panel with
     * the plain hint and hides the list, the empty view and the row. (The row's click hides the keyboard through a
     * service looked up by a hidden name, so it is not taken here.)
     */
    @Test
    public void clearedTextRestoresTheLocatePanel() throws Exception {
        LauncherStarter.start();
        SearchAddressActivity picker = Robolectric.buildActivity(SearchAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAddressActivity.class)
                        .putExtra(SearchAddressActivity.EXTRA_ADDRESS_KEY, "")).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) picker.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        EditText input = picker.findViewById(R.id.asy);
        View noNetworkRow = picker.findViewById(R.id.av2);

        input.setText("Paris");
        assertEquals(View.VISIBLE, noNetworkRow.getVisibility());

        input.setText("");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.act).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.ash).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.att).getVisibility());
        assertEquals(View.GONE, noNetworkRow.getVisibility());
        assertEquals(picker.getString(R.string.aku), ((TextView) picker.findViewById(R.id.aie)).getText().toString());
    }
}
