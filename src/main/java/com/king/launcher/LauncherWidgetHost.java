/*
 * Hosts app widgets for the launcher. Each widget view is built as an OrientationWidgetHostView,
 * and the refreshed provider list is pushed to the current activity when providers change.
 */
package com.king.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/**
 * {@link AppWidgetHost} that creates {@link OrientationWidgetHostView} instances.
 */
public class LauncherWidgetHost extends AppWidgetHost {
    /**
     * Only the application context and hostId reach AppWidgetHost; the launcher reference itself
     * is not stored.
     */
    public LauncherWidgetHost(final LauncherActivity launcher, final int hostId) {
        super(launcher.getApplicationContext(), hostId);
    }

    @Override
    protected AppWidgetHostView onCreateView(final Context context, final int appWidgetId,
                                             final AppWidgetProviderInfo appWidget) {
        return new OrientationWidgetHostView(context.getApplicationContext());
    }

    @Override
    public void stopListening() {
        super.stopListening();
        // After listening stops, clearViews empties AppWidgetHost's list of the views it created.
        clearViews();
    }

    @Override
    protected void onProvidersChanged() {
        LauncherActivity activity = null;
        if (DesktopManager.requireInstance() != null) activity =
                DesktopManager.requireInstance().getActivity();
        // Provider changes arriving while there is no DesktopManager instance or no activity are
        // dropped, not queued.
        if (activity == null) {
            return;
        }
        activity.updateWidgetProviders(HostContainer.getWidgetProviders(activity));
    }
}
