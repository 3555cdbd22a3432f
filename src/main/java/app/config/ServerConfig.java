package app.config;

import util.strings.text.StringDecoder;

/**
 * The session server's address that SyncManager builds its request address on (a hidden string, like the other
 * server addresses: requests to it take their failure path).
 */
public final class ServerConfig {

    public static final String BASE_URL = StringDecoder.decode(new byte[]{});

    private ServerConfig() {
    }
}
