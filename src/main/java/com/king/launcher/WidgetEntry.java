package com.king.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ResolveInfo;

/** A widget offered by the widget picker: its provider and the activity entry that labels it. */
class WidgetEntry {

    final ResolveInfo resolveInfo;
    final AppWidgetProviderInfo widgetInfo;

    WidgetEntry(ResolveInfo resolveInfo, AppWidgetProviderInfo widgetInfo) {
        this.resolveInfo = resolveInfo;
        this.widgetInfo = widgetInfo;
    }
}
