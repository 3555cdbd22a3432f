/*
 * A rectangle that moves along a wave through its own WaveEffect. The constructor fixes the wave's
 * base position, and startAnimation runs one wave pass from there.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

public class WeatherIco extends Rectangle {

    private final WaveEffect wave;

    /**
     * Setting the base here also moves the rectangle onto it, before any animation.
     */
    public WeatherIco(float w, float h) {
        super(w, h);
        wave = new WaveEffect(this);
        wave.setPosition(CanvasInfo.d(15.0F), CanvasInfo.d(28.0F));
    }

    public void startAnimation() {
        try {
            if (III111llIl_2.lIIllII1l1(586123661L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Runs WaveEffect's default pass of 3000. Calling this again while a pass is running
            // starts a new one from the current phase.
            wave.startWave();
            if (III111I111.I11IllI11l(4627)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
