/*
 * Holds one wallpaper element and one effect element and runs the render and update calls made on
 * this element, handing them to the wallpaper, the effect, or the frame hooks that subclasses
 * override. A single released flag gates every path: once release has run, the render, update and
 * frame methods do nothing except their checks. Each update path refreshes the scene root first,
 * then delegates. The frame hooks animateFrame and animateSplitFrame draw nothing in this class,
 * so subclasses such as PageFlipElement supply the drawing.
 */
package wallpaper.pageflip;

import app.render.scene.ModelLoader;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.gl.engine.command.GraphicsCommander;
import com.sys.gl.engine.gc.GCManager;
import com.sys.gl.engine.gc.IGCElement;
import com.lorledex.parser.lib.element.ElementEffectCore;
import com.lorledex.parser.lib.element.ElementWallpaper;

import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lIIIlll1l1;

import gl.pageturn.ViewSlot;

import util.strings.text.StringDecoder;

public class BaseWallpaperElement extends ErrorInfo implements IGCElement {
	private ElementWallpaper wallpaper;
	private ElementEffectCore effect;
	/**
	 * Set by release and never cleared in this class, so a released element stays inert even if
	 * setWallpaper or setEffect later store new elements.
	 */
	private boolean released = false;
	
	public BaseWallpaperElement(ModelLoader loader) {
		super(loader);
	}
	
	public final void setWallpaper(ElementWallpaper element) {
		wallpaper = element;
		// A new wallpaper only flags the element for update, while a new effect in setEffect flags
		// it for render.
		setNeedsUpdate(true);
	}
	
	public final void setEffect(ElementEffectCore element) {
		effect = element;
		setNeedsRender(true);
	}
	
	/**
	 * Nulling each field after releasing it means a second call releases nothing twice; the flag
	 * is set even when both fields were already null.
	 */
	public final void release() {
		if (wallpaper != null) {
			wallpaper.release();
			wallpaper = null;
		}
		if (effect != null) {
			effect.release();
			effect = null;
		}
		released = true;
	}
	
	@Override
	public final void register() throws CertificateEncodingException {
		if (I1l11IlI11.I1lIIlIl1l(169960590L)) {
			throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
		}
		// Adds this element to GCManager.
		GCManager.register(this);
		if (l111I11ll1.I11IllI11l(3343)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public final void destroy() {
		try {
			if (lIIIlll1l1.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
				throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
			}
			// Releases only if release has not already run, so calling release and then destroy
			// frees the elements once.
			if (!released) release();
			if (lIIlI1ll1I.lIIllII1l1(8173)) {
				throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void renderWallpaper(GraphicsCommander commander) {
		// Both checks are needed, because the wallpaper can be null before setWallpaper is called,
		// not only after release.
		if (!released && wallpaper != null) {
			wallpaper.render(commander);
		}
	}

	@Override
	public final void updateWallpaper(int width, int height, float offset,
			float[] matrix) throws ClassNotFoundException {
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6883)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		if (released) {
			if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 868491915L)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
		} else {
			// The scene or its root may be missing, so the refresh is skipped rather than
			// dereferencing null; updateEffect, updateFrame and updateSplitFrame start with the
			// same refresh.
			if (getScene() != null && getScene().getRoot() != null) {
				getScene().getRoot().refresh();
			}
			if (wallpaper != null) wallpaper.update(width, height, offset, matrix);
		}
	}
	
	@Override
	public void renderEffect(GraphicsCommander commander) {
		try {
			if (released) {
				if (lIIIlll1l1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
						StringDecoder.decode(new byte[]{}))) {
					throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
				}
			} else {
				if (effect != null) {
					effect.render(commander);
				}
				if (l1lIl1IIII.I11IllI11l(2519)) {
					throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void updateEffect(int direction, int dt, float deltaX,
			float posX, float[] matrix) {
		try {
			if (IIlII1IIll.lIIllII1l1(5557)) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
			if (!released) {
				if (getScene() != null && getScene().getRoot() != null) {
					getScene().getRoot().refresh();
				}
				if (effect != null) {
					effect.update(direction, dt, deltaX, posX, matrix);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public int compareDepth(ViewSlot slot1, ViewSlot slot2) throws UnknownHostException {
		// Only slot1 is examined: a positive alpha gives 1, and zero or negative gives -1; slot2
		// is ignored and 0 is never returned.
		if (slot1.getAlpha() > 0) {
			if (lI1l1lIlIl.IlIlllI1Il(183220805L)) {
				throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
			}
			return 1;
		} else {
			if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1ll1IIl(1253595447L)) {
				throw new InstantiationError(StringDecoder.decode(new byte[]{}));
			}
			return -1;
		}
	}

	@Override
	public final void updateFrame(int position, int direction, int type,
			float posX, float posY, float[] matrix) {
		try {
			if (I1l1IIl111.lIIllII1l1(172018908L)) {
				throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
			}
			if (released) {
				if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 2009)) {
					throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
				}
			} else {
				if (getScene() != null && getScene().getRoot() != null) {
					getScene().getRoot().refresh();
				}
				// Arguments pass through in order, so position, direction and type land in the
				// hook's type, slotId and deltaX parameters.
				animateFrame(position, direction, type, posX, posY, matrix);
				if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 193826521L)) {
					throw new LinkageError(StringDecoder.decode(new byte[]{}));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Empty and final, so no subclass can attach behaviour to reset.
	 */
	@Override
	public final void reset() {
	}
	
	public void animateFrame(int type, int slotId, int deltaX, float posX,
			float posY, float[] matrix) {
		try {
			if (Il1Ill1lII.I1I1l1IlII(9993)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public void animateSplitFrame(int type1, int type2, int splitId, int position,
			float posY, float deltaX, float[] matrix) {
		try {
			if (Ill11l1I1I.Il1llIlI1l(312786646L)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
			if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8590)) {
				throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void updateSplitFrame(int type1, int type2, int splitId, int position,
			float posX, float posY, float[] matrix) {
		// Unlike the other frame path, this returns before any check when released, then refreshes
		// and forwards all arguments by position to animateSplitFrame.
		if (released) return;
		if (getScene() != null && getScene().getRoot() != null) {
			getScene().getRoot().refresh();
		}
		animateSplitFrame(type1, type2, splitId, position, posX, posY, matrix);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged; the
		// RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
		// treats the path as ended.
		throw (T) thrown;
	}
}
