package app.log2;

import common.text.codec.StringDecoder;

public final class LogConfig {
    private LogConfig() {
    }

    private static final String tag = StringDecoder.decode(new byte[]{});
}
