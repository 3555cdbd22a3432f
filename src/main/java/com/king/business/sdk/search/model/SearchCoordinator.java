package com.king.business.sdk.search.model;

/**
 * Joins the search UI with the host app: the {@link ResultHandler} answers local queries, the
 * {@link SearchListener2} serves recent-app events and search lifecycle.
 */
public class SearchCoordinator {
    private static volatile SearchCoordinator instance;

    private ResultHandler handler;
    private SearchListener2 listener;

    public static SearchCoordinator getInstance() {
        if (instance == null) {
            synchronized (SearchCoordinator.class) {
                if (instance == null) {
                    instance = new SearchCoordinator();
                }
            }
        }
        return instance;
    }

    public void setHandler(ResultHandler handler) {
        this.handler = handler;
    }

    public void setListener(SearchListener2 listener) {
        this.listener = listener;
    }

    public boolean hasListener() {
        return listener != null;
    }

    public ResultHandler getDataSource() {
        return handler;
    }

    public boolean query(String query, SearchPayload payload, Object arg) {
        if (handler == null) {
            return false;
        }
        try {
            return handler.handle(query, payload, arg);
        } catch (Exception e) {
            return false;
        }
    }

    /** Asks the host for data of the given kind (15: recent apps); the callback gets an empty answer without a host. */
    public boolean dispatchEvent(int status, RecentAppSearchCallback callback, Object data) {
        if (listener != null) {
            // the host's listener answers the callback itself, now or later
            return listener.onPayload(status, callback, data);
        }
        if (callback != null) {
            callback.onRecentAppSearchComplete(false, null, 0, 0);
        }
        return false;
    }

    public void notifyListener(SearchLoadable loadable) {
        if (listener != null) {
            try {
                listener.onBegin(loadable);
            } catch (Exception ignored) {
            }
        }
    }

    public void notifyResult(SearchLoadable loadable) {
        if (listener != null) {
            try {
                listener.onEnd(loadable);
            } catch (Exception ignored) {
            }
        }
    }
}
