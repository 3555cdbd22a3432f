/*
 * Builds the menu layer of a 3D scene: a backdrop, a clock dial, a carousel, three button quads
 * and a title bar, an info panel and a nav button. The four quads share one texture, and each
 * shows its own region of a 512x256 atlas. The constructor runs init once, which creates every
 * child and then registers the menu with the engine for resize and refresh calls. Setting a
 * callback, and each later refresh, posts a resource load task to the engine scheduler, but only
 * while a callback is set. showAll and hideAll switch the same eight children together.
 */
package app.clock.render;

import app.menu.callback.MenuCallback;

import app.carousel.CarouselScene;
import app.carousel.NavButton;
import app.model2.TitleTexture;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIll11Illl;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class MainMenu extends Object3dContainer implements Refreshable, ResizeListener {

	/**
	 * Added as a child in init and shown or hidden together with the buttons.
	 */
	private ClockDial footer;

	/**
	 * Never touched by showAll or hideAll, so it keeps whatever visibility it has while the rest
	 * of the menu is toggled.
	 */
	public BackdropRectangle mainPanel;

	/**
	 * Gets this menu as its parent but is not added through addChild here; its visibility goes
	 * through setVisible rather than visible.
	 */
	private CarouselScene rotator;

	PhotoRectangle infoPanel;
	/**
	 * The three buttons and the title bar all use the same texture and differ only in the atlas
	 * region set by setUvRect.
	 */
	Rectangle centerButton;
	Rectangle leftButton;
	Rectangle rightButton;
	Rectangle titleBar;

	/**
	 * Null until setCallback is called; while null, registerCallback posts nothing.
	 */
	MenuCallback callback;

	/**
	 * Package-visible so that NavButtonAction can reach it and forward clicks.
	 */
	ClockScene engine;

	private final String key = StringDecoder.decode(new byte[]{});

	/**
	 * Sits at the bottom left, offset by (-180, -150) scaled units; its click runs a
	 * NavButtonAction bound to this menu.
	 */
	private NavButton spinner;

	public MainMenu(ClockScene engine) throws CharConversionException, StreamCorruptedException, UnsupportedEncodingException, IllegalAccessException, BindException, MalformedURLException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, NotSerializableException {
		// Must be assigned before init, because every child constructor there receives it.
		this.engine = engine;
		init();
	}

	private void init() throws CharConversionException, StreamCorruptedException, UnsupportedEncodingException, IllegalAccessException, BindException, MalformedURLException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, NotSerializableException {
		mainPanel = new BackdropRectangle(engine);
		addChild(mainPanel);

		footer = new ClockDial(engine);
		addChild(footer);

		// Built with this menu and the engine but not added as a child.
		rotator = new CarouselScene(this, engine);

		// One texture instance is shared by all four quads below.
		TitleTexture clean = new TitleTexture(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

		// The atlas region 0,0 to 200x128 of a 512x256 texture maps to u 0 to 0.390625 (200/512)
		// and v 0 to 0.5 (128/256). Its z of 60 is higher than the side buttons at 40 and the
		// title bar at 50.
		centerButton = new Rectangle(CanvasInfo.scale(100), CanvasInfo.scale(64));
		centerButton.position().y = CanvasInfo.scale(66);
		centerButton.position().z = CanvasInfo.scale(60);
		centerButton.texture(clean);
		TextureUtils.setUvRect(centerButton, 0, 0, 200, 128, 512, 256);
		addChild(centerButton);

		// The side buttons mirror each other at x -70 and +70. Their atlas regions start at 200
		// and 350 and are 150 wide, so the three button regions cover pixels 0 to 500 of the top
		// half.
		leftButton = new Rectangle(CanvasInfo.scale(75), CanvasInfo.scale(64));
		leftButton.position().x = CanvasInfo.scale(-70);
		leftButton.position().y = CanvasInfo.scale(66);
		leftButton.position().z = CanvasInfo.scale(40);
		leftButton.texture(clean);
		TextureUtils.setUvRect(leftButton, 200, 0, 150, 128, 512, 256);
		addChild(leftButton);

		rightButton = new Rectangle(CanvasInfo.scale(75), CanvasInfo.scale(64));
		rightButton.position().x = CanvasInfo.scale(70);
		rightButton.position().y = CanvasInfo.scale(66);
		rightButton.position().z = CanvasInfo.scale(40);
		rightButton.texture(clean);
		TextureUtils.setUvRect(rightButton, 350, 0, 150, 128, 512, 256);
		addChild(rightButton);

		// Uses the whole bottom half of the atlas, so v runs from 0.5 (128/256) to 1.0.
		titleBar = new Rectangle(CanvasInfo.scale(256), CanvasInfo.scale(64));
		titleBar.position().x = CanvasInfo.scale(0);
		titleBar.position().y = CanvasInfo.scale(36);
		titleBar.position().z = CanvasInfo.scale(50);
		titleBar.texture(clean);
		TextureUtils.setUvRect(titleBar, 0, 128, 512, 128, 512, 256);
		addChild(titleBar);

		infoPanel = new PhotoRectangle(engine);
		addChild(infoPanel);

		spinner = new NavButton(engine);
		spinner.position().x = CanvasInfo.scale(-180);
		spinner.position().y = CanvasInfo.scale(-150);
		spinner.position().z = CanvasInfo.scale(0);
		// Button and icon rectangles come from the engine's shared layout, not from values in this
		// class.
		spinner.setRects(engine.layout.buttonRect, engine.layout.iconRect);
		spinner.setCallback(new NavButtonAction(this));
		addChild(spinner);

		// Listeners
		engine.addResizeListener(this);
		// Registration happens after every child exists, so later refresh or resize calls find all
		// fields set.
		engine.addRefreshable(this);

		if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
			throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Each call with a callback set posts a new ResourceLoadTask, so repeated refreshes queue one
	 * task apiece.
	 */
	private void registerCallback() {
		if (callback == null) {
			if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8790)) {
				throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		ResourceLoadTask r = new ResourceLoadTask(this);
		CEngine.scheduler().post(r);
		if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 5123)) {
			Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}

	public void setCallback(MenuCallback callback) {
		// Passing null turns later refreshes into no-ops; a non-null callback posts a load task at
		// once.
		this.callback = callback;
		registerCallback();
	}

	@Override
	public void refresh() {
		// Called by the engine because init registered this menu through addRefreshable.
		registerCallback();
	}

	@Override
	public void onResize(int width, int height) throws CertPathBuilderException {
		if (lI1l1lIlIl.III1I1I11I(168063130L)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		if (Il1llII1ll.IlIIllIlIl(171332840L)) {
			throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void showAll() throws MalformedURLException, KeyManagementException {
		// The backdrop is left out, so only the interactive and informational parts appear or
		// disappear.
		centerButton.visible(true);
		leftButton.visible(true);
		rightButton.visible(true);
		titleBar.visible(true);
		infoPanel.visible(true);
		footer.visible(true);
		rotator.setVisible(true);
		spinner.visible(true);
		if (lIll11Illl.lIIllII1l1(927000843L)) {
			throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void hideAll()  {
		try {
			if (I11I1ll1l1.Il1llIlI1l(4787)) {
				throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
			}

			// Hides the same eight children that showAll shows, in the same order.
			centerButton.visible(false);
			leftButton.visible(false);
			rightButton.visible(false);
			titleBar.visible(false);
			infoPanel.visible(false);
			footer.visible(false);
			rotator.setVisible(false);
			spinner.visible(false);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void reset() {
		try {
			if (I1l11IlI11.I1lIIlIl1l(200193407L)) {
				throw new CertStoreException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
