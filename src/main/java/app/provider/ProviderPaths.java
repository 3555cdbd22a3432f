/*
 * Declares three path segment constants, each decoded once when the interface is initialised.
 */
package app.provider;

import util.strings.text.StringDecoder;

public interface ProviderPaths {
    String PATH_FIRST = StringDecoder.decode(new byte[]{});
    String PATH_SECOND = StringDecoder.decode(new byte[]{});
    String PATH_THIRD = StringDecoder.decode(new byte[]{});
}
