package com.king.business.sdk.search.model;

import java.util.List;

/** Takes the results of a local app/shortcut query made through {@link SearchCoordinator#query}. */
public interface SearchPayload {
    void onPayload(boolean success, List<ViewCaptureSource> results, Object extra);
}
