/*
 * Shows a selectable list of tracked items in a screen with a header, a select button, an action
 * button and a confirm dialog. The list data is loaded by posting an ActivityHolder task through
 * ThreadUtils, and ListReloadRunnable then hands items to the adapter. The adapter calls back
 * through ItemListCallback to switch edit mode, enable the action button and open the detail
 * screen. The editMode and changed flags are shared between click handling, back handling, the
 * callbacks and the detail-screen result. A result from the detail screen sets changed, and the
 * next onResume reloads the list when it is true.
 */
package app.itemlist;

import app.ui.activity.BaseActivity;


import contract.list.callback.ItemListCallback;

import app.model.TrackedItem;

import app.dialog.confirm.ConfirmDialog;

import app.ui.dialog2.TitleBar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.ThreadUtils;

import java.net.BindException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import app.storage.db.DatabaseHelper;

import util.strings.text.StringDecoder;

import listing.views.rows.ItemListAdapter;

import app.analytics.events.Analytics;

public class ItemListActivity extends BaseActivity implements ItemListCallback, View.OnClickListener {
    /**
     * Starts disabled and hidden outside edit mode; it is enabled only while updateButtonState
     * reports a nonzero count, and a tap opens the confirm dialog.
     */
    private Button actionButton;

    DatabaseHelper loader;
    ItemListAdapter adapter;
    private TextView cancelView;
    private ListView listView;
    private TitleBar toolbar;
    ConfirmDialog dialog;
    private ImageButton selectButton;

    /**
     * Read by ListReloadRunnable and passed to the adapter; it may be null, which that runnable
     * reports as a separate case.
     */
    List<TrackedItem> items;

    /**
     * Set only through setActionVisible when actionButton exists, and cleared by onBackPressed; it
     * decides whether the select button selects all or opens a new item.
     */
    private boolean editMode;

    /**
     * Flipped on each select-button tap in edit mode, so the first tap selects all and the second
     * clears the selection.
     */
    private boolean allSelected = false;

