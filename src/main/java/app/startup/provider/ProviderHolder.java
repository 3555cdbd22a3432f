/*
 * Holds the single UriSourceProvider, built when this holder class is first initialized.
 */
package app.startup.provider;

final class ProviderHolder {

    static final UriSourceProvider instance = new UriSourceProvider();

    private ProviderHolder() {}
}
