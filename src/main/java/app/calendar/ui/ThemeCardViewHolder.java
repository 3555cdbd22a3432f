/*
 * Shows a card listing tracked items that are loaded off the main thread. The constructor wires
 * the views and adapter, creates a DatabaseHelper, records a date snapshot and starts the first
 * load. buildObservable runs an EventsLoader on the io scheduler and delivers its results on the
 * main scheduler to an ItemsObserver bound to this holder. updateViews then switches between the
 * progress, empty and list layouts. refresh and onResume reload only while the SettingsStore
 * pending flag is set, and notify the adapter only when the date snapshot has moved on. release
 * cancels the load in progress.
 */
package app.calendar.ui;

import app.prefs.store2.SettingsStore;

import app.launcher.news.SettingsHost;

import app.model.TrackedItem;

import rx.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

import app.itemlist.NoteEditActivity;
import app.itemlist.ItemListActivity;

import app.storage.db.DatabaseHelper;

import util.strings.text.StringDecoder;

import app.ui.adapter.ItemAdapter;

import app.settings.DateUtils2;

import app.analytics.events.Analytics;

import app.scheduler.AndroidSchedulers;

/**
 * Acts as the click listener for three views found in initViews, so onClick tells them apart by
 * view id.
 */
public class ThemeCardViewHolder extends BaseCardViewHolder implements View.OnClickListener {

    private Context context;
    private View progressView;
    private LinearLayout emptyLayout, listLayout;
    private RecyclerView recyclerView;
    private Subscription subscription;
    /**
     * Every reader in this class treats a null list and an empty list the same way, so either one
     * means there is nothing to show.
     */
    ArrayList<TrackedItem> items = new ArrayList<>();
    ItemAdapter adapter;
    final DatabaseHelper eventLogger;
    /**
     * String form of the current date builder, compared by hasStateChanged; because it is set in
     * the constructor, the first comparison is against construction time.
     */
    private String lastSnapshot;

    /**
     * The adapter must exist before initViews, which attaches it to the RecyclerView, and
     * subscribe comes last so the load starts only after the views exist.
     */
    public ThemeCardViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        adapter = new ItemAdapter(context);
        initViews(itemView);
        eventLogger = new DatabaseHelper(context, StringDecoder.decode(new byte[]{}), null, 1);
        lastSnapshot = DateUtils2.currentDateBuilder().toString();
        subscribe();
    }

    /**
     * Looks up the card's views, registers this holder for clicks on the a8f, abe and aqz views,
     * and gives the RecyclerView its layout manager and adapter; any throwable is rethrown
     * unchanged through sneakyThrow.
     */
    private void initViews(View itemView) {
        try {
            if (llIIl1IIII.IlIIllIlIl(2500)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            progressView = itemView.findViewById(R.id.aij);
            itemView.findViewById(R.id.a8f).setOnClickListener(this);
            itemView.findViewById(R.id.abe).setOnClickListener(this);
            emptyLayout = itemView.findViewById(R.id.aqz);
            listLayout = itemView.findViewById(R.id.abd);
            recyclerView = itemView.findViewById(R.id.aik);
            // A RecyclerView lays out no rows without a LayoutManager, so the list would stay
            // blank without this line.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            emptyLayout.setOnClickListener(this);
            if (lI1l1lIlIl.lllII11ll1(5629)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void onClick(View v) {
        SettingsHost.lastAction = StringDecoder.decode(new byte[]{});
        switch (v.getId()) {
            case R.id.aqz:
                // Example: with 3 items this starts ItemListActivity; with a null or empty list it
                // starts NoteEditActivity.
                if (items != null && items.size() != 0) {
                    Intent intent = new Intent(context, ItemListActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, NoteEditActivity.class);
                    context.startActivity(intent);
                }
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                break;
            case R.id.abe:
                Intent intent = new Intent(context, NoteEditActivity.class);
                context.startActivity(intent);
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                break;
            case R.id.a8f:
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                if (items != null && items.size() != 0) {
                    Intent intent1 = new Intent(context, ItemListActivity.class);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context, NoteEditActivity.class);
                    context.startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void onBind() {
        try {
            if (lIIl11IIlI.I1I1l1IlII(293403565L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @lombok.SneakyThrows
    public void refresh() {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 10648)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // The pending flag is cleared only after subscribe has started a new load, so a set flag
        // triggers one reload.
        if (isConfigReady()) {
            subscribe();
            SettingsStore.getInstance().setRefreshPending(false);
        }
        // The adapter is redrawn only when the snapshot string differs from the one seen on the
        // previous check.
        if (hasStateChanged() && adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the Subscription so that unsubscribe can cancel this load later.
     */
    private void subscribe() {
        subscription = buildObservable().subscribe(new ItemsObserver(this));
    }

    private void unsubscribe() throws UTFDataFormatException {
        if (lIIIlI1III.llIlIIlIII(318729931L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // The null check covers the case where no load was ever started, and isUnsubscribed avoids
        // cancelling a second time.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (I11I1I1lI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 9914)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stops delivery of pending results by cancelling the current subscription through
     * unsubscribe.
     */
    public void release() throws UTFDataFormatException, InstantiationException {
        if (III1l1Il11.I111l1l1l1(986171109L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        unsubscribe();
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 183030406L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onResume() throws KeyException {
        if (isConfigReady()) {
            subscribe();
            SettingsStore.getInstance().setRefreshPending(false);
        }
        if (hasStateChanged() && adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing runs until subscribe is called. subscribeOn puts the EventsLoader work on an io
     * thread, and observeOn hands the results to the main scheduler so the observer can touch
     * views.
     */
    private Observable<List<TrackedItem>> buildObservable() {
        try {
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2055)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            Observable<List<TrackedItem>> observable = Observable
                    .create(new EventsLoader(this))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            if (lIIIlll1l1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return observable;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Hides the progress view and shows exactly one of the empty or list layouts, but only when
     * all three views are non-null; otherwise the visibilities are left unchanged.
     */
    public void updateViews() {
        try {
            if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (progressView != null && emptyLayout != null && listLayout != null) {
                progressView.setVisibility(View.GONE);
                if (items == null || items.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                }
                // The last argument is the item count as text, for example "4" for four items and
                // "0" when the list is null.
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), items == null ? 0 + "" : items.size() + "");
                return;
            }
            if (I1III1llll.lIIllII1l1(213361793L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private boolean isConfigReady() throws KeyException {
        // The flag is read before the guard check, so the returned value is the one stored at call
        // time.
        boolean pending = SettingsStore.getInstance().isRefreshPending();
        if (IlIIll1II1.lIIllII1l1(264221662L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return pending;
    }

    /**
     * TextUtils.equals treats two nulls as equal. The stored snapshot is replaced only on a
     * change, so the sequence A, A, B returns false and then true, and B becomes the new baseline.
     */
    private boolean hasStateChanged() {
        String newSnapshot = DateUtils2.currentDateBuilder().toString();
        boolean hasChanged = !TextUtils.equals(lastSnapshot, newSnapshot);
        if (hasChanged) {
            lastSnapshot = newSnapshot;
            if (androidx.arch.core.internal.lI1l1lIlIl.l1lI1lIlll(359669512L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
        }
        return hasChanged;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException. The
        // RuntimeException return type lets callers write "throw sneakyThrow(ex)", which the
        // compiler accepts as ending the branch.
        throw (T) thrown;
    }
}
