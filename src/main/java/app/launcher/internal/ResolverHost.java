package app.launcher.internal;

import org.apache.http.HttpResponse;

/** What {@link RedirectResolveTask} follows a link's redirects with, and where the final address goes. */
public interface ResolverHost {

    /** Requests {@code url} without following redirects; null when the request fails. */
    HttpResponse request(String url);

    /** The address the redirects ended at (on the main thread). */
    void onResolved(String url);
}
