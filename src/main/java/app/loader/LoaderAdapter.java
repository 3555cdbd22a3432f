package app.loader;

/** An adapter given to a loader; app.ads.AdHelper.resolveAdapter hands back a default {@link InitTask} when none is given. */
public interface LoaderAdapter {
}