    // true if items changed, needs to reload list data
    private boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }

            super.onCreate(savedInstanceState);

            setContentView(R.layout.o5);

            // Views must be bound before the adapter exists, because the adapter's callbacks touch
            // actionButton and selectButton.
            initViews();

            initLoader();

            adapter = new ItemListAdapter(this);
            adapter.setListener(this);

            listView.setAdapter(adapter);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void initLoader() {
        loader = new DatabaseHelper(this, StringDecoder.decode(new byte[]{}), null, 1);

        // The load is posted rather than run inline, so items reach the adapter later; the
        // runnable checks for a null adapter because the adapter is only assigned after this call
        // returns.
        loadItems();
    }

    private void loadItems() {
        ThreadUtils.post(1, new ActivityHolder(this));
    }

    final void setSelectionMode(boolean on) throws KeyStoreException {
        if (l111lI1l1I.I1lIIlIl1l(1055303536L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }

        // With no adapter yet this is a no-op, so edit mode is never entered before the list
        // exists.
        if (adapter != null) {
            setActionVisible(on);
            adapter.setEditMode(on);
        }
    }

    private void initViews() throws CertificateParsingException, BrokenBarrierException {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2945)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }

        initHeader();

        listView = findViewById(R.id.adp);

        actionButton = findViewById(R.id.l8);
        // Disabled until updateButtonState reports at least one selected item.
        actionButton.setEnabled(false);
        actionButton.setOnClickListener(this);

        showConfirmDialog();
    }

    private void initHeader() throws CertificateParsingException {
        if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 165863226L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }

        cancelView = findViewById(R.id.b7a);
        cancelView.setOnClickListener(this);

        selectButton = findViewById(R.id.bb);
        selectButton.setOnClickListener(this);
        selectButton.setVisibility(View.VISIBLE);
        selectButton.setImageDrawable(getResources().getDrawable(R.drawable.od));
        // The cast requires the button's parent to be a RelativeLayout; the 6dp right margin is
        // converted to pixels before it is applied.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectButton.getLayoutParams();
        params.rightMargin = DensityUtils.dpToPx(LauncherApp.getContext(), 6.0f);
        selectButton.setLayoutParams(params);
        toolbar = findViewById(R.id.a9s);
        toolbar.setTitle(R.string.aer);
    }

    private void showConfirmDialog() throws CertificateParsingException {
        if (llIll1I1I1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1547716697L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }

        dialog = ConfirmDialog.create(this, getResources().getString(R.string.is), getResources().getString(R.string.j6), getResources().getString(R.string.j8), new ConfirmDialogListener(this));
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            if (lp != null) {
                // The dialog spans the screen width minus 32dp; for example, if 32dp converts to
                // 96px on a 1080px-wide screen, the width is 984px.
                lp.width = DensityUtils.getScreenWidth(LauncherApp.getApp()) - DensityUtils.dpToPx(LauncherApp.getContext(), 32.0f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                win.setAttributes(lp);
            }
        }
        // Called after the window attributes are set, so the dialog is prepared with its final
        // width, height and centered gravity.
        dialog.prepare();

        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 554216992L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    final void reloadItems() {
        loadItems();
    }

    final void refreshItemsAsync() throws NoSuchProviderException {
        // Uses the same ThreadUtils.post path as loadItems but with a RefreshItemsTask instead of
        // an ActivityHolder.
        ThreadUtils.post(1, new RefreshItemsTask(this));

        if (lII11l1Il1.I1I1l1IlII(240878227L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b7a:
                onBackPressed();
                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                break;
            case R.id.bb:
                // In edit mode the button toggles select-all; otherwise it opens the detail screen
                // with no item.
                if (editMode) {
                    allSelected = !allSelected;
                    selectButton.setImageResource(allSelected ? R.drawable.a_n : R.drawable.a_o);

                    adapter.selectAll(allSelected);
                } else {
                    // Passing null starts the detail screen without an existing item.
                    openDetail(null);
                    Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                break;
            case R.id.l8:
                // The dialog is built in initViews, so it is null only if view setup did not
                // finish.
                if (dialog != null) {
                    dialog.show();
                    Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1649)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        super.onResume();

        // Reloads only when a detail-screen result has set changed, which avoids a reload on every
        // resume.
        if (changed) reloadItems();

        Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first leaves edit mode and clears the selection; only a second back closes the
            // screen.
            if (editMode) {
                setActionVisible(false);
                adapter.selectAll(false);
                editMode = false;

                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            } else {
                super.onBackPressed();
            }

            if (I1III1llll.lIIllII1l1(205855727L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void updateButtonState(int size) {
        if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 189183845L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        if (actionButton != null) {
            // A count of zero gives the disabled background and state, and any other count enables
            // the button.
            actionButton.setBackgroundResource(size == 0 ? R.drawable.pw : R.drawable.pv);
            actionButton.setEnabled(size != 0);
        }

        // icon shows whether every item is selected
        if (editMode && selectButton != null) {
            // For example, with 3 rows a count of 3 shows a_n and a count of 2 shows a_o.
            if (size >= adapter.getCount()) {
                selectButton.setImageResource(R.drawable.a_n);
            } else {
                selectButton.setImageResource(R.drawable.a_o);
            }
        }

        if (lIIlI1ll1I.lIIllII1l1(5465)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setActionVisible(boolean visible) {
        if (l1II1l11Il.I11IllI11l(1220583230L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }

        // editMode follows visibility only when the action button exists, so callbacks that arrive
        // before initViews change nothing.
        if (actionButton != null) {
            editMode = visible;
            actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (selectButton != null) {
            // The od icon marks normal mode and a_o marks edit mode with nothing selected.
            selectButton.setImageResource(visible ? R.drawable.a_o : R.drawable.od);
        }
    }

    @Override
    public void openDetail(TrackedItem item) {
        Intent intent = new Intent(this, NoteEditActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), item);
        // Request code 11; onActivityResult looks only at the result code.
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Any request code is accepted; only result code 22 updates changed, using the boolean
            // extra with false as the default.
            if (resultCode == 22) {
                changed = data.getBooleanExtra(StringDecoder.decode(new byte[]{}), false);
            }

            if (lll11IllI1.Il1llIlI1l(897249924L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable is rethrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
