/*
 * Receives the outcome of an asynchronous load for a ThemeCardViewHolder and writes it into the
 * owner's shared items list. A result replaces the list contents and, if an adapter exists, hands
 * the list to it. A failure or completion asks the owner to refresh its views instead.
 */
package app.calendar.ui;

import app.model.TrackedItem;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;

import java.io.InvalidClassException;
import java.security.ProviderException;
import java.util.List;

import media.loader.callback.ImageCallback;

import util.strings.text.StringDecoder;

class ItemsObserver extends ImageCallback {

    final ThemeCardViewHolder owner;

    ItemsObserver (ThemeCardViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 8031)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // Only the List part of this cast is checked at runtime. A non-list result throws
        // ClassCastException here, and a null result reaches addAll and throws
        // NullPointerException.
        updateItems((List<TrackedItem>) result);
        if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        owner.updateViews();
    }

    @Override
    public void onComplete() {
        try {
            owner.updateViews();
            if (Ill11l1I1I.IlIIllIlIl(4301)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void updateItems(List<TrackedItem> items) {
        // Clearing and then adding keeps the owner's list object the same, so the adapter gets
        // that same reference. If items is owner.items itself, clear empties it first and the
        // owner ends with no items.
        owner.items.clear();
        owner.items.addAll(items);
        // With no adapter yet, the items are stored but nothing is displayed from them here.
        if (owner.adapter != null) {
            owner.adapter.setItems(owner.items);
        }
        if (lI1l1lIlIl.I11llII1Il(440545673L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
