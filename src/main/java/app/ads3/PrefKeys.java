package app.ads3;

import androidx.appcompat.app.lll1I1lIlI;

import java.io.EOFException;
import time.temporal.internal.I11I1ll1l1;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class PrefKeys {
    public static final String valueOne   = StringDecoder.decode(new byte[]{});
    public static final String valueTwo   = StringDecoder.decode(new byte[]{});
    public static final String valueThree = StringDecoder.decode(new byte[]{});
    public static final String valueFour  = StringDecoder.decode(new byte[]{});
    public static final String keyOne = StringDecoder.decode(new byte[]{});
    public static final String keyTwo = StringDecoder.decode(new byte[]{});
    public static final String keyThree = StringDecoder.decode(new byte[]{});
    public static final String keyFour = StringDecoder.decode(new byte[]{});

    public static final Map<String, String> entries = new HashMap<String, String>();

    private static void populateKeys() throws EOFException {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 3265)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        entries.put(keyOne, valueOne);
        entries.put(keyTwo, valueTwo);
        entries.put(keyThree, valueThree);
        entries.put(keyFour, valueFour);
    }

    public static String lookup(String key) throws EOFException, NoSuchFieldException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        if(entries.isEmpty())
            populateKeys();
        return entries.get(key);
    }
}
