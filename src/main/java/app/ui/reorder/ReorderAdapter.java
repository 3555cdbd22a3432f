/*
 * Backs a RecyclerView that shows one list of DragItemState entries as header rows and item rows,
 * and applies drag, swipe, hide and restore edits to that list. Each row's view type is the item's
 * order value. Orders 1, 2, 3, 5, 6 and 7 become item rows and any other order becomes a header
 * row, so items with order 4 are drawn as headers. Every edit changes the shared items list in
 * place, renumbers each entry's position with normalizeOrder, and then notifies the adapter. Hide
 * and restore also sort the list before notifying. The constructor keeps the caller's list itself,
 * so the caller sees every change made here.
 */
package app.ui.reorder;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Acts as the adapter for the list and as the DragListener that receives move and swipe callbacks.
 * Those callbacks must use the same adapter positions that index items.
 */
public class ReorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragListener {

    static int reorderState;
    /**
     * Tag shared by the Log calls in normalizeOrder, indexOfPlaceholder and hideItem.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});
    private Context context;
    /**
     * The rows in display order, where a list index equals the adapter position. It is
     * package-visible and shared by reference with the caller.
     */
    List<DragItemState> items;
    /**
     * Stays null until setDragStartListener is called.
     */
    DragStartListener dragStartListener;
    ReorderCallback callback;

    /**
     * Stores the list reference without copying it. Swaps, removals, inserts and sorts made later
     * show up in the caller's list, and the caller's changes show up here once the adapter is
     * notified.
     */
    public ReorderAdapter(Context context, List<DragItemState> items, ReorderCallback callback)
    {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Replaces any listener set earlier, and passing null clears it.
     */
    public void setDragStartListener(DragStartListener dragStartListener) throws NoSuchMethodException {
        this.dragStartListener = dragStartListener;
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 567795487L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The view type of each item is its order value.
     *
     * @param position the position of the item
     * @return the type assigned to the view
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 207749658L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            // The order doubles as the view type, so changing an item's order can change its
            // layout. For example, a hidden item with order 5 still gets the item layout, while an
            // order-4 entry gets the header layout.
            int orderType = items.get(position).order;

            if (III1l1Il11.ll1lI1I1l1(931905609L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }

            return orderType;
        } catch (Throwable thrown) {
            // Any failure propagates unchanged, including checked exceptions this method does not
            // declare.
            throw rethrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 269229838L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            View v;

            // every type other than 1, 2, 3, 5, 6 and 7 is rendered as a header
            if (viewType != 1 && viewType != 5 && viewType != 2 && viewType != 6 && viewType != 3 && viewType != 7) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.es, parent, false);
                // Header rows use the es layout. Every order outside the six item orders ends
                // here, including order 4.
                return new HeaderViewHolder(this, v);
            }

            // Inflate the ViewHolder instance
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic, parent, false);
            // Item rows use the ic layout and are bound in onBindViewHolder through the
            // ItemViewHolder fields.
            return new ItemViewHolder(this, v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds the item to the ViewHolder.
     *
     * @param holder the ViewHolder the item is bound to
     * @param position the position of item in the list/recycler view
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1328)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // Only item rows read items.get(position). Header rows depend on the position alone,
            // so their DragItemState is never inspected.
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;

                DragItemState item = items.get(position);

                // items of kind 18 have neither a drag handle nor an action button
                if (item.kind == 18) {
                    itemHolder.dragHandle.setVisibility(View.GONE);
                    itemHolder.actionButton.setVisibility(View.GONE);
                } else {
                    itemHolder.dragHandle.setVisibility(View.VISIBLE);
                    itemHolder.actionButton.setVisibility(View.VISIBLE);
                }

                // A new listener is built on every bind because holders are recycled between
                // positions. This way a reused holder never keeps the listener from the row it
                // showed before.
                itemHolder.dragHandle.setOnTouchListener(new DragTouchListener(this, holder));

                // The title and icon come from the item's kind, while the action button below
                // depends on its order. Kind and order are separate fields.
                String name = getItemTitle(context, item);

