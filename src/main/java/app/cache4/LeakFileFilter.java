/*
 * Filters directory entries for a CacheLoader owner, accepting a name only when it ends with a
 * string produced by StringDecoder; any exception raised on the way is rethrown unchecked.
 */
package app.cache4;

import androidx.collection.util.core.lIlIllIllI;

import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class LeakFileFilter implements FilenameFilter {
    /**
     * Stored at construction; accept never reads it.
     */
    final CacheLoader owner;

    LeakFileFilter(CacheLoader canaryemulate) {
        this.owner = canaryemulate;
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File dir, String name)
    {
        try {
            boolean n;
            // The dir argument plays no part, so only the tail of name decides the result.
            n = name.endsWith(StringDecoder.decode(new byte[]{}));
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 757223389L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return n;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
