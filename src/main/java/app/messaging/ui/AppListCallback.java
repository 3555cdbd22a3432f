package app.messaging.ui;

import java.util.List;

import com.selderex.ui.msgdistrub.entity.NameIndex;

/** Told the installed apps once AppListTask has loaded them (on its worker thread). */
public interface AppListCallback {
    void onAppsLoaded(List<NameIndex> apps);
}
