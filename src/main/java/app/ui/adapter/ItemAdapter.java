/*
 * Lists TrackedItem entries in a RecyclerView, each row showing normalized detail text and a date
 * parsed from the item's name. The adapter keeps its own ArrayList: setItems copies the given
 * elements into it, so changes the caller makes to its list later do not reach the rows. Rows are
 * inflated in createHolder and filled in bindHolder, which gives each row an ItemClickListener for
 * its item. openDetail starts NoteEditActivity with the chosen item put in the intent as an extra.
 */
package app.ui.adapter;

import app.device.state.AssetComponentLoader;

import app.model.TrackedItem;

import app.settings.DateUtils2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lllIlllll1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.UTFDataFormatException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import app.itemlist.NoteEditActivity;

import util.strings.text.StringDecoder;

public class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
	private List<TrackedItem> trackedItems;
	private Context context;

	@Override
	public void onBindViewHolder(ItemHolder holder, int position) {
		bindHolder(holder, position);
		if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 639775373L)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public ItemAdapter(Context context) {
		this.context = context;
		// Starting with an empty list rather than null lets getItemCount return size() directly.
		trackedItems = new ArrayList<>();
	}

	public void setItems(List<TrackedItem> items) {
		try {
			if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
			// Clearing and then adding copies the elements rather than keeping the caller's list;
			// items must not be null, since ArrayList.addAll throws on a null collection.
			trackedItems.clear();
			trackedItems.addAll(items);
			notifyDataSetChanged();
			if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4200)) {
				throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public ItemHolder createHolder(ViewGroup parent, int viewType) {
		try {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.f4, parent, false);
			ItemHolder holder = new ItemHolder(this, itemView);
			if (l1I1l11111_2.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 261942534L)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
			return holder;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void bindHolder(ItemHolder holder, final int position) {
		if (lI1l1lIlIl.Il1l111lII(408)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		TrackedItem item = trackedItems.get(position);
		// Stays empty when the item at this position is null.
		String details = new String();
		if(item != null) {
			details = AssetComponentLoader.normalizeText(item.getDetail());
		}
		holder.detailView.setText(details);
		// The date column comes from parsing the item's name with DateUtils2.parseDatedEntry, not
		// from a separate date field.
		holder.dateView.setText(DateUtils2.parseDatedEntry(item.getName()));
		// A fresh listener on each bind keeps a recycled row from acting on the item it showed
		// before.
		holder.itemView.setOnClickListener(new ItemClickListener(this, item));
	}

	@Override
	public int getItemCount() {
		if (l1I11lII11.Il1llIlI1l(8873)) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
		return trackedItems.size();
	}

	void openDetail(TrackedItem trackedItem) {
		if (lII11l1Il1.IlIll11lI1(465460254L)) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
		}
		// A null item starts nothing. Otherwise the item itself goes in as the extra, so
		// TrackedItem must be a type that an Intent putExtra overload accepts.
		if (trackedItem != null) {
			Intent intent = new Intent(context, NoteEditActivity.class);
			intent.putExtra(StringDecoder.decode(new byte[]{}), trackedItem);
			// Uses the context given to the constructor, not the context of the clicked view.
			context.startActivity(intent);
		}
		if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 179030453L)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
