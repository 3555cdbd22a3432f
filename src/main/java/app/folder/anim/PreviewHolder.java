/*
 * Builds and drives the view for a ThemePreviewPanel. The constructor inflates a layout from the
 * current launcher activity, finds a swipeable SwipeOverlayLayout and a title, loads a font from
 * assets for the title, and adds the container to the panel's frame layout. show, hide and
 * setVisible forward to the content view, and bind hands a ResultData to it as its listener. When
 * no live activity exists at construction, container, content and title stay null. bind and
 * setVisible check content for null, while show and hide call it directly.
 */
package app.folder.anim;

import ui.text.FontLoader;

import app.ui.dialog2.SwipeOverlayLayout;

import android.graphics.Typeface;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.ResultData;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;

import java.io.InvalidObjectException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class PreviewHolder {
    GLRelativeLayout container;
    SwipeOverlayLayout content;
    GLTextView title;
    final ThemePreviewPanel panel;
    final float startScale;
    final float endScale;
    private Typeface font;

    PreviewHolder(ThemePreviewPanel owner) {
        panel = owner;
        startScale = 0.2f;
        endScale = 0.11111111f;
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        // The activity must be non-null and not destroyed, otherwise inflating with its inflater
        // and reading its assets would not be possible.
        if (launcher != null && !launcher.isDestroyed()) {
            container = (GLRelativeLayout) launcher.getGLInflater().inflate(R.layout.gg, null);
            this.content = container.findViewById(R.id.zr);
            // Swiping is turned on once here, before any show or hide call reaches the content.
            this.content.setSwipeEnabled(true);
            title = container.findViewById(R.id.a2c);
            this.font = FontLoader.load(launcher.getAssets(), StringDecoder.decode(new byte[]{}));
            title.setTypeface(font);
            // MATCH_PARENT on both axes makes the preview container fill the owning panel's whole
            // frame layout.
            owner.getFrameLayout().addView(container, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT, GLFrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void show() {
        content.show();
        if (lII1ll1lIl.lIIllII1l1(4346)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void hide() throws CertPathBuilderException {
        content.hide();
        if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 785243692L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void bind(ResultData resultData) throws InvalidObjectException {
        if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (content != null) {
            // The ResultData object itself becomes the content's listener, so callbacks from the
            // content go to it directly rather than through this holder.
            content.setListener(resultData);
        }
    }

    public void setVisible(boolean visible) {
        if (content != null) {
            content.setVisible(visible);
        }
    }
}
