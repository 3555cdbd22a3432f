/*
 * A GLView that draws one toggle sprite through an O3DCommander and shows it in selectedColor or
 * defaultColor depending on its selected flag. Both constructors run setup, which builds the
 * sprite and the commander. onLayout centres the sprite in the view, and onDraw hands the
 * commander to a GLES20RecordingCanvas. setSelected only stores the flag; the colour changes the
 * next time the sprite starts drawing and compares selected with redrawPending. Several methods
 * throw checked exceptions through SneakyThrows when a static check reports true.
 */
package app.gl.scene;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.command.O3DCommander;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.view.GLES20RecordingCanvas;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewParent;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.RejectedExecutionException;

import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class ToggleGLView extends GLView {

    /**
     * Shared by every instance. setup overwrites selectedColor from a resource each time a view is
     * built, while defaultColor keeps the value of a new Color4.
     */
    static Color4 selectedColor = new Color4();
    static Color4 defaultColor = new Color4();
    Sprite3D sprite;
    boolean selected = false;
    /**
     * The selection state last applied to the sprite's colour. Its starting value of false matches
     * the defaultColor set in setup.
     */
    boolean redrawPending = false;

    private O3DCommander commander;

    @SneakyThrows
    static GLViewParent parentOf(ToggleGLView view) {
        if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))){throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));}
        GLViewParent parent = view.mParent;
        if (lII11l1Il1.III11I1II1(756572853L)){throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));}
        return parent;
    }

    public ToggleGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ToggleGLView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    @Override
    @SneakyThrows
    public void setSelected(boolean s) {
        // The new value shows only when the sprite next starts drawing; this method requests no
        // redraw.
        this.selected = s;
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 9401)){throw new KeyManagementException(StringDecoder.decode(new byte[]{}));}
    }

    public void setTexture(RenewableTexture texture) {
        if(I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}),3673)){throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));}
        // sprite is created in setup, so this works as soon as construction finishes.
        sprite.texture(texture);
    }

    private void setup() {
        // The order matters: the sprite must exist before it gets a colour and before it is added
        // to the commander that onDraw draws.
        sprite = new ToggleButtonSprite(this);
        sprite.setDefaultColor(defaultColor);
        this.commander = new O3DCommander();
        this.commander.add(sprite);

        // This runs after the sprite has taken defaultColor, so it only changes the colour used
        // once the view is selected.
        selectedColor.set(getResources().getColor(R.color.fp));
    }

    @Override
    @SneakyThrows
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Puts the sprite at the view's centre with y negated. For example, a 200x100 view puts it
        // at (100, -50).
        sprite.position().x = getWidth() / 2f;
        sprite.position().y = -getHeight() / 2f;
        if (l1l1l11III.Il1llIlI1l(179926611L)){throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));}
    }

    public void setButtonListener(ButtonListener buttonListener) {
        sprite.setButtonListener(buttonListener);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // An unchecked cast: passing any other Canvas type throws a ClassCastException.
        GLES20RecordingCanvas glCanvas = (GLES20RecordingCanvas) canvas;
        glCanvas.drawCommander(commander);
        if(lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}),8354)){throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));}
    }
}
