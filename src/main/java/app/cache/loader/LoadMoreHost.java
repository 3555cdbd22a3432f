package app.cache.loader;

import com.king.launcher.Updatable;

/** What a {@link LoadMoreRunner} works for: the target it brings up to date. */
class LoadMoreHost {
    Updatable target;
}
