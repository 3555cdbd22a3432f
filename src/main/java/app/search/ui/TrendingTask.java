/*
 * Runnable that stores one trending search item in the SearchHistoryStore singleton when it runs.
 * It keeps the TrendingSearchView owner alongside the item.
 */
package app.search.ui;

import app.storage.SearchHistoryStore;
import app.search.trending.TrendingSearchView;

import androidx.loader.content.drawable.I1111IlIlI;

import com.king.business.sdk.search.model.TrendingSearchData;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

/**
 * 搜索热词任务
 */
class TrendingTask implements Runnable {
    /**
     * 持有者
     */
    final TrendingSearchView owner;

    /**
     * 搜索热词内容
     */
    final TrendingSearchData item;

    /**
     * 构造方法
     */
   TrendingTask(TrendingSearchView owner, TrendingSearchData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            if(I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 283577782L)){
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // The save happens only after the check above passes, and a throw there skips it. Any
            // Throwable from either step leaves run() unchanged via sneakyThrow, since
            // Runnable.run cannot declare checked exceptions.
            SearchHistoryStore.getInstance().saveItem(this.item);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不声明受检异常而原样重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
