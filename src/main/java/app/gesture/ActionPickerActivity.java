/*
 * Shows a list of ten gesture action slots (ids 0 to 9) and lets the user choose what each one
 * triggers. onCreate reads the launch flags and mode from the intent, builds the ListView with a
 * SettingsGridAdapter, and wires the header. A tap in onItemClick either opens
 * ShortcutPickerActivity for a result, using the slot id as the request code, or shows a
 * confirmation popup through showDialog. onActivityResult then saves the returned app or shortcut
 * as that slot's route through GestureEntries.saveRoute and refreshes the list. The fields
 * fromPicker, forceShow and mode, set once in onCreate, steer both the tap handling and
 * resolveItemName.
 */
package app.gesture;

import app.device.state.WallpaperUtils;

import app.sync.task.ItemCheck;
import app.sync.task.EventLogger;

import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.AnimatedPopup;

import app.color.DeepLinkLauncher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherPrefs;
import com.launcher.light.theme3d.R;

import java.net.PortUnreachableException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import app.ripple.DialogHost;

import util.strings.text.StringDecoder;

import app.launcher.tabs.ShortcutPickerActivity;
import app.launcher.tabs.ShortcutHandler;

import app.support.util.WidgetUtils;

import app.analytics.events.Analytics;

import app.lorvoza.access.LorvozaAccessHelper;

import com.king.launcher.LauncherActivity;

public class ActionPickerActivity extends LauncherActivity implements AdapterView.OnItemClickListener {
    /**
     * Maps list positions to action ids: onItemClick reads itemIds[position], so the order of this
     * array is the order of the rows. onCreate fills it with ids 0 through 9.
     */
    private int[] itemIds = null;

    private SettingsGridAdapter adapter;
    private ListView listView;
    /**
     * Both flags come from boolean intent extras that default to false. Together with
     * ItemCheck.isActive they decide whether a tap goes straight to the shortcut picker, and which
     * lookup flag resolveItemName passes on.
     */
    private boolean fromPicker = false;
    private boolean forceShow = false;

    /**
     * Chooses the label returned by getModeLabel. It is set from an int intent extra and defaults
     * to MODE_HOME when the extra is absent; any value other than 0, 1 or 3 gets the default
     * label.
     */
    int mode = MODE_HOME;

    private static final int MODE_HOME = 0;
    private static final int MODE_APPS = 1;
    private static final int MODE_DRAWER = 3;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (I1III1llll.I1lIIlIl1l(8771)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry);

