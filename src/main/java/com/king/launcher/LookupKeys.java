/*
 * Declares nine string constants, each decoded by StringDecoder when the interface is initialized,
 * in addition to the keys inherited from BaseLookupKeys.
 */
package com.king.launcher;

import util.strings.text.StringDecoder;

interface LookupKeys extends BaseLookupKeys {
    String keyOne = StringDecoder.decode(new byte[]{});
    String keyTwo = StringDecoder.decode(new byte[]{});
    String keyThree = StringDecoder.decode(new byte[]{});

    String keyFour = StringDecoder.decode(new byte[]{});
    String keyFive = StringDecoder.decode(new byte[]{});
    String keySix = StringDecoder.decode(new byte[]{});

    String keySeven = StringDecoder.decode(new byte[]{});
    String keyEight = StringDecoder.decode(new byte[]{});
    String keyNine = StringDecoder.decode(new byte[]{});
}
