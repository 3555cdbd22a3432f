/*
 * Holds the single UriSourceAltProvider, built when this holder class is first initialized.
 */
package app.startup.provider;

final class SourceHolder {

    static final UriSourceAltProvider instance = new UriSourceAltProvider();

    private SourceHolder() {}
}
