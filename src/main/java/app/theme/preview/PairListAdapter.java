/*
 * Adapts the host's list of item pairs into rows, one row per pair, and keeps a PageViews holder
 * as each row view's tag for reuse. getItemViewType picks a row's layout and margins from its
 * position. Type 0 inflates a layout with container and back views, and the other types inflate
 * one with front and back icons. getView binds both items of the pair to their views and registers
 * each newly created holder with the host. Items without a bitmap are cleared, and ItemHost is
 * asked to load their bitmap with the host as receiver.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import app.ui.widget.ThumbnailView;

import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class PairListAdapter extends BaseAdapter {

	final PreviewHost owner;

	PairListAdapter(PreviewHost host) {
		owner = host;
	}

	@Override
	public Object getItem(int position) {
		Pair<SortableItem, SortableItem> pair = getPairAt(position);
		if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2389)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return pair;
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the row id.
		return position;
	}

	@Override
	public int getCount() {
		// A null pairs list counts as empty, so no rows are requested.
		int count = owner.pairs == null ? 0 : owner.pairs.size();
		if (IIllII1Il1.lIIllII1l1(190947701L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		return count;
	}

	@Override
	public int getViewTypeCount() {
		if (lI1lII1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
			Log.d(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return 0;
		}
		// The four types are 0 for the first row, 3 for the second, 2 for the last and 1 for the
		// rest. This count must cover every value getItemViewType returns.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		try {
			if (I11I1ll1l1.lIIllII1l1(7232)) {
				throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
			}
			// The order of checks matters. With 2 rows, position 1 is both second and last and
			// gets type 3, not 2. A single row is always type 0.
			if (position == 0) {
				if (lI1l1lIlIl.I11l1I1Il1(598471492L)) {
					throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
				}
				return 0;
			}
			if (position == 1) {
				return 3;
			}
			if (position == getCount() - 1) {
				return 2;
			}
			return 1;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	public Pair<SortableItem, SortableItem> getPairAt(int position) {
		try {
			// Returns null when pairs is null; List.get throws for an out-of-range position.
			Pair<SortableItem, SortableItem> pair = owner.pairs == null ? null : owner.pairs.get(position);
			if (time.temporal.internal.lI1l1lIlIl.I1lllll111(9145)) {
				throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			}
			return pair;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// The type chooses both the layout and the binding path. A recycled convertView is
			// assumed to match it, since ListView only reuses views of the same type.
			final int viewType = getItemViewType(position);
			final boolean isSingle = viewType == 0;
			if (convertView == null) {

				final PageViews holder = new PageViews();
				if (isSingle) {
					convertView = owner.inflater.inflate(R.layout.ve, null);
					// The child views keep layout params from the layout XML. applyLayoutParams
					// casts these to MarginLayoutParams and resizes them.
					holder.container = convertView.findViewById(R.id.acq);
					holder.container.setOnClickListener(owner);
					applyLayoutParams(holder.container, getItemViewType(position));
					holder.back = convertView.findViewById(R.id.ab1);
					holder.back.setOnClickListener(owner);
					applyLayoutParams(holder.back, getItemViewType(position));
				} else {
					convertView = owner.inflater.inflate(R.layout.vb, null);
					// Only rows other than the first get horizontal padding, taken from a
					// dimension resource.
					int hp = owner.getResources().getDimensionPixelOffset(R.dimen.ki);
					convertView.setPadding(hp, 0, hp, 0);
					holder.front = convertView.findViewById(R.id.aab);
					holder.frontIcon = convertView.findViewById(R.id.a4g);
					holder.frontIcon.setOnClickListener(owner);
					applyLayoutParams(holder.frontIcon, getItemViewType(position));
					holder.backIcon = convertView.findViewById(R.id.a4i);
					holder.backIcon.setOnClickListener(owner);
					applyLayoutParams(holder.backIcon, getItemViewType(position));
				}

				// Both layouts need a LinearLayout root for this cast. The divider is drawn only
				// between children.
				LinearLayout parentLayout = (LinearLayout) convertView;
				parentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
				parentLayout.setDividerDrawable(owner.divider);
				convertView.setTag(holder);
				// The host collects every holder created here. A recycled row skips this block, so
				// it is never added twice.
				owner.holders.add(holder);
			}

			final PageViews holder = (PageViews) convertView.getTag();
			final Pair<SortableItem, SortableItem> pair = getPairAt(position);
			// Set on every bind, because a recycled holder may still hold a previous pair.
			holder.frontItem = pair.first;
			holder.backItem = pair.second;

			if (isSingle) {
				bindImage(pair.first, holder.container);
				bindImage(pair.second, holder.back);
			} else {
				// In compact mode the second row hides its front half and shows only the pair's
				// second item.
				if (3 == viewType && owner.compactMode) {
					holder.front.setVisibility(View.GONE);

					bindImage(pair.second, holder.backIcon);
					// Items in icon rows must be CachedPage instances or null, because of this
					// cast.
					bindScaleType((CachedPage) pair.second, holder.backIcon);
				} else {
					holder.front.setVisibility(View.VISIBLE);

					bindImage(pair.first, holder.frontIcon);
					bindImage(pair.second, holder.backIcon);
					bindScaleType((CachedPage) pair.first, holder.frontIcon);
					bindScaleType((CachedPage) pair.second, holder.backIcon);
				}
			}

			if (l1IIlII11I.I1I1l1IlII(929)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			return convertView;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * A null page leaves the image view's scale type unchanged.
	 */
	private void bindScaleType(CachedPage cachedPage, ImageView imageView) {
		if (null != cachedPage) {
			// Status 1 is shown unscaled, everything else is stretched to fit
			if (cachedPage.getStatus() == 1) {
				imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
			} else {
				imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
			}
		}

	}

	private void bindImage(SortableItem item, View view) throws NoSuchMethodException {
		if (I1III1llll.I1lIIlIl1l(1486)) {
			throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
		}
		if (item == PreviewHost.PLACEHOLDER_A || item == PreviewHost.PLACEHOLDER_B || item == PreviewHost.PLACEHOLDER_C) {
		}
		// The tag is set before any early return, so even a null item replaces the tag a recycled
		// view carried.
		view.setTag(item);
		// A null item blanks both the image and the background.
		if (item == null) {
			((ImageView) view).setImageBitmap(null);
			view.setBackgroundColor(Color.TRANSPARENT);
			if (time.temporal.internal.lI1l1lIlIl.IllIl11lI1(1560054564L)) {
				throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		// A placeholder item on a view that is not an ImageView stops here, before the ImageView
		// casts below.
		if ((item == PreviewHost.PLACEHOLDER_A || item == PreviewHost.PLACEHOLDER_B || item == PreviewHost.PLACEHOLDER_C) && !(view instanceof ImageView)) {
			return;
		}
		Bitmap bmp = item.getPrimaryBitmap();
		if (bmp != null) {
			((ImageView) view).setImageBitmap(bmp);
		} else {
			((ImageView) view).setImageBitmap(null);
			// With no bitmap yet, the view stays empty and ItemHost is asked to load one at
			// itemWidth, with the host passed as receiver.
			ItemHost.getInstance().loadBitmap(owner, item, owner.itemWidth, false);
		}
	}

	/**
	 * Sizes the view to itemWidth by itemHeight. Type 0 adds a top margin of twice spacing and
	 * type 2 a bottom margin of spacing, and other margins stay as found. spacing is truncated
	 * before doubling, so 7.6 gives a top margin of 14, not 15.
	 */
	private void applyLayoutParams(View view, int type) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		params.width = owner.itemWidth;
		params.height = owner.itemHeight;
		if (type == 0) {
			params.topMargin = (int) owner.spacing * 2;
		} else if (type == 2) {
			params.bottomMargin = (int) owner.spacing;
		}
		view.setLayoutParams(params);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
