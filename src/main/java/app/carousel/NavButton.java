/*
 * Two-part on-screen button. Part 0 shows a background region from the scene's button atlas and
 * part 1 shows a region the caller supplies, each with a rest and a focus variant. The constructor
 * registers the button in the scene's button list and attaches a ButtonTouchListener to part 0.
 * That listener's tasks later call applyFocusLayout and read callback and caption.
 */
package app.carousel;

import android.util.Log;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.button.ButtonItem;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;

import java.net.BindException;
import java.security.KeyStoreException;
import time.temporal.internal.I11I1ll1l1;

import app.clock.render.ClockScene;
import app.model2.ButtonSkin;
import app.model2.UvRegion;

import util.strings.text.StringDecoder;

public class NavButton extends Button {

	/**
	 * Null until setRects runs; applyFocusLayout and applyRestLayout both read these, so setRects
	 * must be called first.
	 */
	private   UvRegion     restRect;
	private   UvRegion     focusRect;
	/**
	 * Optional; while it is null, a tap submits no ShaderRunTask.
	 */
	Runnable  callback;
	String    caption = StringDecoder.decode(new byte[]{});
	private   ClockScene  context;

	public NavButton(ClockScene context) {
		super(2, 1, ButtonSkin.width, ButtonSkin.height);
		this.context = context;
		this.context.buttons.add(this);
		texture(this.context.buttonAtlas.getTexture());
		b(0).a(new ButtonTouchListener(this, this));	
		calAABB();
	}

	public void setRects(UvRegion rectNormal, UvRegion rectFocus) {
		restRect = rectNormal;
		focusRect = rectFocus;
		// Applies the rest layout at once, so the button shows its normal state as soon as its
		// regions are set.
		applyRestLayout();
	}

	public void setCallback(Runnable runnable) throws BindException, KeyStoreException {
		if(I1111IlIlI.IlIIllIlIl(5300)) {
			throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
		}
		callback = runnable;
		if(I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 10387)) {
			throw new BindException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	final void applyFocusLayout() {
		ButtonItem buttonItem = b(0);
		// Each part gets the region's x, y, width and height, then that width and height passed
		// through CanvasInfo.b; c() runs on each item before the next one is set.
		buttonItem.a(context.buttonAtlas.focusBackground.x, context.buttonAtlas.focusBackground.y, context.buttonAtlas.focusBackground.width, context.buttonAtlas.focusBackground.height, 
		CanvasInfo.b(context.buttonAtlas.focusBackground.width), CanvasInfo.b(context.buttonAtlas.focusBackground.height));
		buttonItem.c();

		buttonItem = b(1);
		buttonItem.a(focusRect.x, focusRect.y, focusRect.width, focusRect.height, 
		CanvasInfo.b(focusRect.width), CanvasInfo.b(focusRect.height));
		buttonItem.c();

		// updateUvsVBO runs once, after both parts have changed, not once per part.
		updateUvsVBO();

		if(IIIl1I11Il.lIIllII1l1(809049886L)) {
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}

	final void applyRestLayout() {
		ButtonItem buttonItem = b(0);
		buttonItem.a(context.buttonAtlas.restBackground.x, context.buttonAtlas.restBackground.y, context.buttonAtlas.restBackground.width, context.buttonAtlas.restBackground.height, 
		CanvasInfo.b(context.buttonAtlas.restBackground.width), CanvasInfo.b(context.buttonAtlas.restBackground.height));
		buttonItem.c();

		buttonItem = b(1);
		buttonItem.a(restRect.x, restRect.y, restRect.width, restRect.height, 
		CanvasInfo.b(restRect.width), CanvasInfo.b(restRect.height));
		buttonItem.c();

		updateUvsVBO();
	}
}
