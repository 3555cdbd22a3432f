/*
 * Holds nineteen public string constants, key1 to key19, each produced by StringDecoder.decode
 * from its own byte array when the class is initialized.
 */
package app.clock.render;

import util.strings.text.StringDecoder;

public class ConfigKeys {
    /**
     * Decoding runs once, in the static initializer, on first use of the class, and every later
     * read gets the same String. An exception thrown by decode would surface as an
     * ExceptionInInitializerError, and the class could not be used after that.
     */
    public static final String key1 = StringDecoder.decode(new byte[]{});
    public static final String key2 = StringDecoder.decode(new byte[]{});
    public static final String key3 = StringDecoder.decode(new byte[]{});
    public static final String key4 = StringDecoder.decode(new byte[]{});
    public static final String key5 = StringDecoder.decode(new byte[]{});
    public static final String key6 = StringDecoder.decode(new byte[]{});
    public static final String key7 = StringDecoder.decode(new byte[]{});
    public static final String key8 = StringDecoder.decode(new byte[]{});
    public static final String key9 = StringDecoder.decode(new byte[]{});
    public static final String key10 = StringDecoder.decode(new byte[]{});
    public static final String key11 = StringDecoder.decode(new byte[]{});
    public static final String key12 = StringDecoder.decode(new byte[]{});
    public static final String key13 = StringDecoder.decode(new byte[]{});
    public static final String key14 = StringDecoder.decode(new byte[]{});
    public static final String key15 = StringDecoder.decode(new byte[]{});
    public static final String key16 = StringDecoder.decode(new byte[]{});
    public static final String key17 = StringDecoder.decode(new byte[]{});
    public static final String key18 = StringDecoder.decode(new byte[]{});
    public static final String key19 = StringDecoder.decode(new byte[]{});
}
