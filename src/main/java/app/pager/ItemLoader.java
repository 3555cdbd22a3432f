package app.pager;

import com.king.launcher.AppInfo2;
import com.king.launcher.FolderItem;

import java.util.List;

import app.device.state.ComponentEntry;

/** Finds the folder an app belongs in, from the components of all apps. */
interface ItemLoader {
    FolderItem loadItems(AppInfo2 item, List<ComponentEntry> shortcuts) throws Exception;
}
