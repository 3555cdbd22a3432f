package com.king.launcher.customitem;

import android.net.Uri;

/** Helpers for the app drawer's search promotions: link decoration and report values. */
public final class AllAppsAdDelegate {
    /** The source reported for promotion data shown in the app drawer. */
    public static final String REPORT_SOURCE = "all_apps";
    private static final String SOURCE_PARAM = "source";

    private AllAppsAdDelegate() {
    }

    /** A web link with the source it was opened from added; other text unchanged. */
    public static String decorateWithSource(String link, String source) {
        if (link == null || source == null) {
            return link;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return link;
        }
        return uri.buildUpon().appendQueryParameter(SOURCE_PARAM, source).build().toString();
    }

    /** The value reported for a promoted word: the word and whether it is highlighted. */
    public static String formatReportValue(String title, boolean highlighted) {
        return (title == null ? "" : title) + "|" + (highlighted ? 1 : 0);
    }
}
