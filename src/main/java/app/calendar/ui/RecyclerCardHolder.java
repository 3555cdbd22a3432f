/*
 * A card holding a horizontal RecyclerView of BannerAdapter items, fed by a ContactQuery whose
 * loadContacts result is delivered to an EventsCallback. The constructor wires views and
 * listeners, then starts loading at once. refresh and reload repeat the same load. The latest
 * subscription is kept so release can cancel it. release also logs an analytics event when
 * sendPending is set, then clears the flag. setLoading and showEmptyView switch which of the
 * empty, loading and list views is shown. The action and title views both open launcher settings.
 */
package app.calendar.ui;

import rx.Subscription;
import app.contacts.ContactQuery;
import app.analytics.events.Analytics;
import app.ui.adapter.BannerAdapter;
import app.util.device.DeviceCheck;
import util.strings.text.StringDecoder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.RejectedExecutionException;

public class RecyclerCardHolder extends BaseCardViewHolder implements View.OnClickListener {
    BannerAdapter adapter;
    private View emptyView;
    private View loadingView;
    private RecyclerView recyclerView;
    private View actionView;
    private TextView titleView;
    private ContactQuery presenter;
    /**
     * Read and cleared only by release in this class. When it is true there, one analytics event
     * is logged first.
     */
    boolean sendPending = false;
    /**
     * Holds only the most recent subscription. loadData replaces it without unsubscribing the one
     * before, so release cancels only the latest.
     */
    private Subscription subscription;

    public RecyclerCardHolder(View parent) {
        super(parent);

        Context context = parent.getContext();
        emptyView = parent.findViewById(R.id.p8);
        loadingView = parent.findViewById(R.id.p9);
        recyclerView = parent.findViewById(R.id.pa);
        // Horizontal and not reversed, so items run left to right.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);

        actionView = parent.findViewById(R.id.a7f);
        actionView.setOnClickListener(this);

        titleView = parent.findViewById(R.id.p_);
        titleView.setOnClickListener(this);
        adapter = new BannerAdapter(context);
        recyclerView.setAdapter(adapter);
        // The scroll listener gets this holder as its owner.
        recyclerView.addOnScrollListener(new ScrollStateListener(this));

        // Loading starts during construction, so callbacks on this holder can arrive before bind
        // is ever called.
        loadData();
    }

    public void refresh() {
        loadData();
    }

    private void loadData() {
        // The presenter is created on first load and reused by every later refresh or reload.
        if (presenter == null) {
            presenter = new ContactQuery();
        }

        subscription = presenter.loadContacts().subscribe(new EventsCallback(this));
        if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void showEmptyView() {
        if (I1l1IIl111.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // A null view is tolerated, so the call only changes visibility when the empty view
        // exists.
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind() {}

    public static boolean isActive() {
        if (I1lllI1l1l.I1lIIlIl1l(185948226L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The static result comes from DeviceCheck.isSupported and does not depend on any holder
        // instance.
        return DeviceCheck.isSupported();
    }
    public void release() {
        // Only a live subscription is cancelled, so calling release twice does no harm.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        if (sendPending) {
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        // The flag is cleared whether or not the event was sent, so the next release logs nothing
        // until it is set again.
        sendPending = false;
        if (l1Illll1ll.III11I1II1(687203122L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void reload() throws MalformedURLException {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2661)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        // This runs the same load as refresh but declares MalformedURLException for the checks
        // around it.
        loadData();
        if (III111llIl_2.lIIllII1l1(161661459L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Example: setLoading(true) hides the empty view, shows the list and hides the loading view.
     * setLoading(false) hides the empty view and the list and shows the loading view.
     */
    final void setLoading(boolean loading) {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Both ids open launcher settings, but only the action view also logs an analytics
                // event. Ids not listed do nothing.
                case R.id.a7f:
                    DeviceCheck.openLauncherSettings();
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;

                case R.id.p_:
                    DeviceCheck.openLauncherSettings();
                    break;
            }
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3560)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getItemCount() {
        // Returns 0 while no adapter is set.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
