/*
 * Defines a launcher shortcut that opens a picker for the gesture action. createView builds the
 * icon view through the inherited inflateView, and loadDrawable and initExtras supply its icon and
 * extras. When bindView runs with a LauncherActivity2, it starts ActionPickerActivity, seeds it
 * with the current gesture type and parameter from LauncherPrefs, and records an analytics event.
 * Every instance reports the same cache key, shortcutKey.
 */
package com.king.launcher.customitem;

import app.gesture.ActionPickerActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.DesktopManager;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherPrefs;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.UnsupportedEncodingException;
import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import lombok.SneakyThrows;

public class GestureSettingShortcutInfo extends CustomShortcutInfo {

    public static final String shortcutKey = StringDecoder.decode(new byte[]{});

    public static final String alternateKey = StringDecoder.decode(new byte[]{});

    /**
     * Passes this object to the shared inflater, so the view is built from this shortcut's icon
     * and title.
     */
    @Override
    public GLView createView(Context context, IconCache cache, GLViewGroup parent) {
        GLView view = inflateView(context, cache, parent, this);
        if (l1I1l11111_2.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1064874003L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            view = null;
        }
        return view;
    }

    /**
     * Only acts when the context is a LauncherActivity2; any other context leaves the intent and
     * the analytics log untouched.
     */
    @Override
    @SneakyThrows
    public void bindView(Context context) {
        if (lI1l1lIlIl.lllll11l11(1877)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        if (context instanceof LauncherActivity2) {
            // Overwrites the inherited intent field on every call, so the object keeps the most
            // recently launched intent.
            intent = new Intent(context, ActionPickerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The picker starts from the saved gesture type and parameter, so it can show the
            // current choice. The constant 1 is also sent as the analytics value below.
            intent.putExtra(StringDecoder.decode(new byte[]{}), LauncherPrefs.getInstance().getGestureType());
            intent.putExtra(StringDecoder.decode(new byte[]{}), LauncherPrefs.getInstance().getGestureParam());
            intent.putExtra(StringDecoder.decode(new byte[]{}), 1);
            context.startActivity(intent);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(1));
        }
    }

    /**
     * Returns a fixed decoded string, not the resource that getDefaultTitle reads.
     */
    @Override
    @SneakyThrows
    public String getTitle() {
        String title = StringDecoder.decode(new byte[]{});
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 9921)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    /**
     * Builds a new Bundle on every call, replacing any earlier extras. It reads resources through
     * DesktopManager's context because no Context is passed in, so it fails if that context is not
     * available yet.
     */
    @Override
    protected void initExtras() {
        Resources resources = DesktopManager.getInstance().getContext().getResources();
        extras = new Bundle();
        extras.putInt(StringDecoder.decode(new byte[]{}), 16);
        extras.putString(StringDecoder.decode(new byte[]{}), resources.getString(R.string.awn));
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache cache) {
        // Without a cache, no icon is returned, and the caller receives null.
        if (cache != null) {
            return cache.getIcon(context.getResources(), R.drawable.sh);
        }

        return null;
    }

    @Override
    @SneakyThrows
    protected String getDefaultTitle(Context context) {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1003)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // The string is resolved against the given context, so it follows that context's current
        // locale.
        String title = context.getResources().getString(R.string.aan);
        if (androidx.collection.util.core.lI1l1lIlIl.IIIIIlIllI(248701158L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    public String getCacheKey() {
        return shortcutKey;
    }
}
