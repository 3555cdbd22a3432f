/*
 * Handles key/value change notifications for a NotificationGuard. Two special keys go straight to
 * ConfigValueStore with ConfigValueSync, or to FallbackController. Any other key is mapped through
 * PrefKeys.lookup, and its value is split into items that become name/value parameters of one
 * Analytics event. Parsing stops silently on the first malformed item, so a bad value logs nothing
 * at all.
 */
package app.ads3;

import ui.statusbar.ChangeListener;

import android.text.TextUtils;

import androidx.constraintlayout.widget.lII111IIl1;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ConfigParser implements ChangeListener {
    final NotificationGuard source;

    ConfigParser(NotificationGuard guard) {
        source = guard;
    }

    @Override
    public void onChange(String key, String value, boolean immediateApply)
            throws EOFException, FileNotFoundException, NoSuchFieldException {
        // Both stores receive the same value, and the method then returns, so this key never
        // reaches the analytics path below.
        if (StringDecoder.decode(new byte[]{}).equals(key)) {
        	ConfigValueStore.set(value);
        	ConfigValueSync.set(value);
        	return;
        }
        if (StringDecoder.decode(new byte[]{}).equals(key)) {
        	FallbackController.handleUri(value);
        	return;
        }

        // Keys with no mapping (an empty lookup result) and empty values are dropped before any
        // parsing.
        key = PrefKeys.lookup(key);
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        List<String> arr = new ArrayList<>();
        long current = System.currentTimeMillis() / 1000;
        // Each item splits into a name and an optional value, and arr is built flat as name,
        // value, name, value. For example, one item with one part and one with two parts give four
        // entries: first name, a decoded default value, second name, second value.
        for (String str : value.split(StringDecoder.decode(new byte[]{}))) {
            if (TextUtils.isEmpty(str)) {
                if (lII111IIl1.lIIllII1l1(528919400L)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                // An empty item, such as one left between two separators in a row, abandons the
                // whole event rather than skipping just that item.
                return;
            }
            String[] r = str.split(StringDecoder.decode(new byte[]{}));
            if (r == null) {
                return;
            } else if (r.length == 1) {
                arr.add(r[0]);
                arr.add(StringDecoder.decode(new byte[]{}));
            } else if (r.length == 2) {
                arr.add(r[0]);
                arr.add(r[1]);
            } else {
                // An item with three or more parts also abandons the event.
                return;
            }
        }
        // The pairs array always has an even length; the first argument is passed as false.
        Analytics.getInstance().logEvent(false, key, arr.toArray(new String[arr.size()]));
    }
}
