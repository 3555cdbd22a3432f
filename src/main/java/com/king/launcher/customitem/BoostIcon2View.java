/*
 * Draws a boost animation by giving an O3DCommander, rooted at a BoostContainer, to the GL
 * recording canvas. The constructor gets the container from the overridable createBoostContainer,
 * so subclasses can supply a different container type. notifyCleanAnimDone forwards the end of the
 * clean animation to an optional CleanAnimListener.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.customitem.boost.BoostContainer;
import com.king.launcher.customitem.boost.DefaultBoostContainer;
import com.sys.gl.engine.command.O3DCommander;
import com.sys.gl.view.GLES20RecordingCanvas;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.security.InvalidKeyException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class BoostIcon2View extends BoostIconBaseView {
    private O3DCommander commander = new O3DCommander();
    BoostContainer container;

    public BoostIcon2View(Context context, AttributeSet attrs) throws FileNotFoundException, BindException, CertPathValidatorException {
        super(context, attrs);

        // createBoostContainer is called from the constructor, so a subclass override runs before
        // the subclass's own constructor body. The container must exist before setRoot is called.
        this.container = createBoostContainer();
        commander.setRoot(container);
        commander.setMode(1);
    }

    protected BoostContainer createBoostContainer() throws FileNotFoundException, BindException, CertPathValidatorException {
        return new DefaultBoostContainer(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Any other canvas type gets nothing drawn for this view.
            if (canvas instanceof GLES20RecordingCanvas) {
                ((GLES20RecordingCanvas) canvas).drawCommander(commander);
            }
            if (I1l1IIl111.IlIll11lI1(292964338L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When this is null, notifyCleanAnimDone skips the callback.
     */
    private CleanAnimListener animListener;

    public void notifyCleanAnimDone() {
        try {
            if (animListener != null) {
                animListener.onCleanAnimDone();
            }
            if (I1III1llll.I1lIIlIl1l(1663)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback that is told when the clean animation has ended.
     */
    public interface CleanAnimListener {
        public void onCleanAnimDone();
    }
}
