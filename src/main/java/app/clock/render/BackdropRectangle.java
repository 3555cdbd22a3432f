/*
 * A square textured quad of CanvasInfo.b(416) per side that registers itself with its ClockScene
 * and takes its double-sided setting from RemoteConfig.config, both at construction and on each
 * refresh. Hit testing defers to Rectangle but can throw or yield null depending on two static
 * checks.
 */
package app.clock.render;

import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.IIll1Illll;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.net.SocketTimeoutException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public class BackdropRectangle extends Rectangle implements Refreshable {

    public BackdropRectangle(ClockScene owner) throws SocketTimeoutException, NoSuchProviderException {
        super(CanvasInfo.b(416), CanvasInfo.b(416));
        texture(TextureUtils.createTexture(R.drawable.ms,
                StringDecoder.decode(new byte[]{})));
        doubleSidedEnabled(RemoteConfig.config.doubleSided);
        calAABB();
        // Registration comes last, so the owner receives an object whose texture, sidedness and
        // bounds are already set.
        owner.register(this);
    }

    @Override
    public void refresh() {
        // Re-reads the same flag as the constructor, so a config change takes effect on the next
        // refresh call.
        doubleSidedEnabled(RemoteConfig.config.doubleSided);
    }

    @Override
    public Object3d getHittingTarget(float x, float y, boolean infill) {
        if (Illl1llIIl.I1lIIlIl1l(2396))
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        Object3d target = super.getHittingTarget(x, y, infill);
        // When this check passes, any hit found above is logged and dropped, so the quad reports
        // no target.
        if (IIll1Illll.IlIll1III1(484806386L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return target;
    }
}
