/*
 * Holds three private static strings, each produced once by StringDecoder when the class is first
 * initialized.
 */
package weather.location.provider;

import util.strings.text.StringDecoder;

class LocationConstants {
    private static final String firstText = StringDecoder.decode(new byte[]{});
    private static final String secondText = StringDecoder.decode(new byte[]{});
    private static final String thirdText = StringDecoder.decode(new byte[]{});
}
