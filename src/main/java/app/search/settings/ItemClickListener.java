/*
 * Handles a tap on one search-engine row: when the row's getPages value differs from the owner
 * activity's selectedIndex, it becomes the new selection, the activity redraws its selection
 * state, and, if the ad SDK flag is on, the new index is logged.
 */
package app.search.settings;

import app.ads.AdLog;

import ads.nativecore.SdkManager;

import android.view.View;

import androidx.arch.core.internal.l11IIl1l11;

import com.king.business.sdk.search.model.SearchEntry;

import util.strings.text.StringDecoder;

class ItemClickListener implements View.OnClickListener {
    final SearchEngineSettingsActivity owner;
    final SearchEntry item;

    ItemClickListener(SearchEngineSettingsActivity owner, SearchEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Tapping the row that is already selected does nothing, so no refresh or log repeats.
        if (item.getPages() != owner.selectedIndex) {
            owner.selectedIndex = item.getPages();
            owner.refreshSelection();
            if (SdkManager.enabled) {
                AdLog.log(false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(owner.selectedIndex)
                );
            }
        }
        if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 350438043L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }
}
