package app.icon.mask;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.device.state.ComponentLookup;

import com.king.launcher.DesktopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The components that stand behind an icon key: the installed launcher activities that ComponentLookup has mapped to
 * that key, each in ComponentName's flattened "ComponentInfo{package/class}" form (what ThemeIconProvider parses).
 */
public class IconComponentTable {

    public static List<String> componentsFor(String key) {
        List<String> result = new ArrayList<>();
        if (key == null) {
            return result;
        }
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return result;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            for (ComponentName component : ComponentLookup.queryAllComponents(pm, launcher)) {
                List<String> keys = ComponentLookup.getKeysForComponent(component, false);
                if (keys != null && keys.contains(key)) {
                    result.add(component.toString());
                }
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }
}
