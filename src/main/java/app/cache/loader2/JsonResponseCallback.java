/*
 * Handles a failed JSON request. It looks up any cached result for cacheKey and reports failure
 * code 0 with that value to the listener. It then reports and logs the error and passes it to the
 * loader's handleError. Under the FALLBACK policy, with nothing cached and a listener present, it
 * also delivers the loader's default result as a success.
 */
package app.cache.loader2;

import app.stats.AdHelper;

import app.system.packages.Logger;

import app.log2.AppLog;

import java.util.Map;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;

import app.net.dispatch.RetryException;

import org.json.JSONObject;

class JsonResponseCallback implements ImageRequestListener {

    final String requestName;
    final String cacheKey;
    final JsonCallback2 listener;
    final JSONObject requestData;
    final Map params;
    final CachePolicy policy;
    final RemoteRequestBase loader;

    JsonResponseCallback(RemoteRequestBase loader, String requestName, String cacheKey, JsonCallback2 listener, JSONObject requestData, Map params, CachePolicy policy) {
        this.loader = loader;
        this.requestName = requestName;
        this.cacheKey = cacheKey;
        this.listener = listener;
        this.requestData = requestData;
        this.params = params;
        this.policy = policy;
    }

    @Override
    public void onError(RetryException baseInfo) {
        Logger.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.requestName + StringDecoder.decode(new byte[]{}) + baseInfo.toString());
        // The lookup comes before the failure call so the listener receives any stale cached data
        // along with the failure; it may be null.
        CacheResult t = this.loader.cache.get(this.cacheKey);
        if (this.listener != null) {
            this.listener.onFailure(this.requestData, 0, t);
        }
        // The request params are turned into a query string for the report.
        AdHelper.report(0, AdHelper.resolveCode(0, (baseInfo == null) ? "" : baseInfo.getMessage()), this.requestName, AdHelper.buildQuery(this.params));
        AppLog.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), baseInfo);
        this.loader.handleError(baseInfo);
        // One request can reach the listener twice: with FALLBACK, an empty cache and a default
        // available, it gets onFailure(requestData, 0, null) and then onSuccess(requestData,
        // default).
        if (this.policy == CachePolicy.FALLBACK && t == null && this.listener != null) {
            t = this.loader.loadDefault();
            if (t != null) {
                this.listener.onSuccess(this.requestData, t);
            }
        }
    }

}
