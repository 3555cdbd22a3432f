/*
 * Holds a single private string constant, produced by StringDecoder at class load.
 */
package app.theme.preview;

import util.strings.text.StringDecoder;

public class ConfigConstants {
    private static final String defaultKey = StringDecoder.decode(new byte[]{});
}
