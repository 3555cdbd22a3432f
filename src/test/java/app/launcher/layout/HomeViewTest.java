package app.launcher.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import app.connectivity.SettingsMenu;
import app.launcher.adapter.ActionGridAdapter;
import app.model.tab.FlashEventType;
import app.model.tab.TabItem;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeViewTest {
    /** Each of the panel's two option buttons hands the model its own item with its own action. */
    @Test
    public void optionButtonsHandTheModelTheirOwnItem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FlashEventType> actions = new ArrayList<>();
        List<FlashEventType> items = new ArrayList<>();
        HomeView view = new HomeView(activity);
        view.setModel(new SettingsMenu(activity) {
            @Override
            public void onItemClicked(Activity from, FlashEventType type, TabItem tabItem, boolean z) {
                actions.add(type);
                items.add(tabItem.getAction());
            }
        });

        view.findViewById(R.id.b1b).performClick();
        view.findViewById(R.id.b1a).performClick();

        assertEquals(actions, items);
    }

    /** The mobile-data switch only opens the phone's settings, so a tap on its tile leaves the tile's state to the phone. */
    @Test
    public void tappingTheMobileDataTileLeavesItsState() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeView view = new HomeView(activity);
        SettingsMenu model = new SettingsMenu(activity);
        view.setModel(model);
        view.adapter = new ActionGridAdapter(activity, model.refreshItems(), model.getItemTypes(), 100);
        int position = Arrays.asList(model.getItemTypes()).indexOf(FlashEventType.DATA);
        TabItem tile = view.adapter.getItemMap().get(FlashEventType.DATA);
        boolean shownOn = tile.isVisible();

        view.onItemClick(null, null, position, position);

        assertEquals(shownOn, tile.isVisible());
    }

    /** From Android 8 on, a tap on the hotspot tile with location off asks for location and leaves the hotspot off. */
    @Test
    public void tappingTheHotspotTileWithLocationOffAsksForLocation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        HomeView view = new HomeView(activity);
        SettingsMenu model = new SettingsMenu(activity);
        view.setModel(model);
        view.adapter = new ActionGridAdapter(activity, model.refreshItems(), model.getItemTypes(), 100);
        int position = Arrays.asList(model.getItemTypes()).indexOf(FlashEventType.NOTIFICATION);
        TabItem tile = view.adapter.getItemMap().get(FlashEventType.NOTIFICATION);

        view.onItemClick(null, null, position, position);

        assertFalse(tile.isVisible());
        assertEquals(activity.getString(R.string.pu), ShadowToast.getTextOfLatestToast());
    }
}
