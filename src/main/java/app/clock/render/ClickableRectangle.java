/*
 * Square, touchable rectangle whose hit test is a circle: a touch counts when its distance from
 * the local center, scaled by the scene's liquiedEffectRatio, is within half the projected
 * on-screen span between two points on the local x axis. A touch that passes also sets an
 * inner-zone flag that isHit reads, and refresh copies the double-sided setting from RemoteConfig.
 */
package app.clock.render;

import android.opengl.Matrix;

import androidx.appcompat.app.Illl1llIIl;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.vos.Number3d;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

public class ClickableRectangle extends Rectangle implements Refreshable {
    float[] leftPoint = new float[]{-CanvasInfo.b(208), 0, 0, 1};
    float[] rightPoint = new float[]{CanvasInfo.b(208), 0, 0, 1};
    /**
     * Inner zone as a fraction of the outer radius, about 0.77.
     */
    float hitRatio = 160.f / 208.f;
    float[] leftClip = new float[4];
    float[] rightClip = new float[4];
    private final ClockScene manager;
    private boolean hit = false;

    public ClickableRectangle(ClockScene manager) throws SocketTimeoutException {
        super(CanvasInfo.b(416), CanvasInfo.b(416));
        this.manager = manager;
        manager.addRefreshable(this);
    }

    @Override
    public boolean calTouchCollision(float x, float y) {
        var localPoint = globalToLocal(new Number3d(x, y, 0));

        var len = Math.sqrt(localPoint.x * localPoint.x + localPoint.y * localPoint.y);
        len *= manager.liquiedEffectRatio;
        var aabbMatrix = getAABBMatrix();
        Matrix.multiplyMV(leftClip, 0, aabbMatrix,
                0, leftPoint, 0);
        Matrix.multiplyMV(rightClip, 0, aabbMatrix,
                0, rightPoint, 0);
        var hw = CanvasInfo.m / 2.f;
        var hh = CanvasInfo.n / 2.f;
        var x1 = leftClip[0];
        var w1 = leftClip[3];
        var x2 = rightClip[0];
        var w2 = rightClip[3];
        // Dividing by w and then scaling by half of CanvasInfo.m and CanvasInfo.n turns each
        // projected point into a centered screen offset.
        var y1 = leftClip[1] / w1 * hh;
        var y2 = rightClip[1] / w2 * hh;
        x1 = x1 / w1 * hw;
        x2 = x2 / w2 * hw;
        float dx = Math.abs(x1 - x2);
        float dy = Math.abs(y1 - y2);
        // Half of the on-screen distance between the two edge points
        var radius = Math.sqrt(dx * dx + dy * dy) / 2.0;

        if (len > radius)
            return false;
        // Example: a radius of 100 gives an inner limit near 76.9, so a len of 80 returns true
        // with hit false. A miss returns early and leaves hit as it was.
        this.hit = len < radius * hitRatio;
        return true;
    }

    public boolean isHit() {
        boolean hit = this.hit;
        if (Illl1llIIl.I1lIIlIl1l(987)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{36}));
        }
        return hit;
    }


    @Override
    public void refresh() {
        doubleSidedEnabled(RemoteConfig.config.doubleSided);
    }
}
