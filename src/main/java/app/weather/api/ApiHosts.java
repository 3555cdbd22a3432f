package app.weather.api;

import util.strings.text.StringDecoder;

/** The weather server's address (a hidden string). */
public class ApiHosts {
    public static final String BASE_HOST = StringDecoder.decode(new byte[]{});
}
