/*
 * Eases a shared ambient color and light position toward one of three target pairs, chosen by
 * EffectInfoManager's effect and alt flags. It also builds IconContainer items around the binder's
 * meshes. All colors and positions are static, so every instance shares them. A constructor given
 * a non-null IconStyle overwrites the targets for all instances. update moves the values at most
 * once per engine frame.
 */
package app.render.scene;

import androidx.collection.util.core.l1II1l11Il;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;
import com.lorledex.parser.lib.theme.EffectInfoManager;

import java.security.SignatureException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class ThemeColorAnimator {
    /**
     * Starts at 0, so update does nothing while CEngine reports frame index 0.
     */
    private int lastEngineState = 0;
    private IconConfig provider;
    private static final Color4 themeColor;
    private static final Color4 altColor;
    private static final Color4 effectColor;
    private static final Number3d themePosition;
    private static final Number3d effectPosition;
    public static final Number3d lightPosition;
    public static final Color4 ambientColor;

    public static final float baseSize;
    /**
     * Mutable and static: resetSize restores the 49 dp value and setCompactSize sets 47 dp.
     */
    public static float currentSize;

    static {
        themeColor = new Color4(-13750738);
        altColor = new Color4(-13750738);
        effectColor = new Color4(-48128);
        themePosition = new Number3d(0.0F, 500.0F, 1000.0F);
        effectPosition = new Number3d(0.0F, 0.0F, 100.0F);
        // lightPosition and ambientColor start as copies of the theme target, so easing begins
        // from the theme state.
        lightPosition = themePosition.copy();
        ambientColor = new Color4(themeColor.argb);
        baseSize = CanvasInfo.dpToPx(36.0F);
        currentSize = CanvasInfo.dpToPx(49.0F);
    }

    public static void resetSize(){
        currentSize = CanvasInfo.dpToPx(49.0F);
    }

    /**
     * mode is not read; every call sets the same 47 dp size.
     */
    public static void setCompactSize(int mode){
        currentSize = CanvasInfo.dpToPx(47.0F);
    }

    /**
     * A null config keeps the current static targets, which may come from an earlier instance.
     * setAll takes a single value, so all three coordinates of each position become equal.
     */
    public ThemeColorAnimator(IconConfig provider, IconStyle config) {
        this.provider = provider;
        if (config != null) {
            themeColor.set(config.shadowColor);
            altColor.set(config.tintColor);
            effectColor.set(config.glowColor);
            themePosition.setAll(config.positionX);
            effectPosition.setAll(config.positionY);
        }

    }

    public void update() {
        // Comparing with the stored frame index makes repeated calls within one frame no-ops. The
        // effect target wins over alt, and alt needs both isAltActive and isAltEnabled. Both
        // effect and alt use effectPosition.
        if (this.lastEngineState != CEngine.getFrameIndex()) {
            this.lastEngineState = CEngine.getFrameIndex();
            Color4 targetColor = themeColor;
            Number3d targetPosition = themePosition;
            if (EffectInfoManager.isEffectActive()) {
                targetColor = effectColor;
                targetPosition = effectPosition;
            } else if (EffectInfoManager.isAltActive() && EffectInfoManager.isAltEnabled()) {
                targetColor = altColor;
                targetPosition = effectPosition;
            }

            // move a tenth of the way towards the target on each new frame
            ambientColor.red += (targetColor.red - ambientColor.red) * 0.1F;
            ambientColor.green += (targetColor.green - ambientColor.green) * 0.1F;
            ambientColor.blue += (targetColor.blue - ambientColor.blue) * 0.1F;
            // Positions ease the same way: x at 0 with target 100 becomes 10, then 19, then 27.1,
            // keeping 0.9^n of the gap after n frames.
            lightPosition.x += (targetPosition.x - lightPosition.x) * 0.1F;
            lightPosition.y += (targetPosition.y - lightPosition.y) * 0.1F;
            lightPosition.z += (targetPosition.z - lightPosition.z) * 0.1F;
        }

    }

    /**
     * Index 0, 1 and 2 pick the binder's main, alt and extra meshes; any other index yields an
     * IconContainer with a null mesh. The extra mesh's rotation x is set to -20 on the shared
     * object at every call. SneakyThrows lets the getters' checked exceptions escape.
     */
    @SneakyThrows
    public IconContainer createItem(int index) {
        Object3d object3d;
        if (index == 0) {
            object3d = this.provider.getBinder().getMainObject();
        } else if (index == 1) {
            object3d = this.provider.getBinder().getAltObject();
        } else if (index == 2) {
            Object3d extraObject = this.provider.getBinder().getExtraObject();
            extraObject.rotation().x = -20.0F;
            object3d = extraObject;
        } else {
            object3d = null;
        }

        IconContainer item = new IconContainer(this, object3d);
        if (l1II1l11Il.lIIllII1l1(8040)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return item;
    }
}
