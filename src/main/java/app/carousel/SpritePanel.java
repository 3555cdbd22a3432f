/*
 * Square Rectangle of 129 by 129 scaled units, set to a fixed offset on position().c and textured
 * from drawable mm, with calAABB run once setup is done.
 */
package app.carousel;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.security.NoSuchProviderException;
import time.temporal.internal.TemporalGuardC;

import app.clock.render.TextureUtils;

import util.strings.text.StringDecoder;

public class SpritePanel extends Rectangle {
    public SpritePanel() throws NoSuchProviderException {
        super(CanvasInfo.b(129.0F), CanvasInfo.b(129.0F));
        init();
    }

    /**
     * When the check fires, the Error is thrown before the offset or texture is set and the
     * constructor fails with it.
     */
    private void init() throws NoSuchProviderException {
        if (TemporalGuardC.isTriggered(658)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        position().c = CanvasInfo.b(80.0F);
        texture(TextureUtils.createTexture(R.drawable.mm,
                StringDecoder.decode(new byte[]{})));
        // Runs last so it sees the final offset and texture.
        calAABB();
    }
}
