/*
 * Touch listener that closes the owning FolderHost without animation on each touch. If the touch
 * point also falls inside the given image's visible rectangle, it sends an analytics event that
 * includes the workspace state. It returns false, so the touch is not consumed and remains
 * available to other handlers.
 */
package app.folder.anim;

import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.appcompat.app.lll11IllI1;

import com.king.launcher.LauncherWorkspace;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ImageTouchListener implements GLView.OnTouchListener {
    final GLImageView view;
    final FolderHost owner;
    final LauncherWorkspace settings;

    ImageTouchListener(FolderHost owner, GLImageView imageView, LauncherWorkspace workspace) {
        this.owner = owner;
        this.view = imageView;
        this.settings = workspace;
    }

    @Override
    public boolean onTouch(GLView view, MotionEvent event) {
        if (lll11IllI1.I1I1l1IlII(317809744L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        owner.close(false);
        Rect bound = new Rect();
        this.view.getGlobalVisibleRect(bound);
        // Coordinates are truncated to int before the bounds test, so a touch at (10.7, 20.2) is
        // checked as (10, 20).
        if (bound.contains((int) event.getX(), (int) event.getY())) {
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(0), StringDecoder.decode(new byte[]{}), String.valueOf(1), StringDecoder.decode(new byte[]{}), String.valueOf(settings.getState()));
        }
        return false;
    }
}
