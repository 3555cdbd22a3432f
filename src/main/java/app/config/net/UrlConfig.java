package app.config.net;

import util.strings.text.StringDecoder;

/** The weather server's address for UrlBuilder (a hidden string). */
public class UrlConfig {
    public static final String HOST = StringDecoder.decode(new byte[]{});
}
