/*
 * Accepts a file name when it starts with either of two decoded prefixes; the directory argument
 * is not used.
 */
package app.theme.loader;

import java.io.File;
import java.io.FilenameFilter;

import util.strings.text.StringDecoder;

class PrefixFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File file, String str) {
        return str.startsWith(StringDecoder.decode(new byte[]{}))
                || str.startsWith(StringDecoder.decode(new byte[]{}));
    }
}
