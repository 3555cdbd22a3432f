/*
 * Filters directory listings to file names that begin with a fixed prefix.
 */
package app.ads.loader2;

import androidx.core.widget.lII1I1I1ll_2;

import java.io.File;
import java.io.FilenameFilter;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

class PrefixFileFilter implements FilenameFilter {
    final CachedTheme owner;
    PrefixFileFilter(CachedTheme shortcutOptions) {
        this.owner = shortcutOptions;
    }
    @Override 
    public boolean accept(File file, String str) {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // The match is case-sensitive and prefix-only, so a name equal to the prefix is accepted
        // too.
        return str.startsWith(StringDecoder.decode(new byte[]{}));
    }
}
