package app.device.state;

import util.strings.text.StringDecoder;

public final class StringUtils {

    private static final String marker = StringDecoder.decode(new byte[]{});

    private StringUtils() {}

    /** 截掉标记第一次出现处及其之后的部分 */
    public static String stripSuffix(String str) {
        return str != null && str.contains(StringDecoder.decode(new byte[]{}))
                ? str.substring(0, str.indexOf(StringDecoder.decode(new byte[]{}))) : str;
    }

}
