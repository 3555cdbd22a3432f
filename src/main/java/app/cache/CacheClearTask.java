/*
 * Runnable that empties the BitmapStore held in its package-visible cache field. That field must
 * be set before run is called.
 */
package app.cache;

import androidx.core.widget.lIIIllIlll;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class CacheClearTask implements Runnable {
    BitmapStore cache;

    @Override
    public void run() {
        this.cache.clearCache();
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }
}
