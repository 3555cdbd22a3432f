/*
 * Full-screen list of items that fills a backing list from cache results and opens an item when
 * one of its cells is clicked. Results arrive at setResult, which passes ListResult items to
 * setItems; setItems clears or keeps the list, marks the item whose id matches the host's selected
 * id, and merges through the adapter. A click passes onClick's throttle to handleItemClick, which
 * finds the item from the view tag, preloads its images, logs its code and calls openItem.
 * openItem chooses between an ad behind a loading dialog and a different controller, and
 * dismissDialog clears the dialog field so a later click can show one again.
 */
package app.feed.ui2;

import app.cache.loader2.CacheResult;
import app.log2.AppLog;
import app.mmkv.MmkvStore;
import app.theme.loader.ItemChecker;
import app.theme.preview.AdLauncher2;
import app.theme.preview.RequestQueue;
import app.ui.dialog2.StackActivity;
import app.ads.loader2.AdController;
import app.ads.loader2.AdLogger;
import app.ads.loader2.AdManager;
import app.ads.loader2.CellHolder;
import app.ads.loader2.GalleryScreen;
import app.ads.loader2.ImageTaskInfo;
import app.ads.loader2.ItemAdapter;
import app.ads.loader2.ListItem2;
import app.ads.loader2.ListResult;
import app.ads.loader2.LoadingDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.net.SocketTimeoutException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import throttle.CallThrottler;

import com.bumptech.glide.Glide;

public class ItemListView extends FrameLayout implements OnClickListener {

    /**
     * Passed to ItemAdapter in initViews and to mergeItems in setItems, so it is cleared and
     * filled in place rather than replaced.
     */
    private List<ImageTaskInfo> items = new ArrayList<>();
    private ListView listView;
    ItemAdapter adapter = null;
    /**
     * Host screen; setItems casts it to AdLauncher2, so a non-null host of another type throws
     * ClassCastException there.
     */
    protected StackActivity source;

    /**
     * Set while a loading dialog is showing; openItem's ad branch ignores clicks until
     * dismissDialog nulls it.
     */
    private LoadingDialog dialog;
    private String key;

    public ItemListView(Context context, StackActivity source, String key) {
        super(context);
        this.source = source;
        this.key = key;
        initViews();
    }

