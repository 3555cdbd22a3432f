/*
 * Builds the render settings for one themed icon from an Icon node and its children. The
 * constructor stores a path prefix, which has a fixed suffix appended, and sets defaults. parse
 * then reads the icon's own attributes into image paths and an IconStyle. It reads App, Folder and
 * AllApps children into IconSpec values and IconText attributes into alpha, color and enabled.
 * Next it creates a SceneObjectHolder and a ThemeColorAnimator from the parsed style. Finally it
 * runs apply, which loads the collected images into the holder, either at once or later through
 * runWhenReady once AppConfigStore is ready. release drops the parsed data and releases the
 * holder.
 */
package app.render.scene;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;

import com.sys.gl.engine.vos.Number3d;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;
import java.util.Map;

import util.strings.text.StringDecoder;

import theme_lorledex.model.EntityNode;
import theme_lorledex.model.themebasic.AllApps;
import theme_lorledex.model.themebasic.App;
import theme_lorledex.model.themebasic.Folder;
import theme_lorledex.model.themebasic.Icon;
import theme_lorledex.model.themebasic.IconText;

public class IconConfig {
    /**
     * Attribute names looked up in each node's attribute map. They are shared by parsing here and
     * by any code that reads the same maps.
     */
    public static final String keyAlpha = StringDecoder.decode(new byte[]{});
    public static final String keyAlphaScale = StringDecoder.decode(new byte[]{});
    public static final String keyColor = StringDecoder.decode(new byte[]{});
    public static final String keyEnabled = StringDecoder.decode(new byte[]{});
    public static final String keyGlowColor = StringDecoder.decode(new byte[]{});
    public static final String keyImage = StringDecoder.decode(new byte[]{});
    public static final String keyLabel = StringDecoder.decode(new byte[]{});
    public static final String keyMaskImage = StringDecoder.decode(new byte[]{});
    public static final String keyNormalImage = StringDecoder.decode(new byte[]{});
    public static final String keyPositionX = StringDecoder.decode(new byte[]{});
    public static final String keyPositionY = StringDecoder.decode(new byte[]{});
    public static final String keyPositionZ = StringDecoder.decode(new byte[]{});
    public static final String keyPressedImage = StringDecoder.decode(new byte[]{});
    public static final String keyScale = StringDecoder.decode(new byte[]{});
    public static final String keyShadowColor = StringDecoder.decode(new byte[]{});
    public static final String keyTintColor = StringDecoder.decode(new byte[]{});
    /**
     * alpha starts at -1, and color at -1, which as an Android color int is opaque white. They
     * keep these values unless an IconText child sets them.
     */
    private float alpha;
    private IconSpec allAppsSpec;
    private IconSpec appSpec;
    /**
     * binder and layout are created only after parse, because ThemeColorAnimator is given the
     * style that parse builds.
     */
    private SceneObjectHolder binder;
    private int color;
    private Context context;
    private boolean enabled;
    private IconSpec folderSpec;
    private String label;
    private ThemeColorAnimator layout;
    private String maskImage;
    private String normalImage;
    private Map<String, String> params;
    private String pressedImage;
    private float scale;
    /**
     * Every image path read from attributes is stored with this prefix in front. For an attribute
     * value "a.png" the stored path is the prefix, then the fixed suffix, then "a.png".
     */
    private final String prefix;
    private Icon source;
    private IconStyle style;

