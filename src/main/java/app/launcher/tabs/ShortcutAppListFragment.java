/*
 * Builds a list of the activities that answer one intent action, sorted by display name, and
 * returns the chosen entry to the calling activity. loadApps queries the package manager, sorts
 * the results and fills one map per activity with its icon, label, package and class. onItemClick
 * reads the map at the clicked position from items, which the load task fills. It then builds an
 * explicit intent from that map and finishes with RESULT_OK.
 */
package app.launcher.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import util.strings.text.StringDecoder;

public class ShortcutAppListFragment extends BaseListFragment {
    @Override
    protected ArrayList<HashMap<String, Object>> loadApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> create = packageManager.queryIntentActivities(new Intent(StringDecoder.decode(new byte[]{})), 0);
        if (create != null) {
            ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
            // Sorting happens in place before the maps are built, so the row order follows the
            // display names.
            Collections.sort(create, new ResolveInfo.DisplayNameComparator(packageManager));
            for (ResolveInfo resolveInfo : create) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (resolveInfo.loadLabel(packageManager) == null && resolveInfo.activityInfo != null) {
                    String str = resolveInfo.activityInfo.name;
                }
                CharSequence loadLabel = resolveInfo.activityInfo.loadLabel(packageManager);
                // A null label becomes an empty string, so the stored label value is never null.
                String str2 = loadLabel == null ? "" : loadLabel.toString();
                hashMap.put(StringDecoder.decode(new byte[]{}), resolveInfo.activityInfo.loadIcon(packageManager));
                hashMap.put(StringDecoder.decode(new byte[]{}), str2);
                hashMap.put(StringDecoder.decode(new byte[]{}), resolveInfo.activityInfo.applicationInfo.packageName);
                hashMap.put(StringDecoder.decode(new byte[]{}), resolveInfo.activityInfo.name);
                arrayList.add(hashMap);
            }
            return arrayList;
        }
        // Null, not an empty list, is returned when the query gives no list at all.
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        HashMap<String, Object> hashMap = items.get(i);
        Intent intent = new Intent();
        // The package and class stored by loadApps make this an explicit intent for that one
        // activity.
        intent.setClassName((String) hashMap.get(StringDecoder.decode(new byte[]{})), (String) hashMap.get(StringDecoder.decode(new byte[]{})));
        // The extra carries the fixed value 2002 alongside the chosen entry's stored string.
        intent.putExtra(StringDecoder.decode(new byte[]{}), 2002);
        intent.putExtra(StringDecoder.decode(new byte[]{}), (String) hashMap.get(StringDecoder.decode(new byte[]{})));
        // The result goes to the activity that started this one, which then closes.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
