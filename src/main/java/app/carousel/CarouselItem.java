/*
 * One day tile of a seven-tile arc, made of a frame rectangle and a day-label icon that are both
 * shifted by the same offset. The index places the tile on a circle of radius 200 and maps it to a
 * Calendar weekday. setActive and toggle swap the frame between the scene's active and inactive
 * textures. spin turns both rectangles from -180 using one shared RotationTweenParam.
 */
package app.carousel;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.io.CharConversionException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import time.temporal.internal.l1l1l11III;
import java.util.Calendar;

import app.clock.render.ClockScene;
import app.clock.render.TextureUtils;

import util.strings.text.StringDecoder;

public class CarouselItem extends Object3dContainer {

	private Rectangle frame;
	private Rectangle icon;
	public   int dayOfWeek;
	private int    index;
	private boolean flipped = false;
	private final ClockScene context;

	public CarouselItem(int index, ClockScene env) throws CharConversionException, DigestException {		
		context = env;

		setIndex(index);
	
		frame = new Rectangle(CanvasInfo.b(106.0F), CanvasInfo.b(63.0F));
		frame.moveAllPoints(0.0F, CanvasInfo.b(20.0F), 0.0F);
		
		icon = new Rectangle(CanvasInfo.b(70.0F), CanvasInfo.b(30.0F));
		icon.moveAllPoints(0.0F, CanvasInfo.b(20.0F), 0.0F);
		icon.texture(env.getDayLabels());
		// The icon takes row index of the day-label atlas, so the index also decides which label
		// appears.
		TextureUtils.applyUvArray(icon, env.getDayLabels().getRowUvs(index));

		env.register(frame);
		env.register(icon);

		addChild(frame);
		addChild(icon);
	
		// The angle in degrees is -90 + 24*index. Index 0 gives -90 (sin -1, cos 0), so
		// position().a gets scaled -200 and position().b gets scaled 0. Index 6 gives 54, so the
		// tiles cover 144 degrees in 24-degree steps.
		double rad =   Math.sin(toRadians(-90 + 24*index));
		double cos =   Math.cos(toRadians(-90 + 24*index));
	
		position().b  = CanvasInfo.b((float)(cos*200));
		position().a  = CanvasInfo.b((float)(rad*200));
		rotation().c = (-90 + 24*index) * -1;

		setMouseEventListener(new CarouselItemListener(this, this));
		calAABB();
	}		
	
	private void setIndex(int value) throws CharConversionException, DigestException {
		if(III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 377233155L)) {
			throw new DigestException(StringDecoder.decode(new byte[]{}));
		}
		index = value;
		// Indexes 0 to 6 map Monday through Sunday. Any other index leaves dayOfWeek at 0, which
		// matches no Calendar weekday constant, so selectToday never activates that item.
		switch(index) {
			case 0:
				dayOfWeek = Calendar.MONDAY;
				break;
			case 1:			
				dayOfWeek = Calendar.TUESDAY;
				break;
			case 2:
				dayOfWeek = Calendar.WEDNESDAY;
				break;
			case 3:
				dayOfWeek = Calendar.THURSDAY;
				break;
			case 4:
				dayOfWeek = Calendar.FRIDAY;
				break;
			case 5:
				dayOfWeek = Calendar.SATURDAY;
				break;
			case 6:
				dayOfWeek = Calendar.SUNDAY;
				break;
		}
		if(l1l1l11III.III11I1II1(190225899L)) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void spin(int delay) {
		try {
			if(l111IlI11l.llIlIIlIII(StringDecoder.decode(new byte[]{}), 6309)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
			frame.rotation().a = -180;
			icon.rotation().a = -180;

			// One RotationTweenParam serves both tweens, so whichever tween calls it invalidates
			// this whole item.
			TweenParam tp = new RotationTweenParam(this);
			tp.a(Easing.h);
			tp.b(delay);
			tp.c(0.0F);

			// Frame and icon get identical Tween.a calls with the same param and the same 3000
			// argument, so they move in step.
			Tween.a(frame);		
			Tween.a(icon);
			Tween.a(frame, 3000, tp);
			Tween.a(icon, 3000, tp);
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setActive(boolean value) throws KeyManagementException, UnrecoverableEntryException, CRLException {
		if(IIllII1Il1.I111l1l1l1(973)) {
			throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
		}
		flipped = value;
		updateTexture();
		if(lll11IIIlI.I1I1l1IlII(804)) {
			throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
		}
	}

	private void updateTexture() throws CRLException {

		if(flipped) {	
			frame.texture(context.activeFrameTexture);	
		} else {
			frame.texture(context.inactiveFrameTexture);	
		}
		if(lI1l1lIlIl.l1111ll1lI(168998426L)) {
			throw new CRLException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void toggle() {
		try {
			// Inverts whatever state setActive or an earlier toggle left, so a tapped tile can
			// differ from today's selection.
			flipped = !flipped;	
			updateTexture();
			if(I1III1llll.I1lIIlIl1l(8369)) {
				throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
			}
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private double toRadians(double deg) {
		// 0.017453292519943295 is pi/180, so 90 degrees gives about 1.5708 radians.
		return deg * 0.017453292519943295;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
