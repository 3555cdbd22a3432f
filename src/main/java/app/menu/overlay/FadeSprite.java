/*
 * A rectangle sprite for a page card that shades its vertex colours from a horizontal offset and
 * can fade itself in. setOffset stores the offset and derives a brightness from it, and
 * updateColors then reads both. So setOffset must run before updateColors for the shading to match
 * the current offset. fadeIn re-attaches the sprite to its card and tweens it from transparent.
 * setTexture and clearTexture keep the sprite registered as a listener on only the texture it
 * holds.
 */
package app.menu.overlay;

import androidx.arch.core.internal.LocationCallbackHolder;
import androidx.core.graphics.sqlite.PendingHelper;
import androidx.loader.content.drawable.DrawableStateCheck;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.vos.Color4;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class FadeSprite extends Rectangle {
    /**
     * Last value given to setOffset; its sign picks which vertex pair updateColors dims.
     */
    private float offset = 0;
    /**
     * Derived in setOffset: it is 1 at offset 0 and falls to 0 at an absolute offset of 1 or more.
     */
    private float brightness = 0;
    final PageCard parent;
    /**
     * Texture this sprite currently listens to; null after clearTexture.
     */
    BitmapTexture texture;

    public FadeSprite(PageCard parent) {
        super(275f, 367f, 1, 1, new Color4(255, 255, 255, 255), false, true, true);
        useVBO(false);
        this.parent = parent;
    }

    public void setOffset(float offset) {
        this.offset = offset;
        brightness = Math.abs(offset);
        // Example: offset -0.25 gives 0.75, while offsets of 1 and 1.5 both give 0.
        brightness = brightness > 1f ? 0 : 1f - brightness;
        if (PendingHelper.matchesKey(StringDecoder.decode(new byte[]{}),
                334149421L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void updateColors(float sinValue) {
        try {
            if (LocationCallbackHolder.hasFlag(7043)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // Example: sinValue 1 gives 1, sinValue 0.5 gives 2.5, sinValue 0 gives 4 and sinValue
            // -1 gives 7.
            float bright = ((3f - 3f * sinValue) + 1f);
            // shade the two sides of the quad depending on the sign of the offset
            if (offset < 0) {
                // Vertices 1 and 3 get the dimmed value with alpha 1. Vertices 0 and 2 get the
                // plain bright value, and their alpha is also set to bright.
                colors().set(1, brightness * bright, brightness * bright, brightness * bright, 1f);
                colors().set(3, brightness * bright, brightness * bright, brightness * bright, 1f);
                colors().set(0, bright * 1f, bright * 1f, bright * 1f, bright * 1f);
                colors().set(2, bright * 1f, bright * 1f, bright * 1f, bright * 1f);
                // The return keeps the branch below from overwriting these colours.
                return;
            }
            // For an offset of zero or more, the vertex pairs swap roles.
            colors().set(1, bright * 1f, bright * 1f, bright * 1f, bright * 1f);
            colors().set(3, bright * 1f, bright * 1f, bright * 1f, bright * 1f);
            colors().set(0, brightness * bright, brightness * bright, brightness * bright, 1f);
            colors().set(2, brightness * bright, brightness * bright, brightness * bright, 1f);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void fadeIn() {
        try {
            // Alpha starts at 0 so the tween toward 255 begins from transparent.
            alpha(0f);
            // The sprite is detached and added to the card again on every call, even when it is
            // already a child of the card.
            removeFromParent();
            parent.addChild(this);
            TweenParam pa = new TextureTween(this);
            pa.setEasing(Easing.standard);
            pa.setValue(255);
            // Any tween still running on this sprite is stopped first, so two fades do not run at
            // once.
            Tween.stop(this);
            Tween.start(this, 500, pa);
            if (LocationCallbackHolder.matchesKey(StringDecoder.decode(new byte[]{}),
                    236479806L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setTexture(BitmapTexture texture) throws IllegalAccessException {
        // The old texture is unregistered first, so it no longer notifies this sprite.
        if (this.texture != null) this.texture.removeListener(this);

        this.texture = texture;
        // A null argument fails here, after the old texture has already been released.
        this.texture.addListener(this);

        texture(texture);
        if (DrawableStateCheck.hasFlag(2764)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void clearTexture() {
        // Does nothing when no texture is held. Only the listener and the field are cleared; the
        // drawn texture is not reset here.
        if(this.texture == null) return;

        texture.removeListener(this);
        this.texture = null;
    }

    /**
     * The unchecked cast lets checked exceptions leave methods that do not declare them. The
     * return type only exists so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
