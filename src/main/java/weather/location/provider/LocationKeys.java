/*
 * Exposes two public static string constants, each produced by StringDecoder once when the class
 * initializes.
 */
package weather.location.provider;

import util.strings.text.StringDecoder;

class LocationKeys {
    public static final String firstKey = StringDecoder.decode(new byte[]{});
    public static final String secondKey = StringDecoder.decode(new byte[]{});
}
