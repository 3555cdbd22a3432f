/*
 * Search listener for a SearchView that moves trending results onto the main thread. onSuccess
 * packs both result lists, the two flags and the two long values into a TrendingResultTask posted
 * through MainThreadUtils. onError does not use its error code. Throwables raised inside either
 * method are rethrown unchecked by sneakyThrow.
 */
package app.search.ui;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchListener;
import com.king.business.sdk.utils.MainThreadUtils;

import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.util.List;

import util.strings.text.StringDecoder;

class TrendingResultHandler
        implements SearchListener {
    final SearchView owner;

    TrendingResultHandler(SearchView searchView) {
        this.owner = searchView;
    }

    @Override
    public void onSuccess(List<TrendingSearchData> list, List<TrendingSearchData> list2, boolean isEntry, boolean flag2, long j, long j2) {
        try {
            if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // All six arguments are handed over in the order received; the task, not this handler,
            // decides what they mean.
            MainThreadUtils.postToMain(new TrendingResultTask(this, list, list2, isEntry, flag2, j, j2));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The error code is not used, and apart from the two guarded throws nothing happens on
     * failure.
     */
    @Override
    public void onError(int code) {
        try {
            if (III1l1Il11.I111l1l1l1(597456446L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            if (IlIIll1II1.lIIllII1l1(239144820L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
