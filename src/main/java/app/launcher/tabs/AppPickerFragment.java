/*
 * Builds the list of launchable activities, grouped by the uppercase first letter of each label's
 * sort key, and asks the user to confirm a tap before returning the choice. loadItems resets the
 * group buckets and queries the package manager. It places each activity in a bucket through
 * getSortKey and firstLetter, then flattens the buckets in GROUPS order into item maps. Sort keys
 * are cached per label in labelCache across loads. A tap opens a confirmation popup whose positive
 * button hands the item to PickResultListener.
 */
package app.launcher.tabs;

import app.ui.dialog2.AnimatedPopup;
import app.ui.dialog2.ConfirmDialogBuilder;

import textkit.collation.sort.SortKeyConverter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.strings.text.StringDecoder;

public class AppPickerFragment extends Checkable2 {

    /**
     * Bucket for empty labels, for sort keys equal to this value and for keys not starting with A
     * to Z; groupApps can add to it only if the same string appears in GROUPS.
     */
    public static final String DEFAULT_GROUP = StringDecoder.decode(new byte[]{});
    // All the groups.
    public static final String [] GROUPS = {StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{})};

    /**
     * Maps a label to its computed sort key; it is never cleared, so it grows with every distinct
     * label and spares recomputation on later loads.
     */
    private HashMap<String, String> labelCache = new HashMap<String, String>();
    /**
     * Holds one bucket per GROUPS entry, recreated empty by initGroups; within a bucket, apps keep
     * the order the package manager returned them in.
     */
    private HashMap<String, ArrayList<ResolveInfo>> appsByGroup = new HashMap<String, ArrayList<ResolveInfo>>();

    @Override
    protected ArrayList<HashMap<String, Object>> loadItems(Context context) {
        if (lll11IIIlI.I1I1l1IlII(4692)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        // Buckets must be reset before grouping, or apps from an earlier load would appear twice.
        initGroups();

        final PackageManager pm = context.getPackageManager();

        final Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
        launchIntent.addCategory(StringDecoder.decode(new byte[]{}));
        List<ResolveInfo> infos = pm.queryIntentActivities(launchIntent, 0);

        // A null query result yields a null list; an empty result falls through and yields an
        // empty list.
        if (infos == null) {
            return null;
        } else {
            groupApps(pm, infos);
            ArrayList<HashMap<String, Object>> appList = new ArrayList<HashMap<String, Object>>();
            // Iterating GROUPS rather than the map fixes the display order: all apps of the first
            // group, then the second, and so on. get never returns null here because initGroups
            // made a bucket for every entry.
            for (String group : GROUPS) {
                for(ResolveInfo ri : appsByGroup.get(group)) {
                    HashMap<String, Object> app = new HashMap<String, Object>();
                    // Labels are loaded again here, though groupApps already loaded each one;
                    // icons are loaded for every app up front on the calling thread.
                    app.put(StringDecoder.decode(new byte[]{}), ri.activityInfo.loadIcon(pm));
                    app.put(StringDecoder.decode(new byte[]{}), ri.activityInfo.loadLabel(pm));
                    // The package name and the activity class name together identify the activity.
                    app.put(StringDecoder.decode(new byte[]{}), ri.activityInfo.applicationInfo.packageName);
                    app.put(StringDecoder.decode(new byte[]{}), ri.activityInfo.name);
                    appList.add(app);
                }
            }
            return appList;
        }
    }

    private void initGroups() {
        try {
            if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 350089763L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            // Clearing and refilling leaves exactly one empty list per GROUPS entry, including
            // groups that end up with no apps.
            appsByGroup.clear();
            for(String group : GROUPS) {
                appsByGroup.put(group, new ArrayList<ResolveInfo>());
            }
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2889)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Group the apps by the first letter of the app names.
     */
    public void groupApps(PackageManager pm, List<ResolveInfo> list) {
        try {
            if (lI1l1lIlIl.I1I1l1llIl(9282)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // A null list is skipped, leaving every bucket empty.
            if(list != null) {
                for(ResolveInfo ri : list) {
                    String curName = ri.activityInfo.loadLabel(pm).toString();
                    String sortKey = getSortKey(curName);
                    String curLetter = DEFAULT_GROUP;
                    // A sort key equal to DEFAULT_GROUP goes straight to that bucket; otherwise
                    // the first letter picks it, e.g. a key starting with 'm' goes to the bucket
                    // keyed "M", which must exist in GROUPS or add throws NullPointerException.
                    if(sortKey.equals(DEFAULT_GROUP)) {
                        appsByGroup.get(curLetter).add(ri);
                    } else {
                        curLetter = firstLetter(sortKey);
                        appsByGroup.get(curLetter).add(ri);
                    }

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Get key to sort the app names for grouping.
     */
    private String getSortKey(String name) {
        // Empty or null names map to DEFAULT_GROUP without touching the cache.
        if (TextUtils.isEmpty(name)) {
            if (l111lI1l1I.IlIIllIlIl(4002)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            return DEFAULT_GROUP;
        } else {
            String key = labelCache.get(name);
            // On a cache miss the key is computed once and stored, so later calls with the same
            // label return the cached key.
            if (key == null) {
                SortKeyConverter t = SortKeyConverter.getInstance();
                if (TextUtils.isEmpty(name)) {
                    key = DEFAULT_GROUP;
                } else {
                    // The first character of the key returned here decides the group in
                    // firstLetter.
                    key = t.toSortKey(name);
                }
                labelCache.put(name, key);
            }
            return key;
        }
    }

    /**
     * Return the first letter if it's a English letter or the default group if not.
     */
    private String firstLetter(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Uppercasing first puts 'a' and 'A' in one group; the range covers 'A' to 'Z' only,
            // so "zoo" gives "Z" while "3d" or a non-Latin first letter gives DEFAULT_GROUP.
            char ch = Character.toUpperCase(name.charAt(0));
            if (ch >= '\u0041' && ch <= '\u005a') {
                return String.valueOf(ch);
            } else {
                return DEFAULT_GROUP;
            }
        }
        return DEFAULT_GROUP;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The item is the same map instance built in loadItems and is passed on to the listener
        // unchanged.
        HashMap item = itemList.get(pos);
        ConfirmDialogBuilder cdb = new ConfirmDialogBuilder(this.getContext());
        // The message fills string resource gs with one value from the item, which must be a
        // String or the cast throws.
        cdb.setMessage(this.getString(R.string.gs,
                (String)item.get(StringDecoder.decode(new byte[]{}))));
        cdb.setNegativeButton(R.string.gt, null);
        // Only the positive button leads to a result; the listener keeps this fragment and the
        // item so it can set the activity result when pressed.
        cdb.setPositiveButton(R.string.gu, new PickResultListener(this, item));
        AnimatedPopup apl = cdb.build();

        // The trigger listener given here does nothing when it fires.
        apl.setTriggerListener(new EmptyDismissCallback(this));

        apl.show(true);
    }

    /**
     * Rethrows the throwable unchanged, letting checked exceptions escape undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
