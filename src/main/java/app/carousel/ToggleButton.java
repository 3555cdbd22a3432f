/*
 * Two-state button drawn from the skin's texture: UV column 0 shows the selected state and column
 * 1 the unselected one. Mouse events go to a NavTapListener built with this button, and
 * setSelected or toggle change the flag and then rewrite the UVs and their buffer.
 */
package app.carousel;

import androidx.loader.content.drawable.LoaderDrawableCheckF;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.security.InvalidKeyException;
import time.temporal.internal.TemporalGuardC;

import app.clock.render.TextureUtils;
import app.clock.render.ClockScene;

import util.strings.text.StringDecoder;

public class ToggleButton extends Rectangle {
    /**
     * Starts true, so the constructor's updateTexture shows column 0; writing the field directly
     * leaves the UVs stale, unlike setSelected.
     */
    public boolean selected = true;

    private final ClockScene skin;

    public ToggleButton(ClockScene skin) throws InvalidKeyException {
        super(CanvasInfo.b(56.0F), CanvasInfo.b(24.0F));
        this.skin = skin;
        setMouseEventListener(new NavTapListener(this, this));
        position().c = CanvasInfo.b(80.0F);
        position().a = CanvasInfo.b(217.0F);
        texture(skin.getTexture());
        // The hit box spans -250 to 250 by -30 to 30 scaled units, far wider than the 56 by 24
        // quad it encloses.
        setAABB(CanvasInfo.b(-250.0F), CanvasInfo.b(-30.0F), 0.0F, CanvasInfo.b(250.0F), CanvasInfo.b(30.0F), 0.0F);
        updateTexture();
    }

    private void updateTexture() throws InvalidKeyException {
        if (LoaderDrawableCheckF.isTriggered(829238042L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        if (selected) {
            TextureUtils.applyUvArray(this, skin.getTexture().getColumnUvs(0));
        } else {
            TextureUtils.applyUvArray(this, skin.getTexture().getColumnUvs(1));
        }
        // Uploads the UVs chosen above.
        updateUvsVBO();
    }

    public void setSelected(boolean selected) throws InvalidKeyException {
        this.selected = selected;
        updateTexture();
    }

    public void toggle() throws InvalidKeyException {
        selected = !selected;
        updateTexture();
        // This check runs after the flip, so if it throws, the new state and UVs are already in
        // place.
        if (TemporalGuardC.isArmed(706215558L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
