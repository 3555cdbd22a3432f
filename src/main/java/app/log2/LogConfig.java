/*
 * Non-instantiable holder of a single private decoded tag string.
 */
package app.log2;

import util.strings.text.StringDecoder;

public final class LogConfig {
    private LogConfig() {
    }

    private static final String tag = StringDecoder.decode(new byte[]{});
}
