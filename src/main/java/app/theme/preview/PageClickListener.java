/*
 * Callbacks for taps on a page item, for an icon with its index and for a single view.
 */
package app.theme.preview;

import android.view.View;

public interface PageClickListener {
    void onItemClick(DateViewHolder holder, ImagePair icon, int index);

    void onItemViewClick(DateViewHolder holder, View view);
}
