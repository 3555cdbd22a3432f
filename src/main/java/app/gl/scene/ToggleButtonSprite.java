/*
 * A sprite owned by a ToggleGLView. It passes invalidation on to the view and, each time drawing
 * starts, brings its colour in line with the view's selected flag. The view's redrawPending field
 * records the selection state last applied, so the colour is reset only when selected has changed
 * since the previous draw.
 */
package app.gl.scene;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.AccessControlException;
import java.security.cert.CertPathBuilderException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ToggleButtonSprite extends Sprite3D {
    final ToggleGLView view;
    ToggleButtonSprite(ToggleGLView v){
        super();
        this.view = v;
    }

    @Override
    public void invalidate() {
        // While the view has no parent, invalidation is skipped.
        if(ToggleGLView.parentOf(view) != null)
            view.invalidateViewProperty();
    }

    @Override
    @SneakyThrows
    public void onDrawStart() {
        // If the check reports true, this throws an AccessControlException before drawing.
        // SneakyThrows lets that checked exception escape a method that declares none.
        if(l1Illll1ll.llIlIIlIII(StringDecoder.decode(new byte[]{}))){throw new AccessControlException(StringDecoder.decode(new byte[]{}));}
        super.onDrawStart();
        if(view.redrawPending != view.selected){
            view.redrawPending = view.selected;
            if(view.selected){
                view.sprite.setDefaultColor(ToggleGLView.selectedColor);
            } else {
                view.sprite.setDefaultColor(ToggleGLView.defaultColor);
            }
        }
        // This check runs after the colour update, so a thrown CertPathBuilderException leaves the
        // new colour in place.
        if (I1l1IIl111.I11IllI11l(305516322L)){throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));}
    }
}
