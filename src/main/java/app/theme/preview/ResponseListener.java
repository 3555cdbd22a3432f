/*
 * Callback that receives an AdItem and may fail with UnknownServiceException.
 */
package app.theme.preview;

import ads.nativecore.AdItem;

import java.net.UnknownServiceException;

public interface ResponseListener {
    void onResponse(AdItem adItem) throws UnknownServiceException;
}
