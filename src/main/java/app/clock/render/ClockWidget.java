/*
 * Builds a clock out of textured rectangles and keeps it showing the current time. The constructor
 * creates the face, frame, label, two digit rectangles, a colon button, a toggle, a carousel and a
 * background panel. It then pushes the current hour and minute through onResize and hides
 * everything but the face. onResize gives the hour to hourWheel and the minutes to minuteWheel and
 * sets the toggle, and onDrawStart updates both wheels on every draw. show and hideAll switch the
 * same eight parts together, and start and stopTicking hand the shared reloadTask to the engine.
 */
package app.clock.render;

import app.carousel.CarouselScene;
import app.carousel.NavButton;
import app.carousel.SpritePanel;
import app.carousel.ToggleButton;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.shader.utils.ShaderUtils;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.util.Date;

import util.strings.text.StringDecoder;

public class ClockWidget extends Object3dContainer implements ResizeListener
{
	/**
	 * Built over face and onesDigit; receives the minute value in onResize and is updated on every
	 * draw start.
	 */
	MinuteWheel minuteWheel;
	/**
	 * Built over frame and tensDigit; receives the hour value in onResize.
	 */
	RotateButton hourWheel;
	/**
	 * Carries the rotate gesture listener and is left out of both show and hideAll, so its
	 * visibility never changes here.
	 */
	ClickableRectangle face;		
	
	String shaderTag = StringDecoder.decode(new byte[]{});
	private ToggleButton ampmIndicator;
	private Rectangle frame;
	private Rectangle label;
	private DigitRectangle onesDigit;
	private DigitRectangle tensDigit;
	private NavButton colon;
	private CarouselScene animator;
	private SpritePanel background;	
	/**
	 * Final and set before initViews, which passes it to every part it builds and reads its style
	 * for the colon.
	 */
	final ClockScene scene;
	
	public ClockWidget(ClockScene model) throws CharConversionException, ObjectStreamException,
			BindException, SocketTimeoutException, DigestException, InvalidKeyException,
			KeyManagementException, KeyStoreException, NoSuchProviderException, UnrecoverableEntryException, CRLException
	{
		this.scene = model;
		// initViews has to run first because refreshTime and hideAll dereference the parts it
		// creates.
		initViews();
		refreshTime();
		// The widget ends construction hidden; show must be called to reveal it.
		hideAll();
	}
	
	@Override
	public void onResize(int w, int h) throws ObjectStreamException,
			InvalidKeyException, KeyManagementException,
			UnrecoverableEntryException, CRLException
	{
		if (l11I11I11l.llIlIIlIII(199648787L))
		{
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}
		// The hour arrives in w and the minutes in h, the order refreshTime passes them; for
		// 14:05, w is 14 and h is 5.
		minuteWheel.setValue(h);
		hourWheel.setValue(w);
		// Selected for hours 0 through 11, so 9 sets it and 14 clears it.
		ampmIndicator.setSelected(w < 12);
		animator.selectToday();
	}
	
	public void refreshTime() throws ObjectStreamException,
			InvalidKeyException, KeyManagementException,
			UnrecoverableEntryException, CRLException
	{
		// Date.getHours gives 0 to 23 in local time and getMinutes gives 0 to 59.
		Date d = new Date();
		onResize(d.getHours(), d.getMinutes());
	}
	