        // These are read once, before any tap can happen, and stay fixed for the activity's life.
        fromPicker = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}), false);
        forceShow = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}), false);
        mode = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}), MODE_HOME);
        // The list is built in code and added into the layout's FrameLayout (R.id.avn) rather than
        // inflated; dividers are removed and a custom selector drawable is used.
        listView = new ListView(this);
        listView.setDivider(null);
        listView.setSelector(R.drawable.aee);

        LorvozaAccessHelper srcHelper = LorvozaAccessHelper.getInstance();
        srcHelper.isAccessEnabled();

        itemIds = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        adapter = new SettingsGridAdapter(this, this, itemIds);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        final FrameLayout content = findViewById(R.id.avn);
        content.addView(listView);
        // This has to come after setContentView, because setupHeader looks up the title and close
        // views in that layout.
        setupHeader();

        if (ItemCheck.isActive()) {
            EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 569816111L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupHeader() {
        if (lI1l1lIlII.ll1lI1I1l1(266944771L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        final TextView title = findViewById(R.id.b7a);
        title.setText(R.string.aan);
        findViewById(R.id.b7e).setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every checked exception from the steps below is caught at the end and rethrown unchecked
        // through sneakyThrow, since onItemClick cannot declare them.
        try {
            if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 185010672L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            int actionId = itemIds[position];
            String entry = getItemLabel(actionId);
            // This local String shadows the int field mode, so the field is read below as
            // this.mode.
            String mode = getModeLabel(this.mode);
            // time becomes the milliseconds left in a three-day window after the elapsed time
            // reported here. For example, 100000000 elapsed leaves 159200000, while 300000000
            // elapsed gives a negative value. A negative reading is clamped to 0, which also
            // counts as no time left.
            long time = WallpaperUtils.getTimeSinceLastShown();
            if (time < 0) {
                time = 0;
            } else {
                // three days in milliseconds
                time = 259200000L - time;
            }
            // && binds tighter than ||, so this is (fromPicker && !forceShow) ||
            // ItemCheck.isActive(). When forceShow is set, only an active ItemCheck leads into the
            // picker branch.
            if (fromPicker && !forceShow || ItemCheck.isActive()) {
                // Active but not ready: actions 6 and 7 still open the picker while time is
                // positive. Every other case hands the entry label to ItemCheck.showItem and stops
                // without opening the picker.
                if (ItemCheck.isActive() && !ItemCheck.isReady()) {
                    EventLogger.sendValueEvent(StringDecoder.decode(new byte[]{}), mode, entry);
                    if (actionId == 7 || actionId == 6) {
                        if (time > 0) {
                            Intent pickerIntent = new Intent(this, ShortcutPickerActivity.class);
                            TextView widgetTitle = view.findViewById(com.bytedance.R.id.title);
                            if (widgetTitle != null) {
                                CharSequence cs = widgetTitle.getText();
                                if (cs != null && cs.length() > 0) {
                                    pickerIntent.putExtra(StringDecoder.decode(new byte[]{}), cs.toString());

                                    Analytics.getInstance().logEvent(
                                            false, StringDecoder.decode(new byte[]{}),
                                            StringDecoder.decode(new byte[]{}),
                                            String.valueOf(actionId),
                                            StringDecoder.decode(new byte[]{}),
                                            String.valueOf(3));
                                }
                            }
                            startActivityForResult(pickerIntent, actionId);
                            Analytics.getInstance().logEvent(
                                    false, StringDecoder.decode(new byte[]{}),
                                    StringDecoder.decode(new byte[]{}),
                                    String.valueOf(actionId),
                                    StringDecoder.decode(new byte[]{}),
                                    String.valueOf(3));
                            // Returning here keeps the ItemCheck.showItem call below from also
                            // running.
                            return;
                        }
                    }
                    ItemCheck.showItem(this, StringDecoder.decode(new byte[]{}), entry, (ItemCheck.isWide()) ? 5 : 0);
                    return;
                } else if (ItemCheck.isReady()) {
                    // The ready state only adds this value event; the picker then opens below, the
                    // same way as when no ItemCheck is active.
                    EventLogger.sendValueEvent(StringDecoder.decode(new byte[]{}), mode, entry);
                }
                Intent pickerIntent = new Intent(this, ShortcutPickerActivity.class);
                // The row's title text, when present and non-empty, is passed to the picker as an
                // extra and logged. A row without that TextView still opens the picker, just
                // without the extra.
                TextView widgetTitle = view.findViewById(com.bytedance.R.id.title);
                if (widgetTitle != null) {
                    CharSequence cs = widgetTitle.getText();
                    if (cs != null && cs.length() > 0) {
                        pickerIntent.putExtra(StringDecoder.decode(new byte[]{}), cs.toString());

                        Analytics.getInstance().logEvent(
                                false, StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                String.valueOf(actionId),
                                StringDecoder.decode(new byte[]{}),
                                String.valueOf(3));
                    }
                }
                // The action id doubles as the request code, so requestCode in onActivityResult
                // tells which slot the returned choice belongs to.
                startActivityForResult(pickerIntent, actionId);
                Analytics.getInstance().logEvent(
                        false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(actionId),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(3));
            } else if (actionId == 6
                    || actionId == 2
                    || actionId == 0
                    || actionId == 9
                    || actionId == 1
                    || actionId == 3
                    || actionId == 4
                    || actionId == 5
                    || actionId == 7
                    || actionId == 8) {
                // Outside the picker path, ids 0 to 9 show the confirmation popup. A
                // DismissReporter built with the action id is passed as its dismiss listener.
                showDialog(this, new DismissReporter(this, actionId), actionId);
            } else {
                String msg = "";
                switch (this.mode) {
                    case MODE_HOME:
                        msg = StringDecoder.decode(new byte[]{});
                        break;
                    case MODE_APPS:
                        msg = StringDecoder.decode(new byte[]{});
                        break;
                }
                DeepLinkLauncher.openUrlWithFallback(this, LauncherPrefs.defaultPrefix, msg);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the int mode to a label: 0, 1 and 3 each have their own label, and any other value
     * keeps the initial one. The checked exception it declares is turned unchecked by the catch in
     * onItemClick.
     */
    private String getModeLabel(int mode) throws InvalidAlgorithmParameterException {
        if (III1llI11I.ll1lI1I1l1(1227387876L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        String modeStr = StringDecoder.decode(new byte[]{});
        switch (mode) {
            case MODE_HOME:
                modeStr = StringDecoder.decode(new byte[]{});
                break;
            case MODE_APPS:
                modeStr = StringDecoder.decode(new byte[]{});
                break;
            case MODE_DRAWER:
                modeStr = StringDecoder.decode(new byte[]{});
                break;
        }
        return modeStr;
    }

    /**
     * Uses the same pattern for action ids: one label for each id from 0 to 9, and the initial
     * value for anything else.
     */
    private String getItemLabel(int actionId) {
        String entry = StringDecoder.decode(new byte[]{});
        switch (actionId) {
            case 0:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 1:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 2:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 3:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 4:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 5:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 6:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 7:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 8:
                entry = StringDecoder.decode(new byte[]{});
                break;
            case 9:
                entry = StringDecoder.decode(new byte[]{});
                break;

        }
        if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 191591602L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return entry;
    }

    /**
     * Looks up the GestureEntry for an id and returns its title, or an empty string when none is
     * found. The third argument to findEntry is true whenever ItemCheck is active; otherwise it
     * equals fromPicker, except that forceShow forces it to false.
     */
    final String resolveItemName(final int itemId) throws PortUnreachableException, SignatureException {
        if (lll11IIIlI.I1I1l1IlII(4980)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        GestureEntry ai;
        if (ItemCheck.isActive()) {
            ai = GestureEntries.findEntry(this, itemId, true);
        } else {
            ai = GestureEntries.findEntry(this, itemId, forceShow ? false : fromPicker);
        }
        String name = ai == null ? "" : ai.title;
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // type is -1 when no data came back. A RESULT_OK without data therefore skips both
        // branches below and never touches data; it only dismisses the dialog and refreshes the
        // list.
        final int type = data == null ? -1 : data.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
        if (resultCode == RESULT_OK) {
            DialogHost.getInstance().dismiss();
            // Types 2000 and 2002 return an intent to launch. Its action is cleared before
            // toUri(0), so the stored URI leaves the action out, and that URI is saved as the
            // route for slot requestCode.
            if (type == 2000 || type == 2002) {
                data.setAction(null);
                String x = data.toUri(0);
                String name = data.getStringExtra(StringDecoder.decode(new byte[]{}));
                GestureEntries.saveRoute(this, requestCode, name, x);

                Analytics.getInstance().logEvent(
                        false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(0));
            } else if (type == 2001 || type == 2003) {
                // Types 2001 and 2003 return a shortcut. The route stores the id from
                // ShortcutHandler.toPrefixedId (given -1 when that extra is missing) together with
                // this string extra. Shortcut type 112 also notifies SettingsManager.
                final String kkgroup = data.getStringExtra(StringDecoder.decode(new byte[]{}));
                int shortcutType = data.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
                String message = ShortcutHandler.toPrefixedId(data.getIntExtra(StringDecoder.decode(new byte[]{}), -1));
                GestureEntries.saveRoute(this, requestCode, kkgroup, message);
                if (shortcutType == 112) {
                    SettingsManager.getInstance().onShortcutPicked();
                }

                int logType = data.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
                // Only log types of 100 and up are reported, shifted down by 99: 100 logs "1" and
                // 105 logs "6".
                if (logType >= 100) {
                    Analytics.getInstance().logEvent(
                            false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            String.valueOf(logType - 99));
                }
            }
            // Refreshes the rows so the slot shows its newly saved route. Other result codes leave
            // the list as it is until onResume refreshes it.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds and shows a confirmation popup for one action slot. The positive button, the dim
     * container's click and the popup's trigger listener all receive the same dismissListener. The
     * positive button's listener also gets the context and the action id.
     */
    public void showDialog(Context c, DialogInterface.OnDismissListener dismissListener, int actionId) throws TimeoutException {
        if (lIll11Illl.III11I1II1(4923)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        LayoutInflater inflater = LayoutInflater.from(c);
        View view = inflater.inflate(R.layout.g8, null);
        AnimatedPopup alertDialog = new ConfirmDialogBuilder(c)
                .setMessage(c.getResources().getString(R.string.oy))
                .setNegativeButton(null, null)
                .setPositiveButton(R.string.ji, new ChoiceClickListener(this, dismissListener, c, actionId))
                .setView(view)
                .create();
        // The back key can cancel the popup, but a touch outside cannot; taps on the dim container
        // view go to DialogButtonListener instead.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        View dimContainer = view.findViewById(R.id.ky);
        dimContainer.setAlpha(0.6f);
        dimContainer.setOnClickListener(new DialogButtonListener(this, alertDialog, dismissListener));
        alertDialog.setTriggerListener(new DismissRunnable(this, dismissListener, alertDialog));
        Drawable alertDrawable = c.getResources().getDrawable(R.drawable.sf);
        WidgetUtils.setBackgroundSafe(view.findViewById(R.id.s9), alertDrawable);
        alertDialog.show(true);
        if (I1III1llll.I1lIIlIl1l(3183)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onResume() {
        // Refreshes on return so the rows show changes made while the activity was away. The null
        // check covers an adapter that onCreate never created.
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast checks nothing at run time and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
