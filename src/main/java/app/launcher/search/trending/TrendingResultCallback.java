/*
 * Receives trending-search results through the SDK SearchListener. Successful results are bundled
 * with their flags into a TrendingResultTask posted to the main thread, while errors update the
 * host TrendingSearchView directly.
 */
package app.launcher.search.trending;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchListener;
import com.king.business.sdk.utils.MainThreadUtils;

import java.io.InvalidObjectException;
import java.util.List;

import util.strings.text.StringDecoder;

class TrendingResultCallback implements SearchListener {
    final TrendingSearchView host;
    /**
     * Holds the constructor's from_button value and decides how onError reacts.
     */
    final boolean flag;

    TrendingResultCallback(TrendingSearchView owner, boolean from_button) {
        this.host = owner;
        this.flag = from_button;
    }

    @Override // com.king.business.sdk.search.model.SearchListener
    public void onSuccess(List<TrendingSearchData> searches, List<TrendingSearchData> extraSearches, final boolean ads_display,
            final boolean fromCache, final long ssp_cost, final long ctr_model) {
        try {
            // onSuccess itself changes no view state; all handling of the lists and flags happens
            // in the posted TrendingResultTask.
            MainThreadUtils.postToMain(new TrendingResultTask(this, fromCache, ads_display, ssp_cost, ctr_model, extraSearches, searches));
            if (III111llIl_2.lIIllII1l1(682675039L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // com.king.business.sdk.search.model.SearchListener
    public void onError(int error_code) {
        // Button-started requests only clear pendingFocusCheck and show nothing; other requests
        // set pendingFocusCheck and display the ERROR state with no item.
        if (flag) {
            host.pendingFocusCheck = false;
        } else {
            host.pendingFocusCheck = true;
            host.displayItem(null, StateConstants.ERROR);
        }
        if (l111I11ll1.III11I1II1(526547564L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
