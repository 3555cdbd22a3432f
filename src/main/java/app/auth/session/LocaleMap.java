package app.auth.session;

import java.util.HashMap;

/**
 * The locales the service answers for (locale code "language_country" to the region argument
 * of the request). The entries were hidden strings in the original and did not survive; with
 * none, {@link UrlHelper#buildUrl()} finds no locale and builds no url.
 */
class LocaleMap extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    LocaleMap() {
    }
}
