package com.king.launcher.customitem.view;

/** The drawer search that the search box hands the back key to. */
public interface AllAppsSearcher {
    /** Handles the back key; true when it closed the search. */
    boolean handleBack();
}
