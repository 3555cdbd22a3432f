/*
 * Shows theme entries as a scrolling list of two-column rows, combining two fixed header entries,
 * the fetched items and, when a config flag is on, three extra entries. Provider callbacks and
 * data-status changes call ThemeDataManager.fetchThemes with this view as the JSON callback, and
 * onSuccess rebuilds the rows and marks which entry matches the provider's selected key. A click
 * opens a page, launches an installed app, or shows a confirmation popup, depending on the entry.
 * The popup's buttons call loadSuggestions, which starts a ThemeLoadTask and schedules a timeout
 * message. Attaching and detaching pair the RequestQueue listener, and detaching also closes any
 * open popup and progress dialog.
 */
package app.ads.loader2;

import app.theme.preview.AdLauncher2;
import app.theme.preview.DataStatus;
import app.theme.preview.ItemListener;
import app.theme.preview.PendingAction;
import app.theme.preview.RequestQueue;
import app.theme.preview.ResourceListener;
import app.theme.preview.SizedColorDrawable;

import app.sync.task.ItemCheck;

import app.icon.mask.IconResourceResolver;

import app.ui.dialog2.AnimatedPopup;
import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.PageContract;

import app.device.state.ComponentLookup;
import app.facade.LogUtil;
import app.permission.PermissionController;
import app.cache.loader2.JsonCallback2;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.google.android.collect.Lists;
import com.king.launcher.IconCache;
import com.king.launcher.IconStore;
import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.DesktopManager;
import com.king.launcher.customitem.AlertClockAppWidget;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.MainHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import org.json.JSONObject;