                itemHolder.titleText.setText(name);

                itemHolder.iconView.setImageResource(getItemIcon(item));

                // orders 1, 3 and 2 mark items in the main view
                boolean isMainView = item.order == 1 ||
                        item.order == 3 ||
                        item.order == 2;

                // Shown items get drawable v7 on the action button and hidden ones get u9. For
                // example, order 2 gives v7 and order 6 gives u9.
                int iconId = isMainView ?
                        R.drawable.v7 :
                        R.drawable.u9;

                itemHolder.actionButton.setImageResource(iconId);

                // for hiding and showing
                itemHolder.actionButton.setOnClickListener(new ActionClickListener(this, isMainView, position));

                // This runs after the visibility block above, so for kinds 11 and 12 it overrides
                // the VISIBLE set there. INVISIBLE, unlike the GONE used for kind 18, keeps the
                // handle's space in the row.
                if (item.kind == 11 || item.kind == 12) {
                    itemHolder.dragHandle.setVisibility(View.INVISIBLE);
                }
            } else if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

                // Only a header at adapter position 0 gets string lb and no divider. Any later
                // header, such as the order-4 row, gets string la with a visible divider.
                if (position == 0) {
                    headerHolder.headerText.setText(R.string.lb);
                    headerHolder.headerDivider.setVisibility(View.GONE);
                } else {
                    headerHolder.headerText.setText(R.string.la);
                    headerHolder.headerDivider.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        if (lI1l1lIlIl.Il1llIl1ll(1238608721L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Header rows are entries in items too, so the count includes them.
        return items.size();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        try {
            if (lll11IllI1.I111l1l1l1(200855468L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // modify the (underlying) data backing the items
            Collections.swap(items, fromPosition, toPosition);

            // Positions are renumbered right after the swap so each entry's position field matches
            // its new index. For example, swapping 2 and 5 leaves the moved entries with positions
            // 2 and 5.
            normalizeOrder(items);

            // propagate the changes to the list/recycler view UI
            notifyItemMoved(fromPosition, toPosition);
            notifyItemChanged(fromPosition, toPosition);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) throws NoRouteToHostException {
        // prevent the first header from being moved
        if (toPosition == 0) {
            if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * Removes the entry outright without calling normalizeOrder. Entries after the removed one
     * keep their old position values until a later edit renumbers them, so after removing index 3
     * the entry now at index 3 still holds position 4.
     */
    @Override
    public void onItemSwiped(int position) throws SocketTimeoutException {
        // modify the (underlying) data backing the items
        items.remove(position);

        // propagate the changes to the list/recycler view UI
        notifyItemRemoved(position);
        if (I11I1ll1l1.lIIllII1l1(1825)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Sets each item's position to its index, then swaps the position of the kind 18 item
    // with the third item (or sets it to 1 when there are only two items).
    private void normalizeOrder(List<DragItemState> list) {
        try {
            if (lII11l1Il1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    224741814L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            Log.d(logTag, StringDecoder.decode(new byte[]{}));
            DragItemState placeHolder = null;

            // The loop records the last kind-18 entry if there are several, and gives each entry
            // its index as its position.
            for (int i = 0; i < list.size(); i++) {
                DragItemState item = list.get(i);
                if (item.kind == 18) {
                    placeHolder = item;
                }
                item.position = i;
            }

            // Only position fields change here; the list order itself stays as it is. For example,
            // with five entries and the kind-18 entry at index 0, that entry ends with position 2
            // and the entry at index 2 ends with position 0. If the kind-18 entry is itself at
            // index 2, the swap leaves both at 2.
            if (placeHolder != null) {
                if (list.size() >= 3) {
                    DragItemState lower  = list.get(2);
                    int placeHolderPosition = placeHolder.position;
                    placeHolder.position    = lower.position;
                    lower.position          = placeHolderPosition;
                } else if (list.size() == 2) {
                    // With two entries, the kind-18 entry gets position 1 wherever it sits, so if
                    // it is at index 0 both entries hold position 1. With one entry, positions
                    // stay as the loop set them.
                    placeHolder.position    = 1;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // index of the first item with order 4, or 1 if there is none
    final int indexOfPlaceholder() {
        // Returns the index of the first order-4 entry. Because order 4 renders as a header, this
        // is the header row that restored items are inserted in front of.
        final int length = items.size();
        for (int i = 0; i < length; i++) {
           int order = items.get(i).order;
           if (order == 4) {
               return i;
           }
        }

        Log.e(logTag, StringDecoder.decode(new byte[]{}));
        // Falls back to index 1, which puts restored items directly below the row at index 0.
        return 1;
    }

    // move the item to the placeholder's index and give it a shown order (1, 2 or 3)
    final void restoreItem(int position) {

        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4717)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        // This index is taken before the removal below. For example, with the placeholder at 4 and
        // the item at 6, the item is inserted at 4 and the placeholder moves to 5. If the item
        // sits before the placeholder, removing it shifts the placeholder down one, and the item
        // lands just after it.
        int positionOfDragPlaceHolder = indexOfPlaceholder();

        DragItemState item = this.items.remove(position);

        int kind = item.getKind();
        // Kind 13 triggers the analytics event before its order is changed.
        if (kind == 13) {
            reportEvent();
        }

        // This mapping is the reverse of hideItem's, since each hidden order is the shown order
        // plus 4. Kind 11 gives 3 here and 7 there, kind 12 gives 2 and 6, and every other kind
        // gives 1 and 5.
        if (kind == 11) {
            item.order = 3;
        } else if (kind == 12) {
            item.order = 2;
        } else {
            item.order = 1;
        }

        item.position = positionOfDragPlaceHolder;

        // The insert, the renumbering and the sort all happen before a single notification. The
        // final row order comes from ItemOrderComparator, so the insertion index only matters as
        // far as that comparator reads positions or breaks ties.
        this.items.add(positionOfDragPlaceHolder, item);

        normalizeOrder(this.items);
        Collections.sort(this.items, new ItemOrderComparator());

        // A full refresh is used because the sort can move any number of rows, which a single
        // notifyItemMoved cannot describe.
        this.notifyDataSetChanged();
        onOrderChanged();
    }

    final void reportEvent() {
        // Sends a fixed event with false as its first argument. restoreItem calls it for kind-13
        // items.
        Analytics.getInstance().logEvent(
                false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})
        );
    }

    // move the item to the end of the list and give it a hidden order (5, 6 or 7)
    public void hideItem(int position) {
        // Removes the entry at the given adapter position and appends it after all others before
        // sorting.
        Log.d(logTag, StringDecoder.decode(new byte[]{}) + position);

        DragItemState item = this.items.remove(position);

        int kind = item.getKind();
        if (kind == 13) {
            // Kind 13 is reported through the wrapped variant, which passes failures through
            // rethrow.
            reportEventChecked();
        }

        if (kind == 11) {
            item.order = 7;
        } else if (kind == 12) {
            item.order = 6;
        } else {
            item.order = 5;
        }

        // After it is appended, normalizeOrder gives this entry the last index as its position,
        // and the sort then decides its final row.
        this.items.add(item);

        normalizeOrder(this.items);
        Collections.sort(this.items, new ItemOrderComparator());

        this.notifyDataSetChanged();
        // Runs after notifyDataSetChanged, matching the order of steps in restoreItem.
        onOrderChanged();
    }

    final void reportEventChecked() {
        try {
            if (I1III1llll.I1lIIlIl1l(8980)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // Logs the same kind of fixed event as reportEvent, with false as the first argument.
            Analytics.getInstance().logEvent(
                    false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{})
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the item's kind to a string resource. A null item returns an empty string, and kinds
     * with no case, such as 4, 10 and 15, also return an empty title.
     */
    private String getItemTitle(Context context, DragItemState item) throws InterruptedIOException,
            StreamCorruptedException, InvalidAlgorithmParameterException, CertificateExpiredException {
        try {
            if (item == null) return "";

            String title = "";
            int kind = item.kind;

            // Strings are read from the context passed in the constructor, not from the row's
            // view.
            Resources res = context.getResources();

            switch(kind) {
                case 1:
                    title = res.getString(R.string.aor);
                    break;
                case 2:
                    title = res.getString(R.string.li);
                    break;
                case 3:
                    title = res.getString(R.string.ate);
                    if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2608)) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 5:
                    title = res.getString(R.string.aer);
                    if (Il1Ill1lII.I1I1l1IlII(3966)) {
                        throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 6:
                    title = res.getString(R.string.aaz);
                    break;
                case 7:
                    title = res.getString(R.string.i9);
                    break;
                case 8:
                    title = res.getString(R.string.i8);
                    if (androidx.collection.util.core.lI1l1lIlIl.llIIIII1ll(214609674L)) {
                        throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 9:
                    title = res.getString(R.string.id);
                    break;
                case 11:
                    title = res.getString(R.string.ap5);
                    break;
                case 12:
                    title = res.getString(R.string.ie);
                    break;
                case 13:
                    title = res.getString(R.string.acx);
                    break;
                case 14:
                    title = res.getString(R.string.l8);
                    if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                        throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 16:
                    title = res.getString(R.string.l9);
                    if (lII1ll1lIl.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}))) {
                        throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 17:
                    title = res.getString(R.string.ahh);
                    if (lll11IllI1.I1I1l1IlII(283669125L)) {
                        throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 18:
                    title = res.getString(R.string.fg);
                    if (l111lI1l1I.I1lIIlIl1l(291172359L)) {
                        throw new LinkageError(StringDecoder.decode(new byte[]{}));
                    }
                    break;
            }

            return title;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the item's kind to a drawable resource ID for the row's icon view.
     */
    private int getItemIcon(DragItemState item) throws StreamCorruptedException, KeyException,
            UnrecoverableEntryException, CRLException {
        try {
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                Log.v(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return 0;
            }

            // x6 is both the default and kind 1's icon. A null item or a kind with no case, such
            // as 4, 10 or 15, therefore shows the same icon as kind 1.
            int icon = R.drawable.x6;

            if (item == null) {
                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8317)) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return icon;
            }

            switch (item.kind) {
                case 1:
                    if (lll11IIIlI.lIIllII1l1(239274772L)) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.x6;
                    break;
                case 2:
                    icon = R.drawable.v4;
                    break;
                case 3:
                    if (lI1l1lIIIl.III11I1II1(282259872L)) {
                        throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.ui;
                    break;
                case 5:
                    icon = R.drawable.wk;
                    break;
                case 6:
                    // Kinds 6, 12 and 18 all share drawable pz.
                    icon = R.drawable.pz;
                    break;
                case 7:
                    if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 618434551L)) {
                        throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.q3;
                    break;
                case 8:
                    icon = R.drawable.q2;
                    break;
                case 9:
                    if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                        throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.q0;
                    break;
                case 11:
                    icon = R.drawable.yk;
                    break;
                case 12:
                    if (l1IIlII11I.Il1llIlI1l(760164696L)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.pz;
                    break;
                case 13:
                    if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                        throw new UnknownError(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.py;
                    break;
                case 14:
                    if (lI1l1lIIIl.IlIll11lI1(6884)) {
                        throw new IOException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.px;
                    break;
                case 16:
                    icon = R.drawable.xp;
                    break;
                case 17:
                    if (I1lllI1l1l.I1lIIlIl1l(1384671070L)) {
                        throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.a0p;
                    break;
                case 18:
                    if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                        throw new KeyException(StringDecoder.decode(new byte[]{}));
                    }
                    icon = R.drawable.pz;
                    break;
                default:
                    if (Il1llII1ll.I11IllI11l(170768043L)) {
                        throw new UnknownError(StringDecoder.decode(new byte[]{}));
                    }
                    break;
            }

            return icon;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // called after the items were reordered; does nothing
    private void onOrderChanged() {}

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the cast is not checked at run time
        // and the original throwable, checked or not, propagates unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(thrown) so their methods still
        // compile.
        throw (T) thrown;
    }
}
