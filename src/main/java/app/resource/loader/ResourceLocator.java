package app.resource.loader;

/**
 * Where an {@link AssetResource} comes from: the url it was asked for under.
 */
public class ResourceLocator {

    private final String url;

    public ResourceLocator(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }
}
