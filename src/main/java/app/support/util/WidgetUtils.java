package app.support.util;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

/** View and app widget helpers shared by the home screen's views. */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** Sets the view's background; a null view is left alone. */
    public static void setBackgroundSafe(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /** Shows the given (animated) drawable as the view's background. */
    public static void attach(View view, Drawable drawable) {
        setBackgroundSafe(view, drawable);
    }

    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /** The same for a view of the GL toolkit (app.ui.dialog2.DialogLayoutListener). */
    public static void removeLayoutListener(com.sys.gl.view.GLView view,
            com.sys.gl.view.GLViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static Bitmap createBitmap(DisplayMetrics metrics, int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(metrics, Math.max(1, width), Math.max(1, height), config);
    }

    /** The padding the system gives the widget of the given provider. */
    public static Rect getDefaultWidgetPadding(Context context, ComponentName provider, Rect padding) {
        return AppWidgetHostView.getDefaultPaddingForWidget(context, provider, padding);
    }

    /** The activity the system uses for global search, or null. */
    public static ComponentName getSearchActivity(SearchManager searchManager) {
        return searchManager == null ? null : searchManager.getGlobalSearchActivity();
    }

    /** Binds the widget id to the provider when the launcher may; tells whether it did. */
    public static boolean bindWidgetId(AppWidgetManager manager, int appWidgetId, ComponentName provider) {
        return manager != null && manager.bindAppWidgetIdIfAllowed(appWidgetId, provider);
    }

    /** Tells the widget the size range it is shown in. */
    public static void updateWidgetSize(AppWidgetHostView widget, Bundle options,
                                        int minWidth, int minHeight, int maxWidth, int maxHeight) {
        if (widget != null) {
            widget.updateAppWidgetSize(options, minWidth, minHeight, maxWidth, maxHeight);
        }
    }
}
