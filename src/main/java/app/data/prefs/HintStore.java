package app.data.prefs;

import android.content.Context;

import app.ui.page.AppInfoManager;

/** The contact the feedback form offers as a hint: the one the user sent last (kept by AppInfoManager.saveState). */
public class HintStore {

    public static String load(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(AppInfoManager.PREFS, Context.MODE_PRIVATE)
                .getString(AppInfoManager.KEY_CONTACT, "");
    }
}
