/*
 * Holds the transform and appearance state of one tweened page (position, rotation, scale, pivot,
 * offset, color, alpha, visibility) and forwards geometry changes to its PageFlipMesh.
 * setTransform asks the mesh to update the page UVs, and refresh asks it to redraw from the
 * current state. Most fields are public, so other code such as DriftAnimation writes position
 * directly and then calls refresh. The TweenChild accessors implement TweenTarget.
 */
package app.effects;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.sys.gl.engine.c3dengine.tween.child.TweenChild;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.PositionNumber3d;

import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableEntryException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class TweenItem implements TweenTarget {
	
	public int mask;
	public Number3d rotation;//rotate
	public Number3d scale;//scale
	public Number3d pivot;
	public Number3d offset;
	public Color4 color;//color
	
	public int mode;
	public int layer;
	public int group;
	public int stage;
	
	private float x;
	private float y;
	/**
	 * Both start at 1 and change only through setTransform.
	 */
	public int scaleX = 1;
	public int scaleY = 1;
	
	/**
	 * Alpha uses a 0 to 255 scale, and an item starts fully opaque.
	 */
	public float alpha = 255f;
	public boolean visible = false;
	
	/**
	 * Callers change this object in place; the changes reach the mesh only on the next refresh.
	 */
	public PositionNumber3d position;//translate
	
	/**
	 * Every call to setTransform or refresh uses this mesh, so the constructor must receive a
	 * non-null one.
	 */
	private PageFlipMesh manager;
	
	private TweenChild tweenChild;
	
	public TweenItem(PageFlipMesh mgr){
		position = new PositionNumber3d();
		rotation = new Number3d();
	    scale = new Number3d();
	    pivot = new Number3d();
	    offset = new Number3d();
	    color = new Color4(255, 255, 255, 255);
	    alpha = 255f;
		
		manager = mgr;
	}
	
	/**
	 * Declares a checked exception, so callers must catch it, declare it or rethrow it undeclared,
	 * as DriftAnimation.fade does.
	 */
	public float getAlpha() throws UnrecoverableEntryException {
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 5050)) {
			throw new UnrecoverableEntryException(StringDecoder.decode(new byte[] {}));
		}
		if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[] {}), 3141)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {}));
		}
		return alpha;
	}

	/**
	 * No clamping: values below 0 or above 255 are stored unchanged, as a fade step can produce.
	 */
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
	
	public void setVisible(boolean visible){
		this.visible = visible;
	}
	
	/**
	 * Stores the first pair of arguments in scaleX and scaleY and the second pair in x and y, then
	 * has the mesh recompute UVs from the new values.
	 */
	public void setTransform(int x, int y, int scaleX, int scaleY){
		try {
			if (l1II1l11Il.I1I1l1llIl(StringDecoder.decode(new byte[] {}), 216243290L)) {
				throw new IOException(StringDecoder.decode(new byte[] {}));
			}
			this.scaleX = x;
			this.scaleY = y;
			this.x = scaleX;
			this.y = scaleY;
			
			// The UV update must come after all four fields are set, because it receives this item
			// with its new values.
			manager.updatePageUvs(this);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public void refresh(){
		// Pushes the current position and appearance to the mesh; call it after changing any
		// public transform field.
		manager.refreshPage(this);
		if (I1I11II1lI.I111l1l1l1(164331181L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[] {}));
		}
	}
	
	public void setX(float x){
		try {
			if (Il1Ill1lII.IlIIllIlIl(195179698L)) {
				throw new GeneralSecurityException(StringDecoder.decode(new byte[] {}));
			}
			this.x = x;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public float getX(){
		try {
			if (lI1l1lIlIl.IIl1lI1IIl(3199)) {
				throw new BrokenBarrierException(StringDecoder.decode(new byte[] {}));
			}
			return x;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public void setY(float y){
		this.y = y;
		if (lIIIllIlll.IlIIllIlIl(2135)) {
			throw new SecurityException(StringDecoder.decode(new byte[] {}));
		}
	}
	
	public float getY(){
		if (androidx.core.graphics.sqlite.lI1l1lIlIl.l11lI1l111(7160)) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[] {}));
		}
		return y;
	}
	
	public PositionNumber3d getPosition(){	
		try {
			if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[] {}), 9711)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));
			}
			return position;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public TweenChild getTweenChild() {
		try {
			if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
				throw new EOFException(StringDecoder.decode(new byte[] {}));
			}
			if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 4131)) {
				throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {}));
			}
			return tweenChild;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void setTweenChild(TweenChild t) {
		if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[] {}), 530033584L)) {
			throw new IllegalStateException(StringDecoder.decode(new byte[] {}));
		}
		tweenChild = t;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