    private void initViews() {
        if (lI1l1lIlIl.Il1I11IIlI(359669512L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Inflated without a parent and then attached with match-parent params, so the list fills
        // this frame.
        listView = (ListView) LayoutInflater.from(getContext()).inflate(R.layout.to, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(listView, lp);
        listView.setBackgroundColor(0xffeeeeee);
        // The adapter gets this view, which implements OnClickListener, together with the shared
        // list.
        adapter = new ItemAdapter(items, this);
        listView.setAdapter( adapter);
    }

    /**
     * Only a ListResult is shown; any other CacheResult, or null, fails the instanceof test and is
     * ignored.
     */
    public void setResult(CacheResult result, boolean deleteExists) throws SocketTimeoutException, SignatureException {
        if (result instanceof ListResult) {
            ListResult listResult = (ListResult) result;
            setItems(listResult.getItems(), deleteExists);
        }
    }

    public void setItems(List<ListItem2> addedItems, boolean deleteExists) throws SocketTimeoutException, SignatureException {
        if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // deleteExists false replaces the content (clear, then merge); true keeps existing entries
        // and merges the new ones into them.
        if (!deleteExists) {
            this.items.clear();
        }
        // Null or empty input still refreshes the adapter, so a list just cleared above is drawn
        // as empty.
        if (addedItems == null || addedItems.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        String clickedId = null;
        if (source != null) {
            AdLauncher2 activity = (AdLauncher2) source;
            clickedId = activity.getSelectedId();
        }
        // The host's selected id is compared as a string with each item's id, so selected "42"
        // matches an item whose getId() is 42; every other item is explicitly deselected,
        // resetting flags left from earlier loads.
        for (ListItem2 item : addedItems) {
            if (!TextUtils.isEmpty(clickedId) && clickedId.equals(String.valueOf(item.getId()))) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        adapter.mergeItems(items, addedItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * A CellHolder tag carries two items, picked by whether the clicked view has the left cell id;
     * a bare ListItem2 tag is used as is; any other tag gives null and the click is dropped after
     * logging.
     */
    private void handleItemClick(View v) {
        if (lI1l1lIlIl.II11III1l1(409890994L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        ListItem2 item = null;
        Object tag = v.getTag();
        if (tag instanceof CellHolder) {
            if (v.getId() == R.id.b5r) {
                item = ((CellHolder) tag).leftItem;
            } else {
                item = ((CellHolder) tag).rightItem;
            }
        } else if (tag instanceof ListItem2) {
            item = (ListItem2) tag;
        }
        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + item);
        if (item == null) {
            if (lll11IllI1.I111l1l1l1(1050269292L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Preloads each image URL through Glide with the application context, so the preload is
        // not tied to this view's lifetime; null URLs and those matching the prefix check are
        // skipped.
        List<String> urls = item.getImageUrls();
        if (urls != null) {
            int size = urls.size();
            for (int i = 0; i < size; i++) {
                String url = urls.get(i);
                if (url != null && !url.startsWith(StringDecoder.decode(new byte[]{})) && getContext() != null) {
                    Glide.with(getContext().getApplicationContext()).load(url).preload();
                }
            }
        }
        // The code is logged before opening, whichever path openItem then takes.
        AdLogger.logCode(false, item.getCode());
        openItem(item, v);
    }

    /**
     * Package-private so other classes in the package can close the loading dialog; the field is
     * nulled in finally even if dismiss throws, which re-enables openItem's ad branch.
     */
    final void dismissDialog() {
        if (lIIIlI1III.I11111111I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dialog = null;
            }
        }
    }

    /**
     * A new dialog is created and stored before it is shown, so the field marks an open in
     * progress.
     */
    private void showDialog(){
        dialog = new LoadingDialog(getContext());
        dialog.hideMessage();
        dialog.showDialog();
    }

    private void openItem(ListItem2 item, View v) {
        // A stored per-item counter, defaulting to the item's own value, picks the path: zero
        // shows a loading dialog, queues non-local items and shows an ad with an ActionCallback;
        // any other value hands the item to AdController through a PassiveLocatorImpl.
        int nbAdsLocal = MmkvStore.INSTANCE.getInt(item.getStoreKey(), item.getStoreDefault());
        if (nbAdsLocal == 0) {
            // Drops repeat clicks while an earlier ad request still holds the dialog.
            if(dialog != null) return;
            showDialog();
            boolean local = ItemChecker.isLocal(getContext(), item);
            if (!local) {
                RequestQueue.getInstance().enqueue(item);
            }
            ActionCallback callback = new ActionCallback(this, item, v);
            AdManager.getInstance().showAd(1, source, callback);
        } else {
            PassiveLocatorImpl cb = new PassiveLocatorImpl(this, item);
            AdController.getInstance().show(true, source, cb);
        }
    }

    /**
     * The reward listener is registered before show, so whatever show reports reaches the listener
     * for this item.
     */
    private void showItemDetail(ListItem2 item) {
        app.cache2.AdManager.getInstance().setListener(new AdRewardListener(this, item));
        app.cache2.AdManager.getInstance().show(source);
    }

    /**
     * Null items are ignored; otherwise a gallery page for the item is inflated, configured with
     * the literal 3 and pushed onto the host's page stack.
     */
    final void addTabItem(ListItem2 item) {
        if (item != null) {
            final GalleryScreen view = (GalleryScreen) LayoutInflater.from(getContext()).inflate(R.layout.t6, null);
            view.setFromTab(StringDecoder.decode(new byte[]{}));
            view.setTheme(item, 3, StringDecoder.decode(new byte[]{}));
            view.setPageCode(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            source.pushPage(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (I1lllI1l1l.I1lIIlIl1l(165473656L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // A true result from the throttler, keyed by view id, ends the click here.
        boolean intercepted = CallThrottler.throttle(v.getId());
        if (intercepted) {
            if (I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Both cell ids go to the same handler, which picks the side from the id again; clicks on
        // other views do nothing.
        if (v.getId() == R.id.b5r) {
            handleItemClick(v);
        } else if (v.getId() == R.id.b5t){
            handleItemClick(v);
        }
    }
}
