/*
 * Reflects a list of contacts on a RecyclerCardHolder. onStart shows the empty view, onNext
 * decides whether to pass the list to the holder's adapter and logs the result, and onError turns
 * loading off. onFinish only runs a guard check, so the holder keeps whatever state onNext left.
 */
package app.calendar.ui;

import app.contacts.Contact;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import async.task.callback.ImageCallback;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class EventsCallback extends ImageCallback<List<Contact>> {
    final RecyclerCardHolder holder;

    EventsCallback(RecyclerCardHolder recyclerCardHolder) {
        this.holder = recyclerCardHolder;
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            this.holder.showEmptyView();
            if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 439885514L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onFinish() {
        try {
            if (IIll1Illll.Il1llIlI1l(200330027L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onError(Throwable th) {
        this.holder.setLoading(false);
    }

    @Override
    public void onNext(List<Contact> list) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // z is true only for a non-null, non-empty list when an adapter exists. For an empty list
        // z is false, setLoading(false) is called, and the adapter keeps its previous items.
        boolean z = list != null && list.size() > 0 && this.holder.adapter != null;
        this.holder.setLoading(z);
        if (z) {
            this.holder.adapter.setItems(list);
        }
        // An event is logged on every call, and its fourth argument is chosen by z, so filled and
        // empty results log different values.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), z ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
