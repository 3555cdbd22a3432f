package app.render.scene;

import android.content.Context;

import com.lorledex.parser.lib.Theme3DSdk;
import com.lorledex.parser.lib.element.ElementEffectCore;
import com.lorledex.parser.lib.element.ElementWallpaper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a 3D theme for {@link ModelLoader} through the theme parser ({@link Theme3DSdk}): the theme's info file,
 * then the theme itself (its wallpaper and effect elements), from the theme folder the loader is given.
 */
public class ThemeReader {
    private final Theme3DSdk sdk;

    public ThemeReader(Context context, Theme3DSdk.IResourceCallBack callBack) {
        sdk = new Theme3DSdk(context, callBack);
    }

    /** A reader whose theme images and paths come from {@link AppConfigStore}. */
    public ThemeReader(Context context) {
        sdk = new Theme3DSdk(context, new ResourceCallbackAdapter(this));
    }

    /** The reader the loader was given. */
    static ThemeReader of(ModelLoader loader) {
        return (ThemeReader) loader.reader;
    }

    /** Reads the theme's info file {@code fileName} (JSON); an empty info when it is missing or unreadable. */
    public ModelLoader.ThemeInfo readInfo(String fileName) {
        String text = sdk.getProxy().getResources().readText(fileName);
        JSONObject json = null;
        if (text != null && !text.isEmpty()) {
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                json = null;
            }
        }
        return new ModelLoader.ThemeInfo(json);
    }

    /** Loads the theme found under {@code source}; the built-in theme when there is none. */
    public boolean load(String source) {
        if (source != null) {
            sdk.getProxy().getResources().setBasePath(source);
        }
        return sdk.initialize(source == null);
    }

    public ElementWallpaper getWallpaper() {
        return sdk.getWallpaper();
    }

    public ElementEffectCore getEffect() {
        return sdk.getEffectCore();
    }
}