public class SuggestionView extends FrameLayout
        implements ItemListener, ResourceListener, PendingAction, DialogInterface.OnClickListener,
        android.view.View.OnClickListener, JsonCallback2<List<AlbumItem>> {

    /**
     * The only child view, added in the constructor to fill this layout.
     */
    private ListView listView;
    /**
     * Built with this view; it is notified after the rows change so the list redraws.
     */
    private SuggestionAdapter adapter;
    /**
     * At most one confirmation popup is kept; each click path calls dismissDialog before building
     * a new one.
     */
    private AnimatedPopup confirmDialog;
    /**
     * Created in loadSuggestions and closed by dismissProgress, which also nulls it.
     */
    LoadingDialog progressDialog;

    /**
     * Base sizes that the constructor scales through AdLauncher2.adjustSize before they are used
     * for layout math.
     */
    private int iconWidth = 12;
    private int iconHeight = 12;

    /**
     * Fixed entries that the click and drawing code compare by identity (==), so they must be
     * these same instances and never copies.
     */
    final SuggestionEntry recentItem = new SuggestionEntry();
    final SuggestionEntry installedItem = new SuggestionEntry();
    final SuggestionEntry suggestedItem = new SuggestionEntry();
    /**
     * Filled only when the config flag is on; onSuccess appends them after the fetched items, and
     * findExtraItem searches them.
     */
    private final List<SuggestionEntry> extraItems = new ArrayList<>();
    /**
     * The rows the adapter shows, each holding a left and an optional right item; onSuccess clears
     * and refills this list.
     */
    List<SuggestionRow> rows = Lists.newArrayList();
    List<SuggestionRow> extraRows = Lists.newArrayList();

    /**
     * Click timestamps for debouncing; both start at 0, so the first click always passes the
     * checks.
     */
    private long lastClickTime, lastLaunchTime = 0;

    private IconStore iconCache = new IconStore();
    /**
     * Receives message 1, which loadSuggestions schedules 60 seconds after starting a load.
     */
    Handler handler = new ResultHandler2(this);

    AdLauncher2 dataProvider;
    /**
     * An icon-sized transparent color drawable at alpha 77 out of 255.
     */
    SizedColorDrawable shadowDrawable;

    /**
     * Derived once in the constructor from the screen width; cardHeight follows from this value.
     */
    int horizontalPadding;
    int cardHeight;
    int cardSpacing;

    /**
     * Created in the constructor and set to null by clearItems.
     */
    JsonImageCallback loadListener;
    /**
     * RGB_565 decoding uses two bytes per pixel and keeps no alpha channel.
     */
    BitmapFactory.Options bitmapOptions;

    /**
     * Wires the view to the provider: it scales the icon size, derives card sizes from the screen
     * width, builds the list and registers this view as item listener and pending action.
     */
    public SuggestionView(Context context, AdLauncher2 provider) {
        super(context);
        dataProvider = provider;
        iconWidth = AdLauncher2.adjustSize(provider, iconWidth);
        iconHeight = AdLauncher2.adjustSize(provider, iconHeight);

        shadowDrawable = new SizedColorDrawable(iconWidth, iconHeight);
        shadowDrawable.setColor(Color.TRANSPARENT);
        shadowDrawable.setAlpha(77);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int padding = context.getResources().getDimensionPixelSize(R.dimen.a8n);
        // Half of the width left after removing the icon width and padding on both sides; for
        // example, a 1080 px screen, 24 px icon and 30 px padding give (1080 - 24 - 60) / 2 = 498.
        horizontalPadding = (dm.widthPixels - iconWidth - 2 * padding) / 2;
        // Dividing by 0.5625 (9/16) gives a 9:16 portrait card, so the 498 px width above gives a
        // height of 885 px.
        cardHeight = (int) (((float) horizontalPadding) / 0.5625f);
        cardSpacing = (int) getResources().getDimension(R.dimen.a86);

        bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        listView = new ListView(context);
        listView.setSelector(R.drawable.ajj);
        listView.setCacheColorHint(Color.TRANSPARENT);
        // With no divider, spacing between rows comes only from the row views themselves.
        listView.setDivider(null);
        adapter = new SuggestionAdapter(this);
        listView.setAdapter(adapter);
        addView(this.listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Registers this view with the connectivity watcher singleton as soon as it is built.
        ConnectivityWatcher.getInstance().register(this);

        this.recentItem.setLabel(getResources().getString(R.string.av6));
        this.installedItem.setLabel(getResources().getString(R.string.aug));
        this.suggestedItem.setLabel(getResources().getString(R.string.avz));

        // Only these two entries are headers, which matters in matchesItem, where header entries
        // match by substring.
        installedItem.setHeader(true);
        suggestedItem.setHeader(true);
        installedItem.expanded = false;
        // The installed header starts collapsed and the suggested header starts expanded.
        suggestedItem.expanded = true;

        loadListener = new JsonImageCallback(this);
        // After these calls the provider can deliver item events and pending actions to this view.
        provider.addItemListener(this);
        provider.addPendingAction(this);

        // The three extra entries are added in this fixed order, and updateSelection looks them up
        // by the same three resource strings.
        if (ConfigManager2.getInstance().isEnabled()) {
            SuggestionEntry recentUse = new SuggestionEntry();
            recentUse.setTitle(getResources().getString(R.string.aja));
            recentUse.setLabel(StringDecoder.decode(new byte[]{}));

            SuggestionEntry importThemes = new SuggestionEntry();
            importThemes.setTitle(getResources().getString(R.string.ajb));
            importThemes.setLabel(StringDecoder.decode(new byte[]{}));

            SuggestionEntry localThemes = new SuggestionEntry();
            localThemes.setTitle(getResources().getString(R.string.ajc));
            localThemes.setLabel(StringDecoder.decode(new byte[]{}));

            extraItems.add(recentUse);
            extraItems.add(importThemes);
            extraItems.add(localThemes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            dismissDialog();
            RequestQueue.getInstance().removeListener(this);
            if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 205088682L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Throwables are passed through unchanged; the wrapper adds no handling.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RequestQueue.getInstance().addListener(this);
    }

    /**
     * Empties the visible rows and tells the adapter at once, so the list goes blank; it also
     * clears the extra rows and drops the image callback.
     */
    public void clearItems() throws InvalidObjectException {
        if (I11IIlIll1.I1lIIlIl1l(217390965L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        // The rows are cleared only when the adapter exists too, so the list is never left showing
        // rows that no longer exist.
        if (adapter != null && rows != null) {
            rows.clear();
            adapter.notifyDataSetChanged();
        }
        if (extraRows != null) {
            extraRows.clear();
        }
        if (loadListener != null) {
            loadListener = null;
        }
    }

    @Override
    public void onItemsSwapped(AlbumItem item, AlbumItem item2) {
        if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        ThemeDataManager.getInstance().fetchThemes(this);
    }

    @Override
    public void onItemUpdated(AlbumItem item) {
        // An update is handled the same way as a swap: a full refetch.
        onItemsSwapped(item, item);
    }

    @Override
    public void onItemSelected(AlbumItem item) {
        if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 453476210L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (IIIIl1lll1.I1I1l1IlII(290356347L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onItemRemoved(AlbumItem item) {
        try {
            if (I11I1I1lI1.IlIll1III1(271889719L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (lIIIllIlll.lIIllII1l1(1013)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onItemAdded(AlbumItem item) {
    }

    @Override
    public void onSuccess(JSONObject obj, List<AlbumItem> data) {
        try {
            if (IIlII1IIll.I11IllI11l(660901164L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            rows.clear();
            // A null or empty result becomes a new list so the header inserts below cannot fail; a
            // non-empty list is changed in place, so the caller's list gains the headers and
            // extras too.
            if (data == null || data.size() == 0) {
                data = Lists.newArrayList();
            }
            // Runs before the headers are inserted, so it scans only the fetched items.
            markPendingItems(data);
            String selection = dataProvider.getSelectedKey();

            // The order is: installed header at index 0, suggested header at index 1, then the
            // fetched items, then the extra entries.
            data.add(0, installedItem);
            data.add(1, suggestedItem);
            data.addAll(extraItems);
            List<SuggestionRow> rowList = Lists.newArrayList();
            // Rounds up so an odd count still gets a last row: for example, 2 headers + 3 fetched
            // + 3 extras = 8 items give 4 full rows, while 7 items give 3 + 1 = 4 rows, the last
            // with no right item.
            int rowCount = data.size() / 2 +
                    (data.size() % 2 == 0 ? 0 : 1);
            for (int i = 0; i < rowCount; i++) {
                AlbumItem item1 = data.get(i * 2);
                AlbumItem item2 = null;
                // Index of the right-hand item; it reaches data.size() only on the last row of an
                // odd-sized list, which leaves right as null.
                int w = (i * 2) + 1;
                if (w < data.size()) {
                    item2 = data.get(w);
                }
                SuggestionRow row = new SuggestionRow();
                row.left = item1;
                row.right = item2;
                rowList.add(row);
            }
            // The adapter is not notified here; updateSelection calls notifyDataSetChanged after
            // setting the selected flags.
            this.rows.addAll(rowList);
            updateSelection(selection);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(JSONObject obj, int page, List<AlbumItem> data) {
        try {
            if (lll11IllI1.IlIIllIlIl(3978)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        AlbumItem item = (AlbumItem) v.getTag();
        if (item != null) {
            try {
                // Every tagged click first asks the host to refresh; a RemoteException is printed
                // and the click goes on.
                if (this.dataProvider != null && this.dataProvider.getHost() != null) {
                    this.dataProvider.getHost().refresh();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            if (item == recentItem) {
                long current = System.currentTimeMillis();
                // Ignores a second tap within one second; abs() also ignores taps when the clock
                // has moved backwards. For example, taps at 1000 ms and 1800 ms open only one
                // page.
                if (Math.abs(lastClickTime - current) < 1000) {
                    if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 309325887L)) {
                        throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                lastClickTime = current;
                // Pushes a newly inflated page onto the provider's page stack.
                PageView page = (PageView) LayoutInflater.from(getContext()).inflate(R.layout.ti, null);
                dataProvider.addPage(page);
            } else if (!item.isCategory() && !isPromoted(item.getPackageName())) {

                // Items that require confirmation open a popup whose message is the item key with
                // a fixed prefix, and only when needsConfirm() returns false.
                if (item.requiresConfirm()) {
                    if (!item.needsConfirm()) {
                        dismissDialog();
                        String theme = StringDecoder.decode(new byte[]{}) + item.getKey();
                        confirmDialog = new ConfirmDialogBuilder(this.getContext())
                                .setTitle(R.string.aua)
                                .setPositiveButton(R.string.au8, this)
                                .setNegativeButton(R.string.au_, this).build();
                        confirmDialog.setMessage(theme);
                        try {
                            // A failure to show the popup is swallowed, but the popup reference is
                            // kept, so the next dismissDialog still tries to close it.
                            confirmDialog.show(true);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Debounces launches at 500 ms; both branches below, the activity launch and
                    // the in-app page, count as a launch.
                    if (Math.abs(lastLaunchTime - System.currentTimeMillis()) > 500l) {
                        lastLaunchTime = System.currentTimeMillis();
                        Intent intent = null;
                        // CachedTheme entries never get a launch intent, so they always fall
                        // through to the in-app page.
                        if (!(item instanceof CachedTheme)) {
                            intent = getContext().getPackageManager().getLaunchIntentForPackage(item.getPackageName());
                            if (intent != null) {
                                // Only the component of the launcher intent is kept, inside a
                                // fresh intent with its own action, category and flags.
                                ComponentName cn = intent.getComponent();
                                intent = new Intent(StringDecoder.decode(new byte[]{}));
                                intent.addCategory(StringDecoder.decode(new byte[]{}));
                                intent.setComponent(cn);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context
                                // that is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                        }

                        if (intent != null) {
                            intent.putExtra(StringDecoder.decode(new byte[]{}), true);
                            intent.putExtra(StringDecoder.decode(new byte[]{}), true);
                            getContext().startActivity(intent);
                        } else {
                            // Used when no app can be launched (CachedTheme, or no launch intent
                            // for the package): the theme is shown in a detail page instead.
                            ItemView page = (ItemView) LayoutInflater.from(getContext()).
                                    inflate(R.layout.eq, null);
                            page.setTheme(item);
                            dataProvider.addPage((PageContract) page);
                        }

                        // Reports the launch with the item's category, rank, count and whether
                        // ItemCheck.isTarget matches it.
                        Analytics.getInstance().report(
                                false,
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                item.getCategory(),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                Integer.toString(item.getRank()),
                                StringDecoder.decode(new byte[]{}),
                                ItemCheck.isTarget(item) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                String.valueOf(item.getCount()),
                                StringDecoder.decode(new byte[]{}),
                                ItemCheck.isTarget(item) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})
                        );
                    }
                }
            } else if (!item.needsConfirm()) {
                // Reached for category entries and promoted packages whose needsConfirm() is
                // false; any earlier popup and progress dialog are closed first.
                dismissDialog();
                String packageName;
                int titleId;
                // Category entries get a title and a fixed message chosen by whether the entry is
                // the suggested header; other items show their package name under the generic
                // title.
                if (item.isCategory()) {
                    if (item == this.suggestedItem) {
                        titleId = R.string.aub;
                    } else {
                        titleId = R.string.au9;
                    }
                    if (item == this.suggestedItem) {
                        packageName = StringDecoder.decode(new byte[]{});
                    } else {
                        packageName = StringDecoder.decode(new byte[]{});
                    }
                } else {
                    packageName = item.getPackageName();
                    titleId = R.string.aua;
                }

                confirmDialog = new ConfirmDialogBuilder(this.getContext())
                        .setTitle(titleId)
                        .setPositiveButton(R.string.au8, this)
                        .setNegativeButton(R.string.au_, this).build();
                // The button handler later reads the popup's tag, not this message, to decide what
                // to load.
                confirmDialog.setMessage(packageName);
                try {
                    confirmDialog.show(true);
                } catch (Exception e) {

                }
                // Records whether the suggested header was the entry that opened this popup.
                Analytics.getInstance().report(
                        false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        item == this.suggestedItem ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{})
                );
            }
        }
    }

    /**
     * Starts a load for the key: it replaces any progress dialog, requests permission 1002 with an
     * availability callback, runs a ThemeLoadTask with the refresh flag and schedules the timeout.
     */
    protected void loadSuggestions(String key, boolean refresh, boolean splash) {
        try {
            if (lllIlllll1_2.I1I1l1IlII(560567028L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            dismissProgress();
            progressDialog = new LoadingDialog(this.getContext());
            PermissionController.forContext(LauncherApp.getAppContext()).request(1002, new AvailabilityCallable(this));

            RemoteMessageCallback callback = new RemoteMessageCallback(this, key);
            new ThemeLoadTask(this, key, refresh, callback).execute(new Void[0]);

            // Message 1 reaches the ResultHandler2 after 60 seconds whether or not the load has
            // finished.
            handler.sendEmptyMessageDelayed(1, 60000L);
            if (l1Illll1ll.I1lIIlIl1l(792)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the popup and then always the progress dialog; close errors are swallowed and the
     * fields are nulled, so calling it again does nothing.
     */
    private void dismissDialog() {
        if (confirmDialog != null) {
            try {
                confirmDialog.dismiss();
            } catch (Exception e) {

            }
            confirmDialog = null;
        }
        dismissProgress();
    }

    /**
     * Safe to call repeatedly: after the first call progressDialog is null and the dismiss step is
     * skipped.
     */
    final void dismissProgress() {
        if (lI1l1lIlIl.lllII11ll1(533)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {

            }
            progressDialog = null;
        }
        if (III1I1lllI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 205375653L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        try {
            if (this.dataProvider != null && this.dataProvider.getHost() != null) {
                this.dataProvider.getHost().refresh();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Relies on the confirmDialog field still being set when a button is pressed; it is this
        // field that is closed, not the dialog argument.
        confirmDialog.dismiss();
        String tag = ((AnimatedPopup) dialog).getTag();
        // The tag is compared with two fixed strings; any other tag is passed to loadSuggestions
        // as the key itself.
        boolean promoted = StringDecoder.decode(new byte[]{}).equals(tag);
        boolean simple = StringDecoder.decode(new byte[]{}).equals(tag);
        int action = 0;
        // Both fixed tags first clear all caches through CacheReset; a promoted tag loads a fixed
        // key, and the simple tag loads with an empty key.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (promoted) {
                CacheReset.INSTANCE.clearAll();
                loadSuggestions(StringDecoder.decode(new byte[]{}), false, false);
                action = 1;
            } else if (simple) {
                CacheReset.INSTANCE.clearAll();
                loadSuggestions("", false, false);
                action = 1;
            } else {
                loadSuggestions(tag, false, false);
                action = 1;
            }
        } else {
            action = 2;
        }

        // Action codes: 1 = positive, 2 = negative, plus 2 for a promoted tag, so 3 = promoted
        // positive and 4 = promoted negative.
        if (promoted) {
            action += 2;
        }
        Analytics.getInstance().report(
                false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                which == DialogInterface.BUTTON_POSITIVE ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                promoted ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                String.valueOf(action)
        );
        if (lII111IIl1.lIIllII1l1(178685360L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDataStatus(String key, DataStatus status) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 197787939L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (DataStatus.READY != status || key == null || ThemeDataManager.getInstance().isThemeReady(key)) {
                ThemeDataManager.getInstance().fetchThemes(this);
                if (lI1l1lIlIl.Il1I1IIll1(443094742L)) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setItemProgress(AlbumItem item, float progress) {
        try {
            if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 525761672L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private int findIndex(String str) {
        // Returns -1 for every argument.
        return -1;
    }

    /**
     * If the provider's selected key is promoted, it strips the prefix and marks the first fetched
     * item with that exact key; other items keep their flags, since nothing is cleared here.
     */
    private void markPendingItems(List<AlbumItem> themes) throws GeneralSecurityException {
        if (Illl1llIIl.I1lIIlIl1l(845)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        String selected = dataProvider.getSelectedKey();
        String theme = null;
        if (isPromoted(selected)) {
            theme = stripPrefix(selected);
        }
        // An empty stripped key, or a key that is not promoted, leaves every item untouched.
        if (!TextUtils.isEmpty(theme)) {
            for (AlbumItem item : themes) {
                if (theme.equals(item.getKey())) {
                    item.setSelected(true);
                    // Only the first match is marked, so duplicate keys further on stay
                    // unselected.
                    break;
                }
            }
            if (lIIlI1ll1I.lIIllII1l1(2389)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Sets the selected flag on one entry, in this order of priority: a fixed key selects the
     * suggested header; an empty key or this app's own package selects the installed header; a
     * promoted key selects an extra entry; otherwise the first matching row item is selected.
     */
    private void updateSelection(String selection) {
        if (androidx.core.widget.lIIl1Il1I1.lI1ll1lII1(738801007L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        String selected = dataProvider.getSelectedKey();
        String packageName = getContext().getPackageName();
        if (StringDecoder.decode(new byte[]{}).equals(selected)) {
            suggestedItem.setSelected(true);
        } else if (TextUtils.isEmpty(selected) || selected.equals(packageName)) {
            installedItem.setSelected(true);
        } else if (isPromoted(selection)) {

            SuggestionEntry item = null;
            if (selection.contains(getResources().getString(R.string.aja))) {
                item = findExtraItem(getResources().getString(R.string.aja));
            } else if (selection.contains(getResources().getString(R.string.ajb))) {
                item = findExtraItem(getResources().getString(R.string.ajb));
            } else {
                item = findExtraItem(getResources().getString(R.string.ajc));
            }
            if (item != null) {
                item.setSelected(true);
            }
        } else {
            // Stops at the first row where matchesItem marked the left or the right item;
            // matchesItem sets the flag itself.
            for (SuggestionRow row : rows) {
                if (matchesItem(selection, row.left) || matchesItem(selection, row.right)) {
                    break;
                }
            }
        }
        // This is the adapter notification that follows the row rebuild in onSuccess.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Marks the item selected and returns true on a match. Header entries match when the key
     * contains their package name; any item matches on exact equality. key must be non-null for
     * the header test.
     */
    private boolean matchesItem(String key, AlbumItem item) {
        try {
            if (l1l1l11III.I1lIIlIl1l(4257)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            if (item != null) {
                if (item instanceof SuggestionEntry) {
                    SuggestionEntry entry = (SuggestionEntry) item;
                    if (entry.isHeader() && !TextUtils.isEmpty(item.getPackageName()) && key.contains(item.getPackageName())) {
                        item.setSelected(true);
                        return true;
                    }
                }
                // A null or empty package name never matches, so items without a package name are
                // never selected here.
                if (!TextUtils.isEmpty(item.getPackageName()) && item.getPackageName().equals(key)) {
                    item.setSelected(true);
                    return true;
                }
            }
            if (l111lI1l1I.I1lIIlIl1l(345285552L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String stripPrefix(String key) {
        // Drops as many leading characters as the fixed marker has, assuming the key begins with
        // that marker.
        return key.substring(StringDecoder.decode(new byte[]{}).length());
    }

    /** Whether the theme under the key is the one the screen's theme service has applied. */
    final boolean isThemeApplied(String key) {
        // Returns false instead of throwing when the key or the provider is null.
        return key != null && dataProvider != null && key.equals(dataProvider.getCurrentTheme());
    }

    /**
     * True only for a non-empty key that contains the fixed marker; a null or empty key returns
     * false.
     */
    final boolean isPromoted(String key) {
        try {
            if (androidx.constraintlayout.widget.III111llIl_2.lIIllII1l1(296415618L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            if (!TextUtils.isEmpty(key)) {
                boolean contains = key.contains(StringDecoder.decode(new byte[]{}));
                if (androidx.loader.content.drawable.lI1l1lIlIl.IIl1lI1IIl(7130)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return contains;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the first extra entry whose package name equals the argument, or null when none does
     * or the list is empty.
     */
    private SuggestionEntry findExtraItem(String name) {
        for (SuggestionEntry item : extraItems) {
            if (name.equals(item.getPackageName())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onPackageAdded(String packageName) {
        // Defers the work to a PackageAddedTask posted through MainHandler instead of running it
        // inside this callback.
        MainHandler.post(0, new PackageAddedTask(this, packageName));
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 10763)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * For the two header entries only, it draws up to four app icons in a row near the bottom of
     * the canvas and then a background image scaled to the full width; other items draw nothing.
     */
    private void drawPreview(Canvas canvas, AlbumItem item) {
        try {
            if (item == this.suggestedItem || item == this.installedItem) {
                Context context = this.getContext();
                List<ComponentName> themedNames = new ArrayList<>();
                // Four component lookups fill four slots; any of them may be null.
                themedNames.add(ComponentLookup.resolveComponentByUri(context));
                themedNames.add(ComponentLookup.resolveComponentByUriStrict(context));
                themedNames.add(ComponentLookup.resolveComponentWithExtra(context));
                themedNames.add(ComponentLookup.resolveComponentWithUri(context));
                IconCache cache = DesktopManager.getInstance().getPrefs();
                int i = 0;
                boolean hasDefault = false;

                int totalWidth = (canvas.getWidth());
                int totalHeight = canvas.getHeight();

                // Sizes scale from a 720x1280 reference; on a 1080x1920 canvas the scale is 1.5,
                // so icons are 165x165 and startX is 69.
                float scaleX = totalWidth * 1.0f / 720f;
                float scaleY = totalHeight * 1.0f / 1280f;

                int iconWidth = (int) (110 * scaleX);
                int iconHeight = (int) (110 * scaleY);

                int startX = (int) (46 * scaleX);
                int startY = canvas.getHeight() - DensityUtils.dpToPx(10.0F);

                // Spreads four icons across the space between the two margins; for 1080 wide,
                // (1080 - 138 - 165) / 3 - 165 = 94, so the icons start at x = 69, 328, 587 and
                // 846, and the last one ends at 1011, 69 px from the right edge.
                int spacing = (canvas.getWidth() - 2 * startX - iconWidth) / 3 - iconWidth;

                int offsetY = DensityUtils.dpToPx(25.0F);

                while (true) {
                    if (i >= themedNames.size()) break;
                    ComponentName name = themedNames.get(i);
                    // Only the first missing slot falls back to the resolved default activity.
                    if (!hasDefault && name == null) {
                        ResolveInfo en = ComponentLookup.resolveActionInfo(context);
                        if (en != null) {
                            name = new ComponentName(en.activityInfo.packageName, en.activityInfo.name);
                        }
                        // Set even when nothing resolved, so later null slots stay empty and the
                        // lookup is not tried again.
                        hasDefault = true;
                    }

                    Bitmap bitmap = null;
                    if (name != null) {
                        Drawable drawable = null;
                        // The suggested header uses the themed icon from the cache; the installed
                        // header uses a bundled resource icon, and only when the resolver returns
                        // a positive id.
                        if (item == this.suggestedItem) {
                            drawable = cache.getIcon(true, name);
                        } else {
                            int resd = IconResourceResolver.getIconResId(name);
                            if (resd > 0) {
                                drawable = cache.getIcon(this.getResources(), resd);
                            }
                        }

                        try {
                            // The installed header falls back to the unthemed icon passed through
                            // processBitmap; a suggested slot with no themed icon stays empty.
                            if (drawable == null && item != this.suggestedItem) {
                                bitmap = LauncherBitmapUtils.drawableToBitmap(cache.getIcon(false, name), this.getContext());

                                bitmap = cache.processBitmap(bitmap);
                            } else if (drawable != null) {
                                bitmap = LauncherBitmapUtils.drawableToBitmap(drawable, this.getContext());

                            }
                        } catch (Throwable e) {
                            // Any conversion error leaves this slot blank instead of stopping the
                            // drawing.
                            bitmap = null;
                        }
                    }

                    if (bitmap != null) {
                        canvas.save();
                        // The position depends on the slot index and not on how many icons were
                        // drawn, so empty slots leave gaps.
                        canvas.translate(startX + (iconWidth + spacing) * i, startY - offsetY);
                        // Scales the whole bitmap into the icon rectangle, whatever its own size.
                        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                                new Rect(0, 0, iconWidth, iconHeight), null);

                        canvas.restore();
                    }

                    ++i;
                }

                Drawable bg;
                if (AlertClockAppWidget.useSimpleLayout() && LogUtil.checkEnabled()) {
                    bg = context.getResources().getDrawable(R.drawable.aj5);
                } else {
                    bg = context.getResources().getDrawable(R.drawable.aj6);
                }

                // Keeps the image's aspect ratio at full canvas width; for example, a 360x100
                // image on a 1080-wide canvas is 300 tall. The intrinsic width must be positive.
                bg.setBounds(0, 0, totalWidth, bg.getIntrinsicHeight() * totalWidth / bg.getIntrinsicWidth());

                canvas.save();
                // The background is drawn 20 dp down from the top of the canvas.
                canvas.translate(0.0F, DensityUtils.dpToPx(20.0F));
                bg.draw(canvas);

                canvas.restore();
                if (IIllII1Il1.I1I1l1IlII(393)) {
                    throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies an asset folder tree into targetDir: names that contain a fixed marker are copied as
     * files, replacing existing ones, and all other names are copied as sub-folders by recursion.
     */
    public static void copyAssets(Context context, String assetPath, String targetDir) {
        try {
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 747264150L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            String[] names;
            try {
                names = context.getResources().getAssets().list(assetPath);
            } catch (IOException e) {
                // If the asset folder cannot be listed, the method returns without creating
                // anything.
                return;
            }
            File dir = new File(targetDir);
            if (!dir.exists()) {
                // Creates the target folder and any missing parents before the first file is
                // written.
                dir.mkdirs();
            }
            for (int i = 0; i < names.length; i++) {
                try {
                    String name = names[i];
                    // Child paths are built by plain string joins, so targetDir must already end
                    // with the separator that the recursive calls append.
                    if (name.contains(StringDecoder.decode(new byte[]{}))) {
                        File file = new File(dir, name);
                        if (file.exists()) {
                            file.delete();
                        }
                        InputStream in;
                        if (assetPath.length() != 0) {
                            in = context.getAssets().open(assetPath + StringDecoder.decode(new byte[]{}) + name);
                        } else {
                            in = context.getAssets().open(name);
                        }
                        OutputStream out = new FileOutputStream(file);
                        // Copies in 1 KB chunks until read() returns -1 at the end of the stream.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = in.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        in.close();
                        out.close();
                        // Skips the recursion below, which is only for entries treated as folders.
                        continue;
                    }
                    // Anything else is treated as a sub-folder and copied recursively.
                    if (assetPath.length() == 0) {
                        copyAssets(context, name, targetDir + name + StringDecoder.decode(new byte[]{}));
                    } else {
                        copyAssets(context, assetPath + StringDecoder.decode(new byte[]{}) + name,
                                targetDir + name + StringDecoder.decode(new byte[]{}));
                    }
                } catch (FileNotFoundException e) {
                    // A failure on one entry is printed, and the loop goes on with the next name.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (androidx.appcompat.app.lI1l1lIlIl.Il1I1I1III(7124)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
