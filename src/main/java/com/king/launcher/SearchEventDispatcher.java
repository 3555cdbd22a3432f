package com.king.launcher;

import com.king.business.sdk.utils.EventType;

import java.io.InterruptedIOException;

import app.ui.util.SearchReporter;

/** Reports the search bar's events. */
class SearchEventDispatcher {

    void dispatch(EventType type) {
        try {
            SearchReporter.sendSearchEvent(type, false, null);
        } catch (InterruptedIOException e) {
            Thread.currentThread().interrupt();
        }
    }
}
