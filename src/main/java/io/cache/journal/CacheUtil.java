package io.cache.journal;

import java.nio.charset.Charset;

/** What the journal's files share: the charset its lines are written in. */
final class CacheUtil {

    static final Charset charset = Charset.forName("US-ASCII");

    private CacheUtil() {
    }
}
