/*
 * Starts an asynchronous shortcut query and returns at once. It builds a SearchRequest from the
 * query text and hands it to the shared SearchExecutor. A QueryResultCallback carries the start
 * time, the payload and the caller's object along the result path.
 */
package app.search.shortcut;

import app.query.engine.SearchExecutor;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.king.business.sdk.search.model.ResultHandler;
import com.king.business.sdk.search.model.SearchPayload;
import com.king.business.sdk.search.model.SearchRequest;

import java.io.ObjectStreamException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class QueryHandler implements ResultHandler {

    @Override
    public boolean handle(String query, SearchPayload request, Object callback) throws ObjectStreamException, CertificateException {
        if (I1lllI1l1l.I1lIIlIl1l(552998933L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // Without a payload there is nowhere to deliver results, so no query is started and false
        // is returned.
        if (request == null) {
            if (I11I1I1lI1.III11I1II1(216004611L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        // Captured before dispatch so that the result task can measure how long the whole query
        // took.
        long startTime = System.currentTimeMillis();
        SearchRequest req =
                SearchRequest.create(query, 0x10000, 2);

        SearchExecutor.getInstance().execute(
                req,
                new QueryResultCallback(
                        QueryHandler.this, startTime, request, callback)
        );

        return true;
    }
}
