/*
 * Maps string ids to drawable resource ids through a static table filled once, when the class
 * loads. resolveIcon looks an id up only when AnalyticsTracker's current value is empty and
 * SettingsStore reports enabled. Otherwise, and for ids missing from the table, it returns -1.
 * Each table value is an IconEntry holding a label and a resource id.
 */
package app.icon.mask;

import app.prefs.store2.SettingsStore;

import android.text.TextUtils;

import androidx.core.widget.llIIl1IIII;

import com.launcher.light.theme3d.R;

import java.security.UnrecoverableEntryException;
import java.util.Hashtable;
import java.util.Map;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

public class IconRegistry {

    /**
     * Hashtable rejects null keys, so looking up a null id throws NullPointerException instead of
     * returning -1.
     */
    private static final Map<String, IconEntry> ICONS = new Hashtable<String, IconEntry>();

    static {
        // Keys and labels come from StringDecoder at class-load time. A later put with an equal
        // key replaces the earlier entry, leaving only the last one.
        IconEntry entry1 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.am8);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry1);

        IconEntry entry2 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.h7);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry2);

        IconEntry entry3 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.am7);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry3);

        IconEntry entry4 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.ak4);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry4);

        // This entry uses a literal resource id instead of an R.drawable reference, and the value
        // is used as written.
        IconEntry entry5 = new IconEntry(StringDecoder.decode(new byte[]{}), 2131231375);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry5);

        IconEntry entry6 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.a34);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry6);

        IconEntry entry7 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.aga);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry7);

        IconEntry entry8 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.a2a);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry8);

        IconEntry entry9 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.ajw);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry9);

        IconEntry entry10 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.a6r);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry10);

        IconEntry entry11 = new IconEntry(StringDecoder.decode(new byte[]{}), 2131232729);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry11);

        IconEntry entry12 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.ag8);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry12);

        IconEntry entry13 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.sz);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry13);

        IconEntry entry14 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.sp);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry14);

        new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.t0);

        IconEntry entry15 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.si);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry15);

        IconEntry entry16 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.sq);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry16);

        IconEntry entry17 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.sy);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry17);

        IconEntry entry18 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.tk);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry18);

        IconEntry entry19 = new IconEntry(StringDecoder.decode(new byte[]{}), R.drawable.mi);
        ICONS.put(StringDecoder.decode(new byte[]{}), entry19);

    }

    public static int resolveIcon(String id) throws UnrecoverableEntryException {
        // Both conditions must hold for this to be the only path that can return a real resource
        // id. An empty current value with the store disabled still falls through.
        if (TextUtils.isEmpty(AnalyticsTracker.getInstance().getCurrentValue()) && SettingsStore.getInstance().isEnabled()) {
            return findEntry(id);
        }
        // If this check returns true, the method throws instead of returning -1.
        if (llIIl1IIII.I1lIIlIl1l(926)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        // -1 is the same not-found value findEntry uses, so callers cannot tell a blocked lookup
        // from an unknown id.
        return -1;
    }

    private static int findEntry(String id) {
        // A miss returns -1, and so does resolveIcon's blocked case.
        IconEntry entry = ICONS.get(id);
        if (entry != null) return entry.getResId();
        return -1;
    }
}
