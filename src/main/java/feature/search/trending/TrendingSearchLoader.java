/*
 * Starts trending search loads through the shared SearchRequest, both from run and from
 * loadTrending, and relays the results to a LoadCallback. The PeriodicTask base receives 0 and
 * 1000*60*20 = 1,200,000 ms, which is twenty minutes. Successes reach the callback through
 * TrendingResultNotifier on the main handler, while errors call it directly from onError.
 */
package feature.search.trending;

import android.content.Context;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1IIlII11I;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.business.sdk.search.model.SearchImagePreloader;
import com.king.business.sdk.search.model.SearchListener;
import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.sdk.control.LoadCallback;
import app.sdk.control.PeriodicTask;

public class TrendingSearchLoader<T> extends PeriodicTask implements SearchListener {

    /**
     * May be null; every delivery path checks it at call time, not when the load starts.
     */
    LoadCallback<T> callback;

    public TrendingSearchLoader(Context context, LoadCallback<T> ip) {
        super(0L, 1000L * 60 * 20);
        this.callback = ip;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (I11IIlIll1.I1lIIlIl1l(796969051L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        SearchRequest.getInstance().load(true, this);
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2651)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(List<TrendingSearchData> banner, List<TrendingSearchData> list, boolean loadFromCache, boolean end, long pageNumber, long pageTotal) {
        // Only the first banner entry is examined, and images are preloaded only for types 2 and
        // 4; banner must be non-null.
        if (!banner.isEmpty()) {
            TrendingSearchData bean = banner.get(0);
            if (bean.getType() == 2 || bean.getType() == 4) {
                SearchImagePreloader.getInstance().preloadImages(bean);
            }
        }
        // Only list and end are forwarded; loadFromCache, the page counts and the banner list stop
        // here.
        MainHandler.post(0, new TrendingResultNotifier(this, end, list));
    }


    @Override
    @SneakyThrows
    public void onError(int httpCode) {
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        if (this.callback != null) {
            this.callback.onFailure(httpCode);
        }
    }

    @Override
    public void loadTrending(boolean isRefresh) {
        // Unlike run, which always passes true, this takes the refresh flag from the caller, and
        // it sets the shared request's end flag first.
        SearchRequest.getInstance().setEnd(true);
        SearchRequest.getInstance().load(isRefresh, this);
    }
}