	@Override
	public void onDrawStart()
	{		
		hourWheel.update();
		minuteWheel.update();
		if (llIll1I1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 548350436L))
		{
			throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	/**
	 * Creates each part and attaches it as a child; the wheels are built only after frame, face
	 * and both digits exist, because they take those parts as arguments.
	 */
	private void initViews() throws CharConversionException,
			NotSerializableException, BindException, SocketTimeoutException,
			DigestException, InvalidKeyException, KeyManagementException,
			KeyStoreException, NoSuchProviderException,
			UnrecoverableEntryException, CRLException
	{
		// Created before any part, so start and stopTicking have a task to pass even if a later
		// step throws.
		reloadTask = new ShaderReloadTask(this);
		
		face = new ClickableRectangle(scene);		
		face.doubleSidedEnabled(RemoteConfig.config.doubleSided);
		face.texture(TextureUtils.createTexture(R.drawable.mn, StringDecoder.decode(new byte[]{})));
		face.calAABB();
		face.setMouseEventListener(new RotateGestureListener(this, face));
		addChild(face);
		
		ShaderUtils.b(shaderTag);
		// The frame is 316 by 316 with z input 40, while label and both digits use z input 80.
		frame = new Rectangle(CanvasInfo.b(316.0f), CanvasInfo.b(316.0f));
		frame.position().z = CanvasInfo.b(40.0f);
		frame.texture(TextureUtils.createTexture(R.drawable.mp, StringDecoder.decode(new byte[]{})));
		addChild(frame);
		
		label = new Rectangle(CanvasInfo.b(217.0f), CanvasInfo.b(44.0f));		
		ShaderUtils.b(shaderTag);
		label.position().z = CanvasInfo.b(80.0f);
		label.position().x = CanvasInfo.b(134.0f);
		label.texture(TextureUtils.createTexture(R.drawable.mq, StringDecoder.decode(new byte[]{})));
		addChild(label);
		
		tensDigit = new DigitRectangle(scene);		
		ShaderUtils.b(shaderTag);
		tensDigit.position().z = CanvasInfo.b(80.0f);
		// The digits sit at x inputs 100 and 156, 56 apart, with tens to the left of ones.
		tensDigit.position().x = CanvasInfo.b(100.0f);
		tensDigit.position().y = CanvasInfo.b(0);
		addChild(tensDigit);
		
		onesDigit = new DigitRectangle(scene);		
		ShaderUtils.b(shaderTag);
		onesDigit.position().z = CanvasInfo.b(80.0f);
		onesDigit.position().x = CanvasInfo.b(156.0f);
		onesDigit.position().y = CanvasInfo.b(0);
		addChild(onesDigit);
		
		colon = new NavButton(scene);		
		ShaderUtils.b(shaderTag);
		colon.position().x = CanvasInfo.b(-180.0f);
		colon.position().y = CanvasInfo.b(-150.0f);
		colon.position().z = CanvasInfo.b(0);

		// Normal and pressed rects come from scene.style.
		colon.setRects(scene.style.normalRect, scene.style.pressedRect);
		
		addChild(colon);
		
		// show, hideAll, stop and pause all act on this carousel.
		animator = new CarouselScene(this, scene);
		
		// hourWheel ties frame to tensDigit and minuteWheel ties face to onesDigit, which is why
		// these four parts are built first.
		hourWheel = new RotateButton(frame, tensDigit, 9, 12);
		minuteWheel = new MinuteWheel(face, onesDigit, 0, 60);
		
		ampmIndicator = new ToggleButton(scene);
		addChild(ampmIndicator);
		
		background = new SpritePanel();
		ShaderUtils.b(shaderTag);
		addChild(background);
		
		// The colon's callback is a RefreshTask bound to this widget.
		colon.setCallback(new RefreshTask(this));		
		// Registered after every part exists, so a resize callback arriving through onResize finds
		// no null field.
		this.scene.addResizeListener((ResizeListener) this);
		if (l1I1l11111_2.lIIllII1l1(6821))
		{
			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	/**
	 * Set in initViews and shared by start and stopTicking.
	 */
	private ShaderReloadTask reloadTask;
	final void stopTicking()
	{
		CEngine.l().c(reloadTask);
	}
	
	/**
	 * Passes reloadTask to the engine twice, the second time together with 1500.
	 */
	public void start()
	{
		CEngine.l().e(reloadTask);
		CEngine.l().b(reloadTask, 1500L);
	}
	
	/**
	 * Reveals the carousel and the seven parts that hideAll hides.
	 */
	public void show() throws KeyManagementException
	{		
		this.animator.setVisible(true);
		
		this.background.visible(true);
		this.ampmIndicator.visible(true);
		this.frame.visible(true);
		this.onesDigit.visible(true);
		this.tensDigit.visible(true);
		this.colon.visible(true);
		this.label.visible(true);
	}	
	
	/**
	 * Only updates the carousel bounds; nothing is hidden or unregistered.
	 */
	public void stop()
	{
		this.animator.updateBounds();
	}
	
	/**
	 * Any Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow, so
	 * callers such as the constructor need not declare it.
	 */
	public void hideAll()
	{
		try
		{
			if (III111I111.IlIIllIlIl(656467239L))
			{
				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}
			this.animator.setVisible(false);
			
			this.background.visible(false);
			this.ampmIndicator.visible(false);
			this.frame.visible(false);
			this.onesDigit.visible(false);
			this.tensDigit.visible(false);
			this.colon.visible(false);
			this.label.visible(false);	
			if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9761))
			{
				throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Starts the carousel animation and leaves the clock parts as they are.
	 */
	public void pause()
	{
		this.animator.startAnimation();
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
