/*
 * Declares how ad unit and app IDs are supplied, plus seven string constants whose values
 * StringDecoder produces when the interface is first loaded.
 */
package app.ads;

import util.strings.text.StringDecoder;

/**
 * Interface for ad configuration info
 */
public interface AdInfo {
    String keyOne = StringDecoder.decode(new byte[]{});
    String keyTwo = StringDecoder.decode(new byte[]{});
    String keyThree = StringDecoder.decode(new byte[]{});
    String keyFour = StringDecoder.decode(new byte[]{});
    String keyFive = StringDecoder.decode(new byte[]{});
    String keySix = StringDecoder.decode(new byte[]{});
    String keySeven = StringDecoder.decode(new byte[]{});

    String getAdUnitId();

    String getAppId();
}
