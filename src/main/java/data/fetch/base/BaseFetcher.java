package data.fetch.base;

/**
 * A source of one record: subclasses load it; fetch() hands it out, or null when loading failed.
 */
public abstract class BaseFetcher {

    protected abstract Object load() throws Exception;

    public Object fetch() {
        try {
            return load();
        } catch (Exception e) {
            return null;
        }
    }
}
