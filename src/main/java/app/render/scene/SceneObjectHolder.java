/*
 * Holds the 3D assets for one icon: a cubemap texture, a shader and up to three meshes parsed from
 * OBJ files, which recycle destroys as an IGCElement. Call order matters. applyEnvironment copies
 * whatever cubemap and shader the fields hold at that moment onto a mesh, so loadCubemap and
 * setShaderType or loadShader must run before the loadXxxObject calls. Each mesh's scale is
 * derived from the IconConfig provider's resources and scale. The getters return the stored
 * references, which stay null until loaded.
 */
package app.render.scene;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.parser.ObjParser;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.gc.IGCElement;
import com.sys.gl.engine.shader.program.AdvanceShader;
import com.sys.gl.engine.texture.CubemapResourceTexture;
import com.lorledex.parser.lib.theme.ThemeFileUtils;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateNotYetValidException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class SceneObjectHolder implements IGCElement {
    /**
     * Bound to every mesh in applyEnvironment; only loadCubemap assigns it.
     */
    private CubemapResourceTexture cubemap;
    private Object3d mainObject;
    private Object3d altObject;
    private Object3d extraObject;
    /**
     * Replaced by each loadShader call, and by setShaderType when the type matches. Only meshes
     * loaded afterwards pick up the new shader.
     */
    private AdvanceShader shader;
    /**
     * Supplies the context, style alphaScale and scale. It is dereferenced without checks, so it
     * must be non-null.
     */
    private IconConfig provider;

    public SceneObjectHolder(IconConfig provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new texture around a FileBitmapProvider given this holder and the path.
     * Meshes loaded earlier keep the texture they were given.
     */
    public void loadCubemap(String path) {
        FileBitmapProvider bitmapProvider = new FileBitmapProvider(this, path);
        this.cubemap = new CubemapResourceTexture(bitmapProvider);
    }

    public CubemapResourceTexture getCubemap() {
        return this.cubemap;
    }

    public Object3d getMainObject() throws KeyStoreException {
        if (I11IIlIll1.I1lIIlIl1l(622588053L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        } else {
            return this.mainObject;
        }
    }

    public Object3d getAltObject() throws IOException, ClassNotFoundException {
        if (lll11IllI1.IlIll11lI1(1066163198L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        } else {
            Object3d object3d = this.altObject;
            if (I1I11II1lI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            } else {
                return object3d;
            }
        }
    }

    public Object3d getExtraObject() {
        Object3d object3d = this.extraObject;
        if (lII1ll1lIl.III11I1II1(245238318L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        } else {
            return object3d;
        }
    }

    /**
     * Only a type equal to a decoded string creates an EnvReflectionShader. Any other type leaves
     * shader unchanged, and a null type throws NullPointerException.
     */
    public void setShaderType(String type) {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1664)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        } else {
            if (type.equals(StringDecoder.decode(new byte[]{}))) {
                float density = this.provider.getStyle().alphaScale;
                this.shader = new EnvReflectionShader(this, density);
            }

        }
    }

    /**
     * The parameters are reused: each path is replaced by the text read from it. The
     * LightingShader therefore receives shader source, not file paths.
     */
    public void loadShader(String vertexPath, String fragmentPath) throws InvalidObjectException, InvalidKeyException {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7492)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        } else {
            vertexPath = ThemeFileUtils.readText(vertexPath);
            fragmentPath = ThemeFileUtils.readText(fragmentPath);
            float density = this.provider.getStyle().alphaScale;
            this.shader = new LightingShader(this, vertexPath, fragmentPath, density);
            if (I1III1llll.I1lIIlIl1l(4633)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Only the first child of the parsed container becomes the main mesh. A null or empty
     * container leaves mainObject as it was, and no environment is applied.
     */
    public void loadMainObject(String path, float scale) throws SignatureException, CertPathBuilderException, CertificateNotYetValidException {
        if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 214583528L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        } else {
            ObjParser parser = new ObjParser(null, 0);
            parser.parse(ThemeFileUtils.getFile(path));
            Object3dContainer container = parser.getParsedObject();
            if (container != null && container.numChildren() > 0) {
                this.mainObject = container.getChildAt(0);
                this.applyEnvironment(this.mainObject, scale);
            }

        }
    }

    /**
     * Unlike the other two loaders, this one does not check the container. A null parse result
     * throws NullPointerException here.
     */
    public void loadAltObject(String path, float scale) throws SignatureException, CertificateNotYetValidException {
        ObjParser parser = new ObjParser(null, 0);
        parser.parse(ThemeFileUtils.getFile(path));
        this.altObject = parser.getParsedObject().getChildAt(0);
        this.applyEnvironment(this.altObject, scale);
    }

    public void loadExtraObject(String path, float scale) throws SignatureException, CertificateNotYetValidException {
        ObjParser parser = new ObjParser(null, 0);
        parser.parse(ThemeFileUtils.getFile(path));
        Object3dContainer container = parser.getParsedObject();
        if (container != null && container.numChildren() > 0) {
            this.extraObject = container.getChildAt(0);
            this.applyEnvironment(this.extraObject, scale);
        }

        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1104)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the cubemap and shader on the mesh, then scales it uniformly. For example, scale 1 with
     * a 168 px icon size and provider scale 1 stays 1. A 252 px icon size gives 1.5.
     */
    private void applyEnvironment(Object3d object3d, float scale) throws SignatureException, CertificateNotYetValidException {
        object3d.textureCubemap(this.cubemap);
        object3d.setCustomShader(this.shader);
        // scale relative to the icon size, with 168 as the reference size
        scale *= (float)this.provider.getContext().getResources().getDimensionPixelSize(com.launcher.light.theme3d.R.dimen.app_icon_size) * this.provider.getScale() / 168.0F;
        object3d.scale().set(scale, scale, scale);
    }

    public AdvanceShader getShader() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 988939699L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        } else {
            return this.shader;
        }
    }

    /**
     * Destroys all three meshes, so each must have been loaded first; a null field throws
     * NullPointerException. The cubemap and shader are not touched here. SneakyThrows lets
     * SocketTimeoutException escape.
     */
    @Override
    @SneakyThrows
    public void recycle() {
        if (lI1l1lIlIl.I11llII1Il(1444874162L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        } else {
            this.mainObject.destroy();
            this.altObject.destroy();
            this.extraObject.destroy();
        }
    }

    /**
     * Does nothing; meshes are destroyed only in recycle.
     */
    public void release() {
    }
}