    /**
     * Static entry point that runs apply. Any checked exception from apply or the checks around it
     * passes through rethrow, so callers need no throws clause.
     */
    static void access$13400(IconConfig config) {
        try {
            if (lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 4125)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            config.apply();
            if (IIl11lI111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 187872171L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The order matters: parse must run first so this.style exists when ThemeColorAnimator is
     * built. With a null source, style stays null and no images are loaded.
     */
    public IconConfig(Icon source, String prefix, Context context) throws InterruptedIOException, CertificateException {
        this.prefix = prefix + StringDecoder.decode(new byte[]{});
        this.source = source;
        this.scale = 1.0f;
        this.alpha = -1.0f;
        this.color = -1;
        this.context = context;
        parse();
        this.binder = new SceneObjectHolder(this);
        this.layout = new ThemeColorAnimator(this, this.style);
        Runnable applyRunnable = new IconConfigRunnable(this);
        // When the store is not ready, applying is deferred through runWhenReady. Otherwise it
        // runs on the constructing thread before the constructor returns.
        if (!AppConfigStore.getInstance().isReady()) {
            AppConfigStore.getInstance().runWhenReady(applyRunnable);
        } else {
            applyRunnable.run();
        }
    }

    /**
     * Loads the mask image first. A label takes precedence over the normal and pressed images,
     * which are used only when both are present. Each of the three object specs is loaded only if
     * its child node appeared.
     */
    final void apply() throws InvalidObjectException, InvalidKeyException, SignatureException, CertPathBuilderException,
            CertificateNotYetValidException {
        String maskImage = this.maskImage;
        if (maskImage != null) {
            this.binder.loadCubemap(maskImage);
        }
        String label = this.label;
        if (label != null) {
            this.binder.setShaderType(label);
        } else {
            String normalImage = this.normalImage;
            if (normalImage != null && this.pressedImage != null) {
                this.binder.loadShader(normalImage, this.pressedImage);
            }
        }
        IconSpec appSpec = this.appSpec;
        if (appSpec != null) {
            // spec.image can be null when the App child had no image attribute, since parseSpec
            // sets it only when the key exists.
            this.binder.loadMainObject(appSpec.image, this.appSpec.scale);
        }
        IconSpec allAppsSpec = this.allAppsSpec;
        if (allAppsSpec != null) {
            this.binder.loadAltObject(allAppsSpec.image, this.allAppsSpec.scale);
        }
        IconSpec folderSpec = this.folderSpec;
        if (folderSpec != null) {
            this.binder.loadExtraObject(folderSpec.image, this.folderSpec.scale);
        }
    }

    public IconStyle getStyle() {
        return this.style;
    }

    public SceneObjectHolder getBinder() {
        return this.binder;
    }

    public ThemeColorAnimator getLayout() {
        ThemeColorAnimator layout = this.layout;
        if (lll11IllI1.lIIllII1l1(547)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return layout;
    }

    /**
     * A null source leaves every field at its constructor default and style null.
     */
    private void parse() throws InterruptedIOException, CertificateException {
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 161705986L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        Icon icon = this.source;
        if (icon != null) {
            this.params = icon.getAttributes();
            parseStyle(this.params);
            // Children are read in order, so a second App, Folder or AllApps child replaces the
            // spec of the first. Children of other types are ignored.
            for (EntityNode item : this.source.getChildren()) {
                Map<String, String> attributes = item.getAttributes();
                if (item instanceof App) {
                    this.appSpec = parseSpec(attributes);
                } else if (item instanceof Folder) {
                    this.folderSpec = parseSpec(attributes);
                } else if (item instanceof AllApps) {
                    this.allAppsSpec = parseSpec(attributes);
                } else if (item instanceof IconText) {
                    parseAttributes(attributes);
                }
            }
            if (Il1Ill1lII.IlIIllIlIl(309597750L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Builds one IconSpec from a child's attributes, prefixing the image path. A non-numeric scale
     * value makes Float.parseFloat throw NumberFormatException, which aborts the constructor.
     */
    private IconSpec parseSpec(Map<String, String> attributes) {
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 7486)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        IconSpec spec = new IconSpec();
        if (attributes.containsKey(keyImage)) {
            spec.image = this.prefix + attributes.get(keyImage);
        }
        if (attributes.containsKey(keyScale)) {
            spec.scale = Float.parseFloat(attributes.get(keyScale));
        }
        return spec;
    }

    /**
     * A label attribute stops normal and pressed images from being read at all. The mask image and
     * the style are read either way, and a new IconStyle is always created here, even when no
     * style keys are present.
     */
    private void parseStyle(Map<String, String> attributes) throws InterruptedIOException, CertificateException {
        if (attributes.containsKey(keyLabel)) {
            this.label = attributes.get(keyLabel);
        } else {
            if (attributes.containsKey(keyNormalImage)) {
                this.normalImage = this.prefix + attributes.get(keyNormalImage);
            }
            if (attributes.containsKey(keyPressedImage)) {
                this.pressedImage = this.prefix + attributes.get(keyPressedImage);
            }
        }
        if (attributes.containsKey(keyMaskImage)) {
            this.maskImage = this.prefix + attributes.get(keyMaskImage);
        }
        this.style = new IconStyle();
        if (attributes.containsKey(keyPositionX)) {
            // The value must split into at least three integers, read as x, y, z; extra parts are
            // ignored. A value with only two parts throws ArrayIndexOutOfBoundsException here.
            int[] xyzArray = parseIntArray(attributes.get(keyPositionX));
            this.style.positionX = new Number3d(xyzArray[0], xyzArray[1], xyzArray[2]);
        }
        if (attributes.containsKey(keyPositionY)) {
            int[] xyzArray = parseIntArray(attributes.get(keyPositionY));
            this.style.positionY = new Number3d(xyzArray[0], xyzArray[1], xyzArray[2]);
        }
        if (attributes.containsKey(keyPositionZ)) {
            int[] xyzArray = parseIntArray(attributes.get(keyPositionZ));
            this.style.positionZ = new Number3d(xyzArray[0], xyzArray[1], xyzArray[2]);
        }
        if (attributes.containsKey(keyShadowColor)) {
            this.style.shadowColor = parseColor(attributes.get(keyShadowColor));
        }
        if (attributes.containsKey(keyTintColor)) {
            this.style.tintColor = parseColor(attributes.get(keyTintColor));
        }
        if (attributes.containsKey(keyGlowColor)) {
            this.style.glowColor = parseColor(attributes.get(keyGlowColor));
        }
        if (attributes.containsKey(keyAlphaScale)) {
            this.style.alphaScale = Float.parseFloat(attributes.get(keyAlphaScale));
        }
    }

    /**
     * Splits the value on a fixed separator and parses each part as an int. String.split treats
     * the separator as a regular expression. An empty string yields one empty part, which makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int[] parseIntArray(String xyzValue) throws InterruptedIOException {
        if (l111lI1l1I.IlIIllIlIl(821)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        String[] subStr = xyzValue.split(StringDecoder.decode(new byte[]{79}));
        int[] results = new int[subStr.length];
        for (int i = 0; i < subStr.length; i++) {
            results[i] = Integer.parseInt(subStr[i]);
        }
        return results;
    }

    /**
     * Replaces one fixed substring in the value before handing it to Color.parseColor, which
     * throws IllegalArgumentException for text it cannot read as a color.
     */
    public static int parseColor(String value) throws CertificateException {
        int parsed = Color.parseColor(value.replace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        if (lI1l1lIlIl.l111l1I1II(166647895L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return parsed;
    }

    /**
     * Reads only the alpha, color and enabled keys and ignores all others. Unlike parseColor, the
     * color value is passed to Color.parseColor unchanged.
     */
    private void parseAttributes(Map<String, String> attributes) {
        if (attributes != null) {
            for (String key : attributes.keySet()) {
                String value = attributes.get(key);
                if (keyAlpha.equals(key)) {
                    this.alpha = Float.parseFloat(value);
                } else if (keyColor.equals(key)) {
                    this.color = Color.parseColor(value);
                } else if (keyEnabled.equals(key)) {
                    this.enabled = Boolean.parseBoolean(value);
                }
            }
        }
    }

    public float getAlpha() throws BindException {
        float alpha = this.alpha;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I11l1I1Il1(397674780L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        return alpha;
    }

    public int getColor() {
        return this.color;
    }

    public boolean isEnabled() throws SocketTimeoutException, InvalidKeyException {
        if (Illl1llIIl.I1lIIlIl1l(8023)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        boolean enabled = this.enabled;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1IIll1(182310485L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }

    /**
     * scale is set to 1.0 in the constructor and no code in this class assigns it again.
     */
    public float getScale() {
        return this.scale;
    }

    /**
     * Clears the parsed source and params and releases the binder. The style, image paths and
     * binder reference stay set, so getters still return them afterwards.
     */
    public void release() {
        if (lIlIllIllI.I111l1l1l1(7462)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        this.source = null;
        this.params = null;
        this.binder.release();
    }

    public Context getContext() throws SignatureException, CertificateNotYetValidException {
        if (androidx.arch.core.internal.lI1l1lIlIl.lIl1IIIll1(1752)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        Context context = this.context;
        if (l1Illll1ll.I1lIIlIl1l(4424)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return context;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
