/*
 * Runnable that resolves a query and language to a URL through SearchWebContainer.resolveUrl, then
 * posts a QueryResultTask carrying that URL through MainHandler. Any throwable from the resolution
 * or the post is rethrown unchecked.
 */
package app.search.ui;

import androidx.appcompat.app.lll11IllI1;

import com.sys.launcher.utils.MainHandler;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class QueryTask
        implements Runnable {
    final String query;
    final SearchWebContainer repository;
    final String language;

    QueryTask(SearchWebContainer repository, String queryStr, String currentLanguage) {
        this.repository = repository;
        query = queryStr;
        language = currentLanguage;
    }

    @Override
    public void run() {
        try {
            if (lll11IllI1.ll1lI1I1l1(721253728L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            String resolvedUrl = repository.resolveUrl(query, language);
            // The URL goes on through MainHandler.post with a first argument of 0, so whoever
            // called run never receives the URL directly.
            MainHandler.post(0, new QueryResultTask(this, resolvedUrl));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
