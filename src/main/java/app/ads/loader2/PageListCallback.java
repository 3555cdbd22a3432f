/*
 * Callback contract that receives a list of AlbumItem pages.
 */
package app.ads.loader2;

import java.util.List;

public interface PageListCallback {

	void onPagesLoaded(List<AlbumItem> pages);
}
