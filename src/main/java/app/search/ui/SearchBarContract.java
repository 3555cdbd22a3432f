package app.search.ui;

import android.graphics.drawable.Drawable;

import app.ui.util.TouchHandler;

import java.net.NoRouteToHostException;

/** What the home search bar offers its host besides the trending words: touch events, text colour, search icon. */
public interface SearchBarContract extends TrendingSearchApi {
    void setEventListener(TouchHandler listener);

    void setTextColor(int color) throws ReflectiveOperationException;

    void setSearchIcon(Drawable icon) throws NoRouteToHostException;
}
