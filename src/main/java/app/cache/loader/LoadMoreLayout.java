/*
 * Shows a pull-to-refresh grid of items, three per row, with a load-more footer and an empty view.
 * The constructor builds the views and starts an initial load through AppConfigManager with a
 * LoadTask; the next page and reloads use the same call with other CachePolicy values. Loaded
 * results reach onItemsLoaded, which schedules two runnables on the main handler, and appendItems
 * packs items into ItemRow objects for ItemAdapter. A click on the footer retries, a click on the
 * empty view reloads, and a click on an item either launches an installed package or opens a URL,
 * reporting a numeric outcome to Analytics.
 */
package app.cache.loader;

import app.ui.dialog2.StackActivity;

import app.color.DeepLinkLauncher;

import app.ui.widget3.ProgressDrawable;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import app.widget.pullrefresh.RefreshMode;
import app.widget.pullrefresh.PullListView;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

import app.analytics.events.Analytics;

public class LoadMoreLayout extends FrameLayout implements android.view.View.OnClickListener {
    /**
     * Resolved once when the class loads; launchItemTarget starts this package when it is
     * installed and otherwise opens fallbackUrl, while launchFallback builds urlPrefix + package +
     * urlSuffix.
     */
    private static final String targetPackage = StringDecoder.decode(new byte[]{});
    private static final String fallbackUrl = StringDecoder.decode(new byte[]{});
    private static final String urlPrefix = StringDecoder.decode(new byte[]{});
    private static final String urlSuffix = StringDecoder.decode(new byte[]{});
    private final String className = getClass().getName();
    boolean                loading = false;
    boolean                hasMore = true;
    /**
     * Rows of up to three items, shown by the adapter; onClick searches it by identity to find the
     * row and column of a clicked item.
     */
    List<ItemRow>          items = new ArrayList<ItemRow>();
    ItemAdapter            adapter;
    PullListView           listView;
    View                   emptyView;
    private View           loadMoreView;
    private TextView       statusText;
    private ProgressBar    progressBar;
    int                    itemWidth; // 每个item宽度
    StackActivity          host;
    boolean                autoLoad = true;
    boolean                serverFlag = true;
    /**
     * onItemsLoaded measures elapsed time from this value to space out its posted runnables.
     */
    long                   lastLoadTime;
    /**
     * Holds the NEXT_PAGE task started by loadMore, separate from loadTask.
     */
    private LoadTask       refreshTask;
    /**
     * Holds the INITIAL or RELOAD task; each reload replaces it with a new LoadTask.
     */
    LoadTask                 loadTask;
    long pendingTime;

    public LoadMoreLayout(Context context) {
        super(context);

        // The context must be a StackActivity, otherwise this cast throws ClassCastException.
        host = (StackActivity) context;
        LayoutInflater.from(getContext()).inflate(R.layout.kc, this, true);

        View header = findViewById(R.id.ad7);
        TextView titleTV = header.findViewById(R.id.title);
        titleTV.setText(R.string.a7a);


        listView = findViewById(R.id.aat);

        // Width is 0.296 / 0.57, about 0.52, of the screen width; for a 1080 px screen, 1080 *
        // 0.296 = 319.68 and 319.68 / 0.57 = 560.8, stored as 560.
        float padding = getContext().getResources().getDisplayMetrics().widthPixels * 0.296f;
        int width = (int) (padding / 0.57f);
        itemWidth = width;

        // Inflated without a parent; it only becomes the list's empty view when appendItems
        // receives an empty replacement list.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.qf, null);
        TextView txv = emptyView.findViewById(R.id.aq6);
        txv.setTextColor(getResources().getColorStateList(R.drawable.akg));

        emptyView.setOnClickListener(this);

        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.vd, null);
        progressBar = loadMoreView.findViewById(R.id.aco);
        progressBar.setIndeterminateDrawable(new ProgressDrawable(getContext(), 3, 1));
        statusText = loadMoreView.findViewById(R.id.acp);
        // A tap here reaches onClick's acp branch and retries loadMore; it only fires while
        // showLoadError has made the text clickable.
        statusText.setOnClickListener(this);

