/*
 * Screen for choosing between two languages. It shows a single-choice list in which the second
 * entry matches the US flag in SettingsManager. onCreate sets the layout, wires the list and title
 * bar, then builds the adapter with the first selected row. A tap on a row updates the selection,
 * stores the flag and logs the choice. The title bar's back action calls execute, which closes the
 * screen.
 */
package app.ui;

import app.ui.picker.ItemListAdapter;

import app.render.scene.AppConfigStore;

import app.ui.window.EdgeToEdgeActivity;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.llIIl1IIII;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;

import java.net.BindException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import app.settings.prefs.SettingsManager;
import app.launcher.model.FileLogger;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class LanguageActivity extends EdgeToEdgeActivity implements ActionCallback, AdapterView.OnItemClickListener {

    private TitleBar titleBar;
    private ListView listView;
    private ItemListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e5);
        applyInsetsListener(findViewById(R.id.are), true, true);

        // initViews must run first, because initLanguages sets the adapter on listView, which
        // stays null until initViews finds it.
        initViews();
        initLanguages();
    }

    private void initViews() {
        listView = findViewById(R.id.sc);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this);
        // Single-choice mode lets setItemChecked in onItemClick mark exactly one row.
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        titleBar = findViewById(R.id.a9s);
        titleBar.setTitle(R.string.ap3);
        // Back on the title bar calls execute on this activity.
        titleBar.setonBackListener(this);
    }

    private void initLanguages() {
        try {
            if (III1llI11I.I1lIIlIl1l(864)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // There are exactly two entries: index 0 is the non-US choice and index 1 is the US
            // one, which matches setUs(position != 0) in onItemClick.
            String[] languages = new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})};
            int selectDefault = 0;
            // With no stored setting, the device locale decides. Example: en_US equals Locale.US,
            // so row 1 is preselected and true is stored; en_GB or any other locale stores false
            // and keeps row 0.
            if (!SettingsManager.getInstance().hasSetting()) {
                Locale locale = getResources().getConfiguration().locale;
                if (Locale.US.equals(locale)) {
                    selectDefault = 1;
                    SettingsManager.getInstance().setUs(true);
                } else {
                    SettingsManager.getInstance().setUs(false);
                }
            } else if (SettingsManager.getInstance().isUs()) {
                selectDefault = 1;
            }
            // The adapter receives the preselected index so that row shows as chosen on first
            // draw.
            adapter = new ItemListAdapter(this, languages, selectDefault);
            this.listView.setAdapter(adapter);
            if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 232945589L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                // Before the selection is handled, the current launcher activity, if there is one,
                // is attached to AppConfigStore.
                AppConfigStore.getInstance().attach(activity);
            }
            // The row is marked both in the list and in the adapter, then the adapter is refreshed
            // so only the tapped row appears selected.
            listView.setItemChecked(position, true);
            adapter.setSelected(position);
            adapter.notifyDataSetChanged();
            // Any row other than 0 counts as US, which with two entries means row 1.
            SettingsManager.getInstance().setUs(position != 0);
            FileLogger.getInstance().logEvent(StringDecoder.decode(new byte[]{}));
            // The tapped position is sent as text, for example "1" for the US row.
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(position));
            if (llIIl1IIII.I11IllI11l(7132)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void execute() {
        try {
            // Reached from the title bar's back action; it only closes the activity.
            finish();
            if (IIIIlIll1l.lIIllII1l1(3802)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
