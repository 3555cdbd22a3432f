package app.ads.loader2;

import app.feed.ui2.SearchState;

import androidx.core.widget.lIIlI1ll1I;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

public class FallbackLoader extends CacheResult<SearchState> {
    private int maxRetries = 2;

    @Override
    public boolean isReady() throws InvalidAlgorithmParameterException {
        if (lIIlI1ll1I.IlIIllIlIl(162316984L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return hasData();
    }
}
