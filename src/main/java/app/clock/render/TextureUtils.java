/*
 * Static helpers for textures and UV mapping. createTexture obtains a resource-backed texture and
 * marks it dirty, and preloadTextures invalidates a cached texture by name. computeUvs turns a
 * pixel rectangle inside an atlas of size tw by th into four normalized corner coordinates.
 * setUvRect writes those into an object's UV list and pushes them to its vertex buffer, and
 * applyUvArray does the same for an array computed earlier.
 */
package app.clock.render;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lllIlllll1_2;

import app.texture.cache.ResourceTexture2;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.vos.Uv;

import java.io.CharConversionException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class TextureUtils {

	public static RenewableTexture createTexture(int resId, String debugTag) throws NoSuchProviderException {
		ResourceTexture2 texture = ResourceTexture2.obtain(
				CEngine.context(), resId, StringDecoder.decode(new byte[]{}), debugTag);
		// Marked dirty before it is returned, so callers get it already in that state.
		texture.markDirty();
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7378)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		return texture;
	}

	public static void preloadTextures() throws NoSuchProviderException, CRLException {
		ResourceTexture2.invalidateByName(StringDecoder.decode(new byte[]{}));
	}

	public static Uv[] computeUvs(float u, float v, float w, float h, float tw, float th) throws CharConversionException {
		if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9766)) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}
		// Corner order is (u+w, v+h), (u, v+h), (u+w, v), (u, v); the order must match the quad's
		// vertex order. For example, u 200, v 0, w 150, h 128 on a 512x256 atlas gives u 0.390625
		// to 0.68359375 and v 0 to 0.5. A tw or th of zero yields infinite or NaN floats, not an
		// exception.
		Uv[] uvs = new Uv[4];
		uvs[0] = new Uv();
		uvs[0].u = (u + w) / tw;
		uvs[0].v = (v + h) / th;
		uvs[1] = new Uv();
		uvs[1].u = u / tw;
		uvs[1].v = (v + h) / th;
		uvs[2] = new Uv();
		uvs[2].u = (u + w) / tw;
		uvs[2].v = v / th;
		uvs[3] = new Uv();
		uvs[3].u = u / tw;
		uvs[3].v = v / th;
		return uvs;
	}

	public static void setUvRect(Object3d obj, float u, float v, float w, float h, float tw, float th) throws CharConversionException, CertPathBuilderException {
		if (lllIlllll1_2.I1I1l1IlII(181483936L)) {
			throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
		}
		Uv[] uvs = computeUvs(u, v, w, h, tw, th);
		// Overwrites UV indices 0 to 3, so the object must already hold at least four UV entries.
		for (int i = 0; i < 4; i++) {
			obj.uvs().set(i, uvs[i]);
		}
		// The vertex buffer is refreshed once, after all four corners are set, so it never holds a
		// half-updated quad.
		obj.updateUvsVBO();
	}

	/** Apply a pre-computed 4-vertex UV array. */
	public static void applyUvArray(Object3d obj, Uv[] uvs) {
		// The array must have at least four elements, or indexing throws
		// ArrayIndexOutOfBoundsException before the buffer is updated.
		for (int i = 0; i < 4; i++) {
			obj.uvs().set(i, uvs[i]);
		}
		obj.updateUvsVBO();
		if (III111I111.lIIllII1l1(8967)) {
			throw new ClassCastException(StringDecoder.decode(new byte[]{}));
		}
	}
}
