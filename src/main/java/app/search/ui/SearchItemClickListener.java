/*
 * Click handler for a keyword tag in the search results. It logs the click when the SDK is
 * enabled, then reads the AppSearchTag stored on the clicked view. If the owner's page and its
 * search controller both exist, it starts the hide animation and searches the tag's keyword with
 * the tag source. Finally it marks the page as acted on by the user.
 */
package app.search.ui;

import app.ads.AdLog;

import ads.nativecore.SdkManager;

import android.view.View;

import com.king.business.sdk.search.model.AppSearchTag;

import util.strings.text.StringDecoder;

class SearchItemClickListener implements View.OnClickListener {
    final KeywordAdapter owner;

    SearchItemClickListener(KeywordAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (SdkManager.enabled) {
            AdLog.log(false,
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}), 
                StringDecoder.decode(new byte[]{}));
        }
        // The clicked view's plain tag must be an AppSearchTag, or this cast fails.
        AppSearchTag tag = (AppSearchTag) view.getTag();

        // The page and the controller are checked first, and the controller is then cast to
        // SearchView, so it must be one for the hide animation to start.
        if (owner.pageContainer.getPage() != null && owner.pageContainer.getPage().getSearchController() != null) {
            ((SearchView)owner.pageContainer.getPage().getSearchController()).startHideAnimation(false);
            // The hide animation has already been started before the search for the keyword
            // begins.
            owner.pageContainer.getPage().getSearchController().search(tag.keyword, SearchResultInfo.SOURCE_TAG);
        }
        ((SearchResultsView)owner.pageContainer.getPage()).setUserAction(true);
    }
}
