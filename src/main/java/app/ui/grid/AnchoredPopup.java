/*
 * A PopupWindow bound to an anchor view. The constructors give it a transparent background, make
 * it touchable and outside-touchable, put touch and key listeners on the anchor, and route every
 * dismiss listener through a DismissHandler. Both show methods do nothing while the popup is
 * already showing or no anchor is stored. After showing, each passes the window token of the view
 * it was given, with the stored gravity, to PermissionController.
 */
package app.ui.grid;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.View;
import android.widget.PopupWindow;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.InvalidParameterException;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

public class AnchoredPopup extends PopupWindow {

    /**
     * Only stored by setDismissOnOutside; nothing in this class reads it.
     */
    boolean dismissOnOutside = false;
    View anchor;
    /**
     * Stays 0 until setGravity is called, and 0 is then what the show methods pass to
     * PermissionController.
     */
    int gravity;

    public AnchoredPopup(View anchor, int width, int height, boolean focusable) {
        // Uses R.style.a7d as the default animation style.
        this(anchor, width, height, focusable, R.style.a7d);
    }

    public AnchoredPopup(View anchor, int width, int height, boolean focusable, int anim) {

        super(anchor, width, height, focusable);
        this.anchor = anchor;

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setTouchable(true);
        setOutsideTouchable(true);
        // The key listener attached below only gets key events once the anchor can take focus,
        // including in touch mode.
        anchor.setFocusableInTouchMode(true);
        attachListeners(anchor);
        setAnimationStyle(anim);
        // PopupWindow.update only changes a popup that is already showing, so here it has no
        // visible effect.
        update();
        // This goes through the override below, so the DismissListener ends up wrapped in a
        // DismissHandler.
        setOnDismissListener(new DismissListener(this));
    }

    /**
     * The anchor parameter hides the field: the guard checks the stored anchor, but the window
     * token comes from the view passed in. The gravity argument goes only to the superclass, while
     * PermissionController gets the stored gravity.
     */
    @Override
    public void showAsDropDown(View anchor, int x, int y, int gravity){
        // A second call while the popup is showing is ignored rather than moving it.
        if(!isShowing() && this.anchor != null){
            super.showAsDropDown(anchor, x, y, gravity);
            if(anchor != null) {
                IBinder token = anchor.getWindowToken();
                // A view not yet attached to a window has no token, so the PermissionController
                // step is skipped.
                if(token != null) {
                    PermissionController.get(LauncherApp.getContext()).apply(token, this.gravity);
                }
            }
            if (lI1l1lIlIl.l1111ll1lI(5979)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }

        }
    }

    /**
     * Works like showAsDropDown, but the token comes from the parent view. Checked exceptions are
     * rethrown unchecked.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            if(!isShowing() && this.anchor != null){
                super.showAtLocation(parent, gravity, x, y);
                if(parent != null) {
                    IBinder token = parent.getWindowToken();
                    if(token != null) {
                        PermissionController.get(LauncherApp.getContext()).apply(token, this.gravity);
                    }
                }
                if (androidx.core.widget.lI1l1lIlIl.lllll11l11(165147829L)) {
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    private void attachListeners(View contentView ){
        contentView.setOnTouchListener(new DismissTouchListener(this, contentView));
        contentView.setOnKeyListener(new KeyDismissListener(this));
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 255002403L)){
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The comparisons are strict, so a point on an edge counts as outside. With left 0 and right
     * 100, x = 100 gives false. The bounds come from getLeft and the related getters, which are in
     * the parent's coordinates.
     */
    final boolean isInsideView( float x, float y, View view ){
        return view.getLeft() < x && view.getRight() > x
                && view.getTop() < y && view.getBottom() > y;
    }

    public void setDismissOnOutside( boolean dismiss ) throws UnknownHostException {
        dismissOnOutside = dismiss;
        if (Il1llII1ll.I11IllI11l(228621703L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * A null listener is still wrapped, so a DismissHandler is always installed.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.II1l11lII1(358)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }

            super.setOnDismissListener(new DismissHandler(this, listener));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes effect on the next show call. A popup that is already showing is not changed.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        if (lII111IIl1.IlIIllIlIl(818448699L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }

    }

    public int getGravity() throws ClassNotFoundException {
        if (Il1llII1ll.lIIllII1l1(767786225L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        int g = gravity;
        if (III111I111.lIIllII1l1(9039)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }

        return g;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared.
        throw (T) thrown;
    }

}
