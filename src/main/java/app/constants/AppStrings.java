/*
 * Holds six public string constants, each produced by StringDecoder when the class is initialized.
 */
package app.constants;

import util.strings.text.StringDecoder;

public class AppStrings {
    /**
     * Being static final, each decode runs once at class initialization and not on every access.
     */
    public static final String stringOne = StringDecoder.decode(new byte[]{});
    public static final String stringTwo = StringDecoder.decode(new byte[]{});
    public static final String stringThree = StringDecoder.decode(new byte[]{});
    public static final String stringFour = StringDecoder.decode(new byte[]{});
    public static final String stringFive = StringDecoder.decode(new byte[]{});
    public static final String stringSix = StringDecoder.decode(new byte[]{});
}
