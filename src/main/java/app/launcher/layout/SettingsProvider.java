package app.launcher.layout;

import android.app.Activity;

import java.util.Map;

import app.model.tab.FlashEventType;
import app.model.tab.TabItem;

/**
 * The quick-settings panel's model ({@link HomeView}): which switches the grid shows, their current states, and what
 * a tap on one does (app.connectivity.SettingsMenu).
 */
public interface SettingsProvider {

    /** The switches shown in the grid, in order. */
    FlashEventType[] getItemTypes();

    /** Reads every switch's state anew; the item of each switch by its type. */
    Map<FlashEventType, TabItem> refreshItems();

    /** The current state of one switch. */
    TabItem buildItemState(FlashEventType type);

    /** Carries out a tap on a switch. */
    void onItemClicked(Activity activity, FlashEventType type, TabItem item, boolean fromPanel);
}
