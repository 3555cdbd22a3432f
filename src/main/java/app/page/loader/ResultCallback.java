package app.page.loader;

import java.util.List;

/** Told by {@link PageLoader} of a page's entries, or of why they could not be had. */
public interface ResultCallback {

    void onLoaded(List items);

    void onFailed(String message);
}
