package app.render.scene;

import com.sys.gl.engine.vos.Number3d;

/**
 * The lighting of a theme's 3D icons, as its Icon node sets it ({@link IconConfig#parseStyle}); read by
 * {@link ThemeColorAnimator}: shadowColor is the normal light colour, tintColor the alternative one, glowColor
 * the effect's; positionX the normal light position, positionY the effect's. alphaScale is the shaders'
 * intensity. Unset values keep the animator's defaults.
 */
public class IconStyle {
    public Number3d positionX = new Number3d(0.0F, 500.0F, 1000.0F);
    public Number3d positionY = new Number3d(0.0F, 0.0F, 100.0F);
    public Number3d positionZ;
    public int shadowColor = -13750738;
    public int tintColor = -13750738;
    public int glowColor = -48128;
    public float alphaScale = 1.0f;
}
