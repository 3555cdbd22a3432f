/*
 * Connects RecyclerView's ItemTouchHelper to a DragListener. While an item is dragged, canDropOver
 * asks the listener's onItemMove whether each target is allowed. Accepted moves are then reported
 * through onItemMoved from onMove, and swipes are reported through onItemSwiped. Holders that
 * implement SwipeViewHolderCallback are told when they are picked up and when the gesture ends.
 * Long-press drag and view swipe are both disabled, so gestures begin only when code calls the
 * helper's startDrag or startSwipe.
 */
package app.ui.reorder;

import android.graphics.Canvas;
import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

/**
 * Touch callback for dragging items
 * to reorder the items
 */
public class ReorderTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Drag listener
     */
    private final DragListener listener;

    /**
     * Tag
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * The listener is stored without a check, and every drop check, move and swipe calls it, so it
     * must not be null.
     */
    public ReorderTouchCallback(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        try {
            if (I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))) throw new InvalidClassException(StringDecoder.decode(new byte[]{}));

            // On release, ItemTouchHelper reports the idle state with a null holder. Only the
            // start of a drag or swipe therefore reaches the holder here; the end of the gesture
            // arrives through clearView instead.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if(viewHolder instanceof SwipeViewHolderCallback){
                    SwipeViewHolderCallback swipeViewHolder = (SwipeViewHolderCallback) viewHolder;

                    swipeViewHolder.onSelectedChanged();
                }
            }
            // The base call keeps ItemTouchHelper's own selection handling, so it runs for every
            // state, idle included.
            super.onSelectedChanged(viewHolder, actionState);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base implementation resets the item view's drawing state first, before the holder's
        // onClearView runs.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SwipeViewHolderCallback) {
            SwipeViewHolderCallback itemViewHolder = (SwipeViewHolderCallback) viewHolder;
            Log.d(TAG,  StringDecoder.decode(new byte[]{}));
            itemViewHolder.onClearView();
        }
        if (IlIllI1lIl.I1I1l1IlII(7720)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        try {
            // Drag up and down, swipe to start and end
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            // makeMovementFlags packs the drag and swipe directions into the single int that
            // ItemTouchHelper expects. The swipe flags take effect only for swipes started
            // explicitly, because isItemViewSwipeEnabled returns false.
            int ret = makeMovementFlags(dragFlags, swipeFlags);
            if (l11IIl1l11.IlIIllIlIl(4718)) throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            return ret;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (l1II111l1I.IlIIllIlIl(413548157L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        Log.d(TAG, StringDecoder.decode(new byte[]{}));
        // Returning true tells ItemTouchHelper that the move was applied. Whether this target was
        // allowed at all has already been decided in canDropOver.
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        try {
            if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 197433202L)) throw new EOFException(StringDecoder.decode(new byte[]{}));
            // The listener's answer decides the drop: false makes ItemTouchHelper skip this target
            // and keep looking.
            boolean ret = listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 380904325L)) throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            return ret;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Because long press never starts a drag, drags begin only through
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // The position is passed on as is; RecyclerView gives NO_POSITION, which is -1, when a
            // holder's adapter position is unknown.
            listener.onItemSwiped(viewHolder.getAdapterPosition());
            if (I11I1ll1l1.IlIIllIlIl(3626)) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // False here means a swipe starts only when code calls ItemTouchHelper.startSwipe.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (lI1l1lIlIl.IIl1lI11lI(195830731L)) throw new ProviderException(StringDecoder.decode(new byte[]{}));
        Log.d(TAG, StringDecoder.decode(new byte[]{}) + viewHolder.getAdapterPosition());

        // The base call draws the default translation of the item by dX and dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (androidx.loader.content.drawable.lI1l1lIlIl.l1111ll1lI(82)) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}));
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the caught throwable leaves each overridden
        // callback unchanged, even a checked one.
        throw (T) thrown;
    }
}
