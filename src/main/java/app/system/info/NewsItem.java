package app.system.info;

import android.os.SystemProperties;

import util.strings.text.StringDecoder;

/**
 * The ROM's version as the system reports it (a system property of the form "name_version"). The
 * default-launcher checks read it to tell newer ROMs, whose home settings screen differs, from older ones.
 * The property's name is one of the hidden strings.
 */
public class NewsItem {
    private static final NewsItem INSTANCE = new NewsItem();

    private NewsItem() {
    }

    public static NewsItem getInstance() {
        return INSTANCE;
    }

    /** The ROM version property, or "" where the system does not set it. */
    public String getRomVersion() {
        return SystemProperties.get(StringDecoder.decode(new byte[]{}), "");
    }

    /** The same version text, read afresh for the rating prompt. */
    public String fetchVersionInfo() {
        return getRomVersion();
    }
}
