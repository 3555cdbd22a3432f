/*
 * Base 3D widget container that captures the engine's context and a typeface, then runs setup()
 * from its constructor. setup() calls setupContent(). Apart from setListener, which stores a
 * listener, and init, which is empty, each public method only runs a check that may throw or log,
 * and none of them draws content here. Subclasses override these hooks, and because setup() runs
 * inside the constructor, an override sees subclass fields that are not yet initialized.
 */
package app.engine.control;

import app.animation.ForecastResult;
import util.strings.text.StringDecoder;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;

import com.sys.gl.engine.Engine;
import com.sys.gl.engine.widget.Widget3dContainer;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import time.temporal.internal.lI1l1lIlIl;

public class ClockWidget extends Widget3dContainer {

    protected Context context;
    protected Typeface typeface;
    protected ActionHandler listener;

    public ClockWidget(Typeface typeface) {
        // Engine.getInstance() must already hold a context, because it is read before setup runs.
        this.context = Engine.getInstance().getContext();
        this.typeface = typeface;
        setup();
    }

    /**
     * The listener may stay null, and nothing in this class calls it.
     */
    public void setListener(ActionHandler listener) {
        this.listener = listener;
    }

    @Override
    protected void setup() {
        setupContent();
        if (I1l1IIl111.lI1ll1lII1(StringDecoder.decode(new byte[0]))) {
            throw new InstantiationError(StringDecoder.decode(new byte[0]));
        }
    }

    @Override
    protected void setupContent() {
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[0]))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0]));
        }
    }

    /**
     * resourcePath is not read here; the declared checked exceptions let overriding methods throw
     * them.
     */
    public void loadTypeface(String resourcePath) throws IOException, IllegalAccessException, GeneralSecurityException {
        if (lI1l1lIlIl.I1lIIllI1I(163008015L)) {
            throw new KeyException(StringDecoder.decode(new byte[0]));
        }
    }

    /**
     * This base method does not store newForecast.
     */
    public void bind(ForecastResult newForecast) throws IOException, IllegalAccessException, GeneralSecurityException {
        if (l1lIl1IIII.Il1llIlI1l(9129)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0]));
        }
    }

    /**
     * verbose is not read; a log line is written only when the check returns true.
     */
    public void logState(boolean verbose) {
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[0]))) {
            Log.i(
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0])
            );
        }
    }

    @Override
    public void onSizeChange(float currX, float currY) {
        if (I1l1IIl111.lIl1IIIll1(StringDecoder.decode(new byte[0]), 442760583L)) {
            throw new UnsupportedOperationException(
                    StringDecoder.decode(new byte[0])
            );
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void init() {
    }

    public void release() throws ObjectStreamException, NoSuchMethodException {
        if (I11IIlIll1.I1lIIlIl1l(286763530L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[0]));
        }
    }
}
