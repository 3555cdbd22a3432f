/*
 * Holds one thumbnail's image and title views plus the adapter that owns it.
 */
package app.ads.loader2;

import android.widget.ImageView;
import android.widget.TextView;

class ThumbnailViewHolder {
	ImageView imageView;
	TextView titleView;
	final IconAdapter adapter;

	ThumbnailViewHolder(IconAdapter a) {
		adapter = a;
	}
}
