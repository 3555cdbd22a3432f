/*
 * Builds the settings screen's list of DragItemState entries from a JSON string stored in Prefs.
 * Fields read from the JSON become local strings, which set four SettingsStore options and decide
 * each item's boolean argument by comparison with decoded constants. Each item's priority comes
 * from a SettingsStore flag, usually 1 when the flag is set and 5 when not. Fourteen items are
 * appended whenever the method completes, because the Lorvoza section adds the same five item ids
 * in either branch, differing only in their boolean arguments.
 */
package app.settings;

import app.ui.reorder.DragItemState;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import app.launcher.news.DeviceCheck;

import android.text.TextUtils;

import androidx.core.widget.lIIIllIlll;

import com.king.launcher.LauncherPrefs;

import java.net.NoRouteToHostException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.util.List;

import app.calendar.ui.RecyclerCardHolder;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

import app.lorvoza.access.LorvozaAccessHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsItemBuilder {

    /**
     * Decoded once, when the class is loaded.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});

    public static void buildItems(List<DragItemState> option) throws ClassNotFoundException, NoRouteToHostException, InvalidKeyException, UnrecoverableKeyException, CertStoreException {
        SettingsStore uiPrefs = SettingsStore.getInstance();

        // A missing or empty stored value is handled by the TextUtils.isEmpty check below, which
        // leaves every field at its default.
        String json = Prefs.getString3(Integer.valueOf(4), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "");

        // Each field starts from decoded text and keeps it if the JSON is empty or fails to parse.
        String par2 = StringDecoder.decode(new byte[]{});
        String par3 = StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        String par5 = StringDecoder.decode(new byte[]{});
        String par4 = StringDecoder.decode(new byte[]{});
        String par6 = StringDecoder.decode(new byte[]{});
        String par7 = StringDecoder.decode(new byte[]{});
        String par8 = StringDecoder.decode(new byte[]{});

        String xf = StringDecoder.decode(new byte[]{});
        String ar = StringDecoder.decode(new byte[]{});
        String as = StringDecoder.decode(new byte[]{});

        // Only the JSONObject constructor throws here, so malformed JSON leaves all fields at
        // their defaults. optString with no fallback, used for par2 to par6, yields an empty
        // string for a missing key, while par7, xf, ar and as keep their defaults.
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                par2 = jsonObject.optString(StringDecoder.decode(new byte[]{}));
                par3 = jsonObject.optString(StringDecoder.decode(new byte[]{}));
                jsonObject.optString(StringDecoder.decode(new byte[]{}));
                par5 = jsonObject.optString(StringDecoder.decode(new byte[]{}));
                par4 = jsonObject.optString(StringDecoder.decode(new byte[]{}));
                par6 = jsonObject.optString(StringDecoder.decode(new byte[]{}));
                par7 = jsonObject.optString(StringDecoder.decode(new byte[]{}), par7);
                jsonObject.optString(StringDecoder.decode(new byte[]{}), par8);
                xf = jsonObject.optString(StringDecoder.decode(new byte[]{}), xf);
                ar = jsonObject.optString(StringDecoder.decode(new byte[]{}), ar);
                as = jsonObject.optString(StringDecoder.decode(new byte[]{}), as);

                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ar);
            } else {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean isFlippedMode = false;

        // isFlippedMode is true only when par7 matches and DeviceCheck.isSupported() agrees; two
        // later values also depend on it.
        boolean isFlipOnly = TextUtils.equals(par7, StringDecoder.decode(new byte[]{}));
        if (isFlipOnly) {
            // check flip only mode
            isFlippedMode = DeviceCheck.isSupported();
        }

        // setOptionAf and setOptionAe run before the Lorvoza section reads isOptionAf and
        // isOptionAe for priorities, so this order matters if the store returns the values just
        // set.
        uiPrefs.setOptionAf(TextUtils.equals(ar, StringDecoder.decode(new byte[]{})));

        // All three must hold: isOptionAj, flipped mode and a matching par7.
        uiPrefs.setOptionAp(SettingsStore.getInstance().isOptionAj() &&
            isFlippedMode &&
            TextUtils.equals(par7, StringDecoder.decode(new byte[]{})));
        uiPrefs.setOptionAd(TextUtils.equals(par4, StringDecoder.decode(new byte[]{})));

        uiPrefs.setOptionAe(TextUtils.equals(par3, StringDecoder.decode(new byte[]{})));

        final boolean isLorvozaInstalled = RecyclerCardHolder.isActive();

        // For example, isOptionV true gives priority 1 and false gives 5.
        final int textPriority = uiPrefs.isOptionV() ? 1 : 5;
        final DragItemState itemText = new DragItemState(1,
            1, textPriority, TextUtils.equals(par2, StringDecoder.decode(new byte[]{})));
        option.add(itemText);

        final boolean isScanTask = TextUtils.equals(as, StringDecoder.decode(new byte[]{}));
        option.add(new DragItemState(18,
            3, 1,
            isScanTask));

        final int shortcutPriority = uiPrefs.isOptionAc() ? 1 : 5;
        final DragItemState itemShortcut = new DragItemState(17,
            4, shortcutPriority,
            TextUtils.equals(ar, StringDecoder.decode(new byte[]{})));
        // A locked launcher disables the shortcut item whatever the JSON says.
        if (LauncherPrefs.getInstance().isLocked()) {
            itemShortcut.setEnabled(false);
        }
        option.add(itemShortcut);

        // Priority 1 needs both isOptionAi and a legacy device; either alone gives 5.
        final int flipPriority = (uiPrefs.isOptionAi() && DeviceCheck.isLegacy()) ?
            1 : 5;
        option.add(new DragItemState(13, 5, flipPriority,
            isFlippedMode && TextUtils.equals(par7, StringDecoder.decode(new byte[]{}))));

        final int dockPriority = (uiPrefs.isOptionAa()) ?
            1 : 5;
        // par5 may match either of two decoded values.
        option.add(new DragItemState(3, 6, dockPriority,
            TextUtils.equals(par5, StringDecoder.decode(new byte[]{})) || TextUtils.equals(par5, StringDecoder.decode(new byte[]{}))));

        final int clockPriority = (uiPrefs.isOptionU()) ?
            1 : 5;
        option.add(new DragItemState(16, 7, clockPriority,
            TextUtils.equals(xf, StringDecoder.decode(new byte[]{}))));

        final int listPriority = (uiPrefs.isOptionW()) ?
            1 : 5;
        // The JSON flag alone is not enough; RecyclerCardHolder.isActive() must also be true.
        option.add(new DragItemState(2, 8, listPriority,
            TextUtils.equals(par3, StringDecoder.decode(new byte[]{})) && isLorvozaInstalled));

        // This item uses the three-argument constructor, with no boolean argument.
        option.add(new DragItemState(10, 2147483646, 1));

        // This item uses 3 and 7, not 1 and 5.
        final int newsfPriority = (uiPrefs.isOptionAn()) ?
            3 : 7;
        option.add(new DragItemState(11, Integer.MAX_VALUE, newsfPriority,
            TextUtils.equals(par6, StringDecoder.decode(new byte[]{}))));

        // ========== Lorvoza ==========
        final boolean isLorvozaInit = LorvozaAccessHelper.getInstance().isAccessEnabled();
        final boolean isLorvozaAvail = LorvozaAccessHelper.isAvailable();
        final boolean isLorvozaEnabled = LorvozaAccessHelper.isSupported();
        final boolean isLorvozaUi = TextUtils.equals(par4, StringDecoder.decode(new byte[]{}));
        // Both access being enabled and a matching par4 are needed for the real flags; otherwise
        // the else branch adds the same ids, second arguments and priorities with every boolean
        // false.
        if (isLorvozaInit && isLorvozaUi) {
            int priority = uiPrefs.isOptionAh() ? 2 : 6;
            option.add(new DragItemState(12,
                2147483645, priority,
                isLorvozaAvail));

            priority = uiPrefs.isOptionAe() ? 1 : 5;
            // Items 7 and 8 need both availability and support, while item 6 below takes the
            // inverse, so item 6 is true exactly when items 7 and 8 are false.
            option.add(new DragItemState(7,
                10, priority,
                isLorvozaAvail && isLorvozaEnabled));
            priority = uiPrefs.isOptionAf() ? 1 : 5;
            option.add(new DragItemState(8,
                11, priority,
                isLorvozaAvail && isLorvozaEnabled));
            priority = uiPrefs.isOptionAg() ? 1 : 5;
            option.add(new DragItemState(9,
                12,
                priority));

            priority = uiPrefs.isOptionAd() ? 1 : 5;
            option.add(new DragItemState(6,
                9, priority,
                !isLorvozaAvail || !isLorvozaEnabled));
        } else {
            // add empty settings

            int priority = uiPrefs.isOptionAh() ? 2 : 6;
            option.add(new DragItemState(12,
                2147483645, priority, false));
            priority = uiPrefs.isOptionAe() ? 1 : 5;
            option.add(new DragItemState(7,
                10, priority, false));
            priority = uiPrefs.isOptionAf() ? 1 : 5;
            option.add(new DragItemState(8,
                11, priority, false));
            priority = uiPrefs.isOptionAg() ? 1 : 5;
            option.add(new DragItemState(9,
                12, priority, false));
            priority = uiPrefs.isOptionAd() ? 1 : 5;
            option.add(new DragItemState(6,
                9, priority, false));
        }

        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{})))
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
    }

}
