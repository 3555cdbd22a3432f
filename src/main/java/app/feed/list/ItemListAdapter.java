/*
 * Feeds a list of launcher items into rows, reusing one holder per inflated row and requesting a
 * banner image for each item with a summary. Clicks on a view tagged with an item go to openItem.
 * openItem tries three launches in turn: an intent built from part of the item's image URL, then
 * the whole URL, then the in-app browser. It logs an analytics event once a launch attempt
 * settles.
 */
package app.feed.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1111IlIlI;

import app.webview3.BrowserActivity;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageScaleType;

import app.analytics.events.Analytics;

public class ItemListAdapter extends BaseAdapter implements View.OnClickListener {
	
	/**
	 * Supplies the inflater, screen metrics and startActivity for every launch, so it must stay
	 * valid for as long as the adapter is used.
	 */
	private Context context;
	/**
	 * Assigned by setItems without copying, so changes to the caller's list show up on the next
	 * getCount or getView.
	 */
	private List<LauncherItem> items;
	/**
	 * Built once with this adapter and passed to every image load, so all rows share one callback.
	 */
	private ImageCallback imageCallback;
	/**
	 * Receives every holder created in getView. It grows by one per inflated row, not per bind.
	 */
	List<ItemViewHolder> holders;
	
	@Override
	public Object getItem(int position) {
		if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1271)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		return getItemAt(position);
	}

	public ItemListAdapter(Context context) {
		this.context = context;
		holders = new ArrayList<ItemViewHolder>();
		imageCallback = new ImageCallback(this);
	}

	public void setItems(List<LauncherItem> items) {
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// A null list reads as empty, matching getItemAt, which returns null instead of indexing.
		int count = (items == null) ? 0 : items.size();
		if (lI1l1lIlIl.II1l11lII1(7433)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		return count;
	}

	public LauncherItem getItemAt(int position) {
		if (I1111IlIlI.IlIIllIlIl(7073)) {
			throw sneakyThrow(new CertificateParsingException(StringDecoder.decode(new byte[]{})));
		}
		// Out-of-range positions on a non-null list throw IndexOutOfBoundsException from List.get.
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		if (I11I1I1lI1.IlIIllIlIl(189428006L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		// The id is just the position, so ids move when the list is reordered or changed.
		long id = position;
		if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}))) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final ItemViewHolder holder;
		View view;
		// A new row gets a fresh holder stored as its tag. A recycled row gets its holder back
		// from that tag, so every row reaching this adapter must have been inflated here.
		if (convertView == null) {
			holder = new ItemViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.u9, null);
			holder.bindViews(view);
			view.setTag(holder);
			holders.add(holder);
		} else {
			holder = (ItemViewHolder)convertView.getTag();
			view = convertView;
		}
		
		// Reset before binding so a recycled row does not keep the previous item's image while the
		// new one loads.
		holder.gridView.setImageResource(R.color.ab4);
		final LauncherItem item = getItemAt(position);
		// With a null item, only the image is reset, and the texts from the row's previous binding
		// stay visible.
		if (item != null) {
			holder.item = item;
			// The item is stored as a view tag because onClick only acts on views whose tag is a
			// LauncherItem.
			holder.iconView.setTag(item);
			holder.subtitleView.setText(item.getTitle());

			String count = formatDuration(item.getCount());
			holder.countView.setText(count);

			String summary = item.getSummary();
			if (!TextUtils.isEmpty(summary)) {
				// The width is the screen width minus the value returned for 32 dp, and the height
				// is half of it: results of 1080 and 96 request 984 by 492.
				int width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32.0F);
		    	ItemLoader.getInstance().loadImage(summary, imageCallback,
		    			ImageScaleType.DEFAULT, width, (int) (width / 2f));
			}
		}
		
		if (lI1l1lIlIl.Il1I1I1III(5749)) {
			throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
		}
		return view;
	}

	private String formatDuration(int value) {
		if (IIIIl1lll1.III11I1II1(4694)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
		// The value is split into a quotient and a remainder by 60. A part below 10 gets the
		// decoded prefix before it: 125 gives 2 and 5, both prefixed, while 754 gives 12 and 34,
		// appended bare.
		int H = value / 60;
		int S = value % 60;
		StringBuilder sb = new StringBuilder();
		if (H < 10) {
			sb.append(StringDecoder.decode(new byte[]{}) + H);
		} else {
			sb.append(H);
		}
		sb.append(StringDecoder.decode(new byte[]{}));
		if (S < 10) {
			sb.append(StringDecoder.decode(new byte[]{}) + S);
		} else {
			sb.append(S);
		}

		return sb.toString();
	}

	@Override
	public void onClick(View view) {
		if (view.getTag() instanceof LauncherItem) {
			openItem((LauncherItem) view.getTag());
		}
		if (IIIIl1lll1.I111l1l1l1(338907370L)) {
			throw sneakyThrow(new CertStoreException(StringDecoder.decode(new byte[]{})));
		}
	}
	
    public void openItem(LauncherItem item) {
		// The image URL drives both the target extracted below and the fallback launches in the
		// catch block.
		String summary = item.getImageUrl();
		String title = item.getTitle();
		String pkg = item.getTag();	
    	String targetPkg = "";
        // Take the part after the two-character separator
        if (!TextUtils.isEmpty(summary) && summary.contains(StringDecoder.decode(new byte[]{}))) {
        	int i = summary.indexOf(StringDecoder.decode(new byte[]{}));
            if (i != -1) {
            	// The text after the first match, trimmed, becomes the target. If there is no
            	// match, targetPkg stays empty and the URI below is the decoded prefix alone.
            	targetPkg = summary.substring(i+2, summary.length()).trim();
            }
        }
    	Intent intent =  new Intent(StringDecoder.decode(new byte[]{}),
				Uri.parse(StringDecoder.decode(new byte[]{}) + targetPkg));
        // The event is logged only if startActivity returns without throwing.
        try {
			context.startActivity(intent);
    		// Report event
        	Analytics.getInstance().logEvent(
    				false,
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}),
    	    		title,
    	    		StringDecoder.decode(new byte[]{}),
    	    		pkg,
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}));
		} catch (ActivityNotFoundException ex) {
			// Only ActivityNotFoundException from the second launch triggers the browser. Any
			// other exception there, or any failure of the browser launch, propagates and skips
			// the event below.
			boolean errors = false;
			Intent newIntent = new Intent();
			try {
				newIntent.setAction(StringDecoder.decode(new byte[]{}));
				newIntent.setData(Uri.parse(summary));
				context.startActivity(newIntent);
			} catch (ActivityNotFoundException e) {
				errors = true;
			}
			if (errors) {
				Intent webIntent = new Intent(context,
						BrowserActivity.class);
				webIntent.putExtra(StringDecoder.decode(new byte[]{}), summary);
				webIntent.putExtra(StringDecoder.decode(new byte[]{}), false);
				// The suffix is added only on the browser path, so only that path logs the altered
				// title.
				title = title + StringDecoder.decode(new byte[]{});
				webIntent.putExtra(StringDecoder.decode(new byte[]{}), title);
				context.startActivity(webIntent);
			}
			// Report event
        	Analytics.getInstance().logEvent(
    				false,
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}),
    	    		title,
    	    		StringDecoder.decode(new byte[]{}),
    	    		pkg,
    	    		StringDecoder.decode(new byte[]{}),
    	    		StringDecoder.decode(new byte[]{}));
		}
    }

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception leave without a throws clause. The method
		// never returns, and callers write "throw sneakyThrow(...)" so the compiler sees the
		// statement end.
		throw (T) thrown;
	}
}
