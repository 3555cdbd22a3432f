/*
 * Two-outcome callback for JSON results paired with a CacheResult; onError also gets an int source
 * and may throw CertStoreException.
 */
package app.feed.ui2;

import java.security.cert.CertStoreException;

import app.cache.loader2.CacheResult;

import org.json.JSONObject;

 public interface JsonCallback {
     void onError(JSONObject jObject, int source, CacheResult entry) throws CertStoreException;
     void onSuccess(JSONObject jObject, CacheResult entry);
}
