package app.render.loader;

import app.theme.service.ThemeApplyListener;

/** Hears the theme configuration the loader fetched: its mode, its JSON text and how it is to be applied. */
public abstract class LoadListener {

    public abstract void dispatchEvent(int mode, String json, ThemeApplyListener listener, boolean skipRetry,
            boolean forced, boolean silent);
}
