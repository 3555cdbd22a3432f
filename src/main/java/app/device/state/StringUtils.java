package app.device.state;

import util.strings.text.StringDecoder;

public final class StringUtils {

    private static final String marker = StringDecoder.decode(new byte[]{});

    private StringUtils() {}

    /** The key as a cache path: every character other than a letter, digit, '.', '_' or '-' becomes '_'. */
    public static String toCachePath(String key) {
        return key == null ? "" : key.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** 截掉标记第一次出现处及其之后的部分 */
    public static String stripSuffix(String str) {
        return str != null && str.contains(StringDecoder.decode(new byte[]{}))
                ? str.substring(0, str.indexOf(StringDecoder.decode(new byte[]{}))) : str;
    }

}
