/*
 * Callbacks that RatePromptView registers on its rating bar for item changes, readiness, reset and
 * a completed item list.
 */
package app.lock.pattern;

import java.io.InvalidObjectException;
import java.security.KeyException;
import java.security.cert.CRLException;
import java.util.List;

public interface RatePromptCallback {
    void onItemsChanged(List<RatingItem> list);

    void onReady();

    void onReset();

    void onResultsReceived(List<RatingItem> list) throws InvalidObjectException, IllegalAccessException, KeyException, CRLException;
}
