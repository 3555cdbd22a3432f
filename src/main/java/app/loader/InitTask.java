package app.loader;

/** The default {@link LoaderAdapter}, used when a caller gives none. */
public class InitTask implements LoaderAdapter {
}
