/*
 * Shows Contact entries in a RecyclerView, one inflated row per contact with its photo and display
 * name. setItems swaps in the list and asks for a full redraw. The framework then calls
 * getItemCount, onCreateViewHolder and onBindViewHolder, which forward to createHolder and
 * bindHolder. Each bound row gets a LinkClickListener that holds this adapter and reads its
 * package-visible context field.
 */
package app.ui.adapter;

import app.contacts.Contact;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class BannerAdapter extends RecyclerView.Adapter<BannerHolder> {
	private List<Contact> contacts;
	/**
	 * Package-visible so LinkClickListener can use it to show a toast.
	 */
	Context context;

	@Override
	public void onBindViewHolder(BannerHolder holder, int position) {
		bindHolder(holder, position);
	}

	@Override
	public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public BannerAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<Contact> links){
		// The list is stored as given, without copying; notifyDataSetChanged then has every
		// visible row rebound from it.
		this.contacts = links;
		notifyDataSetChanged();
	}

	public BannerHolder createHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.f6, parent, false);
		BannerHolder holder = new BannerHolder(this, itemView);
		if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 6853)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return holder;
	}

	public void bindHolder(BannerHolder holder, final int position) {
		Contact contact = this.contacts.get(position);
		String imageUri = contact.getPhotoUri();
		// A null or empty photo URI falls back to the q8 drawable, so a recycled row never keeps
		// the image of the contact it showed before.
		if (!TextUtils.isEmpty(imageUri)) {
			holder.photo.setImageURI(Uri.parse(imageUri));
		} else {
			holder.photo.setImageResource(R.drawable.q8);
		}
		holder.name.setText(contact.getDisplayName());
		// A new listener on each bind ties the click to this position's contact, not to whatever
		// the row held earlier.
		holder.itemView.setOnClickListener(new LinkClickListener(this, contact));
	}

	@Override
	public int getItemCount() {
		try {
			if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8322)) {
				throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
			}
			// Until setItems is first called the list is null, so the count is 0 and no rows are
			// created or bound.
			return this.contacts == null ? 0 : this.contacts.size();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
