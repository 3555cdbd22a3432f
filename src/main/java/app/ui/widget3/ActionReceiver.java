/*
 * Receives broadcasts for a LiveWallpaperView. One specific action reloads the static wallpaper
 * texture when the app config is enabled. Every other action releases the owning view.
 */
package app.ui.widget3;

import app.render.scene.AppConfigStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.strings.text.StringDecoder;

class ActionReceiver extends BroadcastReceiver {
    public static final String ACTION = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_FLAG = StringDecoder.decode(new byte[]{});
    /**
     * This is the view that gets released when any other action arrives. It is set once in the
     * constructor.
     */
    final LiveWallpaperView owner;

    ActionReceiver(LiveWallpaperView liveWallpaperView) {
        this.owner = liveWallpaperView;
    }

    @Override 
    public void onReceive(Context context, Intent intent) {
        // The matching action returns on both branches, so the release at the end only runs for
        // other actions.
        if (intent.getAction().equals(StringDecoder.decode(new byte[]{}))) {
            if (AppConfigStore.getInstance().isEnabled()) {
                LiveWallpaperView.sharedWallpaperTexture.reload();
                return;
            }
            return;
        }
        intent.getBooleanExtra(EXTRA_FLAG, false);
        this.owner.release();
    }
}
