/*
 * Handles the keyboard action key on the search input. It takes the typed text, or the hint when
 * the box is empty, records it in history and starts a search on the owning SearchView. A hint
 * that differs from the default search hint switches the button to "go" and looks up a title in
 * the active view's trending data. The default hint switches the button to cancel, and nothing is
 * searched. Any throwable is rethrown unchanged.
 */
package app.search.ui;

import app.ui.dialog.SearchUtils;

import ads.nativecore.SdkManager;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.loader.content.drawable.LoaderDrawableCheckG;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.EventType;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

/**
 * Editor action handler
 */
class EditorActionHandler implements TextView.OnEditorActionListener {
    final SearchView owner;
    
    EditorActionHandler(SearchView owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            String query = owner.views.searchInput.getText().toString().trim();
            // The title stays empty unless the hint path finds trending data for the query.
            String title = "";
            if (TextUtils.isEmpty(query)) {
                query = owner.views.searchInput.getHint().toString().trim();
                // The default hint is a placeholder rather than a keyword, so it is never
                // searched.
                if (!query.equals(SearchUtils.getSearchHint())) {
                    owner.setSearchBtnTextGo();
                    TrendingSearchApi api = SdkManager.getInstance().getNavigator().getActiveView();
                    if (api != null) {
                        TrendingSearchData trendingSearchData = api.getTrendingSearchData(query);
                        if (null != trendingSearchData) {
                            title = trendingSearchData.getTitle();
                        }
                    }
                } else {
                    owner.setSearchBtnTextCancel();
                    // Null makes the emptiness check below return early, so the action is consumed
                    // without a search.
                    query = null;
                }
            }

            if (TextUtils.isEmpty(query)) {
                // Returning true reports the action as handled even though no search runs.
                return true;
            }
            
            // IME sends different actions based on keyboard, handle each case
            if (actionId == EditorInfo.IME_ACTION_SEND || 
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // History is added before the search starts, on every accepted action.
                owner.addHistory(query);
                // A search is suggested only when the hint was not changed and the source is a hot
                // word or history. For example, a history pick with hintChanged false goes
                // SUGGESTED, while any query after a hint change goes INPUT.
                if (!owner.hintChanged && (owner.searchSource == EventType.HOT_WORD 
                        || owner.searchSource == EventType.HISTORY)) {
                    // search a suggested keyword
                    owner.startSearch(title, query, SearchResultInfo.SUGGESTED);
                } else {
                    // search input keyword 
                    owner.startSearch(title, query, SearchResultInfo.INPUT);
                }
                
                if (LoaderDrawableCheckG.isTaggedWithSeed(StringDecoder.decode(new byte[]{}), 174853728L)) {
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            // Other action IDs, and key events other than Enter pressed down, are not consumed, so
            // default handling continues.
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The return
        // type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
