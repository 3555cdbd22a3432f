/*
 * A CacheResult of SearchState whose validity depends only on whether it holds data, once the
 * guard check passes.
 */
package app.ads.loader2;

import app.feed.ui2.SearchState;

import androidx.core.widget.lIIlI1ll1I;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import lombok.SneakyThrows;

public class FallbackLoader extends CacheResult<SearchState> {
    private int maxRetries = 2;

    @Override
    @SneakyThrows
    public boolean isValid() {
        if (lIIlI1ll1I.IlIIllIlIl(162316984L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Validity is delegated wholly to the inherited hasData.
        return hasData();
    }
}
