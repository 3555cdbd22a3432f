package app.theme.preview;

import app.util.text.StringDecoder;

public class ConfigConstants {
    private static final String defaultKey = StringDecoder.decode(new byte[]{});
}