        adapter = new ItemAdapter(this);

        listView.setLoadMoreView(loadMoreView);
        listView.setAdapter(adapter);

        listView.setMode(RefreshMode.PULL_TO_REFRESH);
        listView.setHeaderResizeEnabled(true);
        listView.setCanLoadMore(true);
        // Puts the list in its refreshing state before the initial load below is requested.
        listView.setRefreshing();

        // Only a stored value of 1 enables serverFlag; the default 0 and every other value disable
        // it.
        int serverFlag = Prefs.getInt3(8, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 0);
        this.serverFlag = (serverFlag == 1);

        // SyncCallback receives the list's pull and load-more events.
        listView.setOnLoadListener(new SyncCallback(this));
        loadTask = new LoadTask(this, CachePolicy.INITIAL);
        AppConfigManager.getInstance().load(loadTask, CachePolicy.INITIAL, null);
    }

    /**
     * Requests the next page only when at least one row is already shown, so an empty grid never
     * pages; any throwable is rethrown unchanged through rethrowUnchecked.
     */
    final void loadMore() {
        try {
            if (this.items != null && this.items.size() > 0) {
                refreshTask = new LoadTask(this, CachePolicy.NEXT_PAGE);
                AppConfigManager.getInstance().load(refreshTask, CachePolicy.NEXT_PAGE, null);

                Analytics.getInstance().reportWithExtras(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}), "",
                        StringDecoder.decode(new byte[]{}), "");
            }
            if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 174110478L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Hides the spinner and shows a non-clickable message, so tapping the footer cannot start
     * another load.
     */
    final void showNoMoreData() {
        try {
            if (l111IlI11l.IlIIllIlIl(197145914L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setClickable(false);
            statusText.setText(R.string.avg);
            if (IlIllI1lIl.I1I1l1IlII(494)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Unlike showNoMoreData, the message stays clickable so a tap retries through onClick.
     */
    final void showLoadError() {
        try {
            if (lI1l1lIlIl.llIIIII1ll(4100)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setClickable(true);
            statusText.setText(R.string.a6p);
            if (I1I11II1lI.I1I1l1IlII(175708459L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Shows the spinner and hides the footer text, the reverse of the two methods above.
     */
    final void showLoading() throws UnknownServiceException {
        if (IlIllI1lIl.IlIIllIlIl(4961)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
        if (lI1l1lIlIl.IlIIllll1l(6333)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The first runnable runs at least 200 ms after lastLoadTime and the second 150 ms after it;
     * with 50 ms elapsed the delay is 150 ms, so the runnables fire at 150 ms and 300 ms, and with
     * more than 200 ms elapsed they fire at 0 and 150 ms.
     */
    void onItemsLoaded(List<ListItem> list) {
        // 保证距 lastLoadTime 至少间隔 200ms
        long elapsed = System.currentTimeMillis() - lastLoadTime;
        long loadTimeValue;
        if (elapsed > 200L) {
            loadTimeValue = 0L;
        } else {
            loadTimeValue = 200L - elapsed;
        }

        MainHandler.postDelayed(0, new LoadFinishedRunnable(this), loadTimeValue);
        MainHandler.postDelayed(0, new ItemsReadyRunnable(this, list), loadTimeValue + 150L);
    }

    /**
     * Appends to the existing rows; a null or empty list changes nothing and returns false so the
     * caller can tell nothing was added.
     */
    boolean addItems(List<ListItem> list) {
        if (list != null && list.size() != 0) {
            return appendItems(list, true);
        }
        else {
            return false;
        }
    }

    /**
     * With bl false the rows are replaced: items is cleared first, and an empty or null list then
     * shows the empty view and returns false.
     */
    boolean appendItems(List<ListItem> list, boolean bl) {
        int n3;
        if (!bl) {
            items.clear();
            if (list == null || list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setEmptyView(emptyView);
                if (IIl11lI111.Il1llIlI1l(381151612L)) {
                    throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
        }
        // 每行三个
        for (n3 = 0; n3 < list.size() / 3; ++n3) {
            ItemRow row = new ItemRow(this, list.get(n3 * 3), list.get(n3 * 3 + 1), list.get(n3 * 3 + 2));
            this.items.add(row);
        }
        // Leftover items go in one last partly filled row; with 7 items the loop builds rows 0-2
        // and 3-5 and item 6 gets a row alone, with 8 items the last row holds items 6 and 7.
        if (list.size() % 3 == 1) {
            ItemRow row = new ItemRow(this, list.get(list.size() - 1), null, null);
            this.items.add(row);
        }
        else if (list.size() % 3 == 2) {
            ItemRow row = new ItemRow(this, list.get(list.size() - 2), list.get(list.size() - 1), null);
            this.items.add(row);
        }
        // Needed because items is changed in place; without it the adapter keeps showing the old
        // rows.
        this.adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onClick(View view) {
        // The footer text id retries paging, the aq3 id reloads, and any other view is treated as
        // an item if it carries a ListItem tag.
        int n = view.getId();
        if (n != R.id.acp) {
            if (n != R.id.aq3) {
                if (view.getTag(R.id.ad6) instanceof ListItem) {
                    ListItem item = (ListItem) view.getTag(R.id.ad6);
                    String itemId = String.valueOf(item.getId());
                    if (itemId == null || itemId.isEmpty()) {
                        itemId = StringDecoder.decode(new byte[]{});
                    }
                    Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), itemId);

                    // 查找被点击项所在的行与列
                    int index = 0;
                    int row;
                    int column;
                    while (true) {
                        if (index >= items.size()) {
                            column = -1;
                            row = -1;
                            break;
                        }
                        ItemRow itemRow = items.get(index);
                        // Row and column are 1-based, and an item not found in any row gives -1
                        // for both; an item that is second in items.get(2) gives row 3, column 2.
                        if (item == itemRow.first) {
                            row = index + 1;
                            column = 1;
                            break;
                        }
                        if (item == itemRow.second) {
                            row = index + 1;
                            column = 2;
                            break;
                        }
                        if (item == itemRow.third) {
                            row = index + 1;
                            column = 3;
                            break;
                        }
                        index++;
                    }
                    // Outcome codes: -1 on an exception, 1 fallbackUrl opened, 2 targetPackage
                    // launched, 3 store-style URL opened, 4 the item's own package launched.
                    int result = openItem(view, item);
                    String position = StringDecoder.decode(new byte[]{}) + column + StringDecoder.decode(new byte[]{})
                            + row + StringDecoder.decode(new byte[]{});
                    Analytics.getInstance().reportWithExtras(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), itemId, StringDecoder.decode(new byte[]{}), position,
                            StringDecoder.decode(new byte[]{}), String.valueOf(result));
                    return;
                }
                return;
            }
            // Hides the empty view and replaces loadTask with a RELOAD request.
            emptyView.setVisibility(View.GONE);
            loadTask = new LoadTask(this, CachePolicy.RELOAD);
            AppConfigManager.getInstance().load(loadTask, CachePolicy.RELOAD, null);
            return;
        }
        // Shows the spinner before paging so the footer reflects the new request at once.
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
        this.loadMore();
    }

    /**
     * Only items with a non-empty label are marked seen; if that id is the last seen, the cache is
     * reset, and a DelayedRefresh runs after one second. Exceptions are swallowed so opening the
     * item still proceeds.
     */
    private void cacheItem(View view, ListItem item) throws CRLException {
        if (I1l11IlI11.I1lIIlIl1l(162331944L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        try {
            String s = item.getLabel();
            if (!TextUtils.isEmpty(s)) {
                SeenCache.getInstance().markSeen(String.valueOf(item.getId()));
                if (SeenCache.getInstance().isLastSeen(String.valueOf(item.getId()))) {
                    SeenCache.getInstance().reset(StringDecoder.decode(new byte[]{}));
                }
                MainHandler.postDelayed(0, new DelayedRefresh(this), 1000L);
            }
        }
        catch (Exception exception) {
        }
    }

    /**
     * Type 4 items launch their own package; every other type launches the fixed targetPackage.
     * Any Exception from these steps yields -1.
     */
    private int openItem(View view, ListItem item) {
        try {
            int n;
            try {
                this.cacheItem(view, item);
                if (item.getType() != 4) {
                    return this.launchItemTarget(item);
                }
                n = this.launchFallback(item);
            }
            catch (Exception exception) {
                if (lIIIlI1III.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 1542295623L)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return -1;
            }
            if (lI1lII1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            return n;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Launches the item's package and returns 4 when it is installed; otherwise it opens urlPrefix
     * + package + urlSuffix and normally returns 3.
     */
    private int launchFallback(ListItem item) throws EOFException, ClassNotFoundException, InterruptedException,
            KeyManagementException, KeyStoreException, CRLException, BrokenBarrierException {
        if (I1l1IIl111.l11II1lI1I(StringDecoder.decode(new byte[]{}), 257537886L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        String targetPackage = item.getPackageName();

        if (this.isPackageInstalled(targetPackage)) {
            this.launchPackage(targetPackage);
            if (III1llI11I.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return 4;
        }
        String urlFromItem = urlPrefix + targetPackage + urlSuffix;
        DeepLinkLauncher.openUrl(this.getContext(), urlFromItem);

        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 5002)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return 3;
    }

    /**
     * Returns 2 when targetPackage is installed and launched, else opens fallbackUrl and returns
     * 1.
     */
    private int launchItemTarget(ListItem item) throws EOFException, InterruptedException, KeyManagementException,
            KeyStoreException, CRLException {
        String targetPackage = LoadMoreLayout.targetPackage;
        if (this.isPackageInstalled(targetPackage)) {
            this.launchPackage(targetPackage);
            return 2;
        }

        DeepLinkLauncher.openUrl(this.getContext(), fallbackUrl);
        return 1;
    }

    /**
     * Takes the first activity that matches the intent restricted to this package, then starts it
     * by explicit component. When nothing matches, iterator().next() throws
     * NoSuchElementException, which openItem turns into -1.
     */
    private boolean launchPackage(String targetPackage) {
        Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
        launchIntent.addCategory(StringDecoder.decode(new byte[]{}));
        launchIntent.setPackage(targetPackage);
        ResolveInfo resolveInfo = this.getContext().getPackageManager()
                .queryIntentActivities(launchIntent, 0).iterator().next();
        if (resolveInfo != null) {
            String className = resolveInfo.activityInfo.name;
            Intent targetIntent = new Intent(StringDecoder.decode(new byte[]{}));
            targetIntent.addCategory(StringDecoder.decode(new byte[]{}));
            targetIntent.setComponent(new ComponentName(targetPackage, className));
            this.getContext().startActivity(targetIntent);
            return true;
        }
        return false;
    }

    /**
     * A package counts as installed when the package manager returns its info.
     */
    public boolean isPackageInstalled(String str) throws EOFException, KeyManagementException, KeyStoreException {
        if (lIIlI1ll1I.IlIIllIlIl(686399689L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        return this.getPackageInfo2(str) != null;
    }

    /**
     * An empty name gives null without a lookup; a failed lookup, such as NameNotFoundException,
     * is swallowed and also gives null.
     */
    private ApplicationInfo getPackageInfo2(String str) throws EOFException, KeyManagementException {
        if (TextUtils.isEmpty(str)) {
            if (l111I11ll1.IlIIllIlIl(8725)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        Context context = getContext().getApplicationContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
            if (packageInfo != null) {
                return packageInfo.applicationInfo;
            }
        }
        catch (Exception exception) {}
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10645)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * The cast to T is erased, so checked throwables pass out undeclared; the RuntimeException
     * return type only lets callers write throw, since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
