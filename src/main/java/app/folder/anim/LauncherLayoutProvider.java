/*
 * Supplies the launcher's GL frame layout, made visible, emptied and focused, for callers to add
 * views into. It returns null when there is no live activity.
 */
package app.folder.anim;

import androidx.appcompat.app.IIIIlIll1l;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewStub;
import com.sys.gl.widget.GLFrameLayout;

import util.strings.text.StringDecoder;

public class LauncherLayoutProvider {
    protected GLFrameLayout getFrameLayout() {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        // If the frame is not found by id, the view stub is inflated to create it. If neither
        // exists, the inflate call throws NullPointerException.
        GLFrameLayout gLFrameLayout = (GLFrameLayout) activity.findGLView(R.id.ahg);
        if (gLFrameLayout == null) {
            gLFrameLayout = (GLFrameLayout) ((GLViewStub) activity.findGLView(R.id.ahp)).inflate();
        }
        gLFrameLayout.setVisibility(GLView.VISIBLE);
        // Every call removes all existing children, so whatever a caller adds afterwards is alone
        // in the frame and any earlier content is dropped.
        gLFrameLayout.removeAllViews();
        gLFrameLayout.requestFocus();
        return gLFrameLayout;
    }
}
