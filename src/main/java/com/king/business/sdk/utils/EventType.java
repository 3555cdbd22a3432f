package com.king.business.sdk.utils;

import java.util.Locale;

/** Where a search was started from: search bar gestures, hot words, history, cards, suggestions, shortcuts. */
public enum EventType {
    DEFAULT_STATE,
    ENABLED,
    DISABLED,
    ENABLED_STATE,
    BAR_CLICK,
    ICON_CLICK,
    SEARCH_BUTTON,
    SWIPE,
    SWIPE_UP,
    SWIPE_DOWN,
    HOT_WORD,
    HISTORY,
    SUGGESTION,
    SHORTCUT,
    SHORTCUT_EVENT,
    CARD,
    CARD_LIST,
    SEARCH,
    SEARCH_HISTORY,
    SEARCH_TRENDING,
    SEARCH_HOT,
    SEARCH_RECENT,
    SEARCH_BANNER;

    /** The report label of a trigger; empty for none. */
    public static String getLabel(EventType type) {
        return type == null ? "" : type.name().toLowerCase(Locale.US);
    }

    /** The report name of the search source. */
    public static String getName(EventType type) {
        return getLabel(type);
    }

    /** The source name a trending-search click is reported under. */
    public static String fromSource(EventType type) {
        return getLabel(type);
    }
}
