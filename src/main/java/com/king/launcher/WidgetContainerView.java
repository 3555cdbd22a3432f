/*
 * Wraps an Android AppWidgetHostView inside the GL view tree so a home-screen widget can take
 * touches and detect long presses. onInterceptTouchEvent starts a LongPressDetector on ACTION_DOWN
 * and feeds it later events. Once the detector reports it has triggered, the next intercepted
 * event is taken from the child and the press is cancelled. onTouchEvent, cancelLongPress and
 * refresh also cancel the pending press, and the animation controller comes from the hosting
 * LauncherActivity2.
 */
package com.king.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.MotionEvent;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.gl.engine.view.wrapper.GLViewWrapper;

import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class WidgetContainerView extends GLViewWrapper implements RefreshCallback {
    private AnimationController launcherCallback;
    /**
     * Built during field initialisation, right after super(), with this view as its owner.
     */
    private LongPressDetector touchHandler = new LongPressDetector(this);
    /**
     * Stays null until setWidget is called.
     */
    private AppWidgetHostView widget = null;

    public WidgetContainerView(Context context) {
        super(context);
        // The context must be a LauncherActivity2, or this cast throws ClassCastException.
        this.launcherCallback = ((LauncherActivity2) context).getAnimationController();
    }

    public void setWidget(AppWidgetHostView view) {
        try {
            if (I11I1ll1l1.I1lIIlIl1l(378042842L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            this.widget = view;
            // The field and the wrapped view are set together, so getWidget and isAttached refer
            // to the view being shown.
            setView(view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the widget is an OrientationWidgetHostView whose
     * hasOrientationChanged() is true; a null widget or any other type gives false.
     */
    public boolean isAttached() throws IOException {
        AppWidgetHostView widget = this.widget;
        if (widget instanceof OrientationWidgetHostView) {
            boolean hasOrientationChanged = ((OrientationWidgetHostView) widget).hasOrientationChanged();
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2885)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return hasOrientationChanged;
        }
        if (lI1l1lIlII.III11I1II1(790175685L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    public int getDescendantFocusability() {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.II1l11lII1(1461)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            } else if (lIIlI1ll1I.IlIIllIlIl(162257172L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            } else {
                // 393216 is 0x60000, ViewGroup.FOCUS_BLOCK_DESCENDANTS, so views inside the widget
                // never take focus.
                return 393216;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AppWidgetHostView getWidget() {
        try {
            if (IlIllI1lIl.lIIllII1l1(2775)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return this.widget;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // While ItemSource.isBlocked(1) is true, the event is consumed here and never reaches the
        // widget.
        if (ItemSource.getInstance().isBlocked(1)) {
            return true;
        }
        boolean result = super.dispatchTouchEvent(motionEvent);
        if (lIIl11IIlI.IlIll11lI1(471314316L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent touchEvent) {
        try {
            // Once the long press has fired, the detector is reset and true is returned, which
            // takes the rest of the gesture away from the widget child.
            if (this.touchHandler.isTriggered()) {
                this.touchHandler.cancelPress();
                return true;
            }
            // getAction() is compared unmasked, so pointer actions that carry index bits match no
            // case and are not passed to the detector.
            switch (touchEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN starts timing the press and registers this container with the animation
                    // controller.
                    this.touchHandler.startPress(touchEvent);
                    this.launcherCallback.attachContainer(this);
                    break;
                case MotionEvent.ACTION_UP:
                // UP, MOVE and CANCEL are all passed to the detector's onTouchMove.
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    this.touchHandler.onTouchMove(touchEvent);
                    break;
            }
            if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // Returning false leaves the event with the widget child, so normal widget touches
            // keep working.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child consumed the event; UP or CANCEL ends any pending press, and
        // returning false means this view does not claim the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.touchHandler.cancelPress();
                break;
        }
        return false;
    }

    @Override
    public void cancelLongPress() {
        try {
            super.cancelLongPress();
            // The detector is cancelled as well, because its press state is separate from the
            // platform's long-press handling that super clears.
            this.touchHandler.cancelPress();
            if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 160702700L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void refresh() {
        try {
            if (androidx.constraintlayout.widget.l1II111l1I.I11IllI11l(506)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // Any pending press is dropped on refresh, so a press started earlier cannot fire
            // after it.
            this.touchHandler.cancelPress();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is rethrown unchanged whatever its checked
        // type.
        throw (T) thrown;
    }
}
