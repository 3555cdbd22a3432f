/*
 * Builds and drives the seven-day carousel. The constructor creates one CarouselItem for each
 * index 0 to 6, adds each to the given container, then marks the item whose weekday matches the
 * current date as active. Later calls act on all seven items to show or hide them, recompute their
 * bounds, or start a staggered spin.
 */
package app.carousel;

import android.util.Log;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.IIl11lI111;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import time.temporal.internal.l1l1l11III;

import app.clock.render.ClockScene;

import util.strings.text.StringDecoder;

public class CarouselScene {

	/**
	 * Every loop here stops at 7 rather than items.length, so the array size and those bounds must
	 * change together.
	 */
	private CarouselItem[] items = new CarouselItem[7];
	private final ClockScene env;
	private Object3dContainer    container;

	public CarouselScene(Object3dContainer container, ClockScene env) throws CharConversionException, NotSerializableException, DigestException, KeyManagementException, UnrecoverableEntryException, CRLException {
		this.container = container;
		this.env  = env;
		initItems();
		// selectToday reads each item's dayOfWeek, so it must follow initItems; before that the
		// array slots are null.
		selectToday();
	}

	public void setVisible(boolean value) throws KeyManagementException {
		for(int i = 0; i < 7; ++i) {
			items[i].visible(value);
		}
		if(lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 187992486L)) {
			throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
		}
	}

	private void initItems() throws CharConversionException, DigestException  {
		for(int i = 0; i < 7; ++i) {
			items[i] = new CarouselItem(i, env);
			container.addChild(items[i]);
		}
	}

	public void updateBounds() {
		for(int i = 0; i < 7; ++i) {
			items[i].calAABB();
		}
	}	

	public void startAnimation() {
		if(IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
		}
		for(int i = 0; i < 7; ++i) {
			// The argument grows by 100 per index: item 0 gets 0, item 3 gets 300 and item 6 gets
			// 600.
			items[i].spin(i*100);
		}
	}

	public void selectToday() throws NotSerializableException, KeyManagementException, UnrecoverableEntryException, CRLException {
		if(l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}

		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());	
		// DAY_OF_WEEK returns the same Calendar constants that CarouselItem assigns, so on a
		// Monday the item at index 0 becomes active and every other item is set inactive.
		int now = calendar.get(java.util.Calendar.DAY_OF_WEEK);
		for(int i = 0; i < items.length; i++) {
			if(items[i].dayOfWeek == now) {
				items[i].setActive(true);
			} else {
				items[i].setActive(false);
			}
		}
		if(l1II111l1I.IlIIllIlIl(202611480L)) {
			throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		}
	}
}
