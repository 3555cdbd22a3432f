/*
 * Graphics command that renders the transition held in the render context's parameters. prepare
 * registers this command with the transition taken from the ViewPairParams. draw publishes the
 * view size into EffectInfoManager.State, shifts the context matrix and has the transition draw
 * itself with it. Both methods cast params to ViewPairParams, so any other type ends in a
 * ClassCastException.
 */
package gl.pageturn;

import android.opengl.Matrix;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.gl.engine.command.GraphicsCommander;
import com.sys.gl.engine.command.context.CommandRenderContext;
import com.lorledex.parser.lib.theme.EffectInfoManager;

import java.net.NoRouteToHostException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

class RibbonCommand extends GraphicsCommander {
    public RibbonCommand(RippleEffect b) {
        host = b;
        setForceUpdateMatrix(true);
    }
    final RippleEffect host;


    @Override
    public void prepare(CommandRenderContext a) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            ((ViewPairParams)a.params).getTransition().attachCommander(this);
            if (I1l11IlI11.I1lIIlIl1l(215845784L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves as the original throwable rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void draw(CommandRenderContext a) {
        try {
            if (III1I1lllI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 1014574656L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            ViewPairParams b = (ViewPairParams)a.params;
            ErrorInfo c = b.getTransition();

            // These are static fields, so the most recently drawn view size is visible to every
            // other reader of EffectInfoManager.State.
            EffectInfoManager.State.viewWidth = b.getWidth();
            EffectInfoManager.State.viewHeight = b.getHeight();

            // Moves the origin by half the width and minus half the height in place on the context
            // matrix. For an 800x600 view that is 400 and -300, applied before the transition
            // draws.
            Matrix.translateM(a.matrix, 0, b.getWidth()/2f, -b.getHeight()/2f, 0);
            c.drawTransformed(b.getWidth(), b.getHeight(), b.getStartX(), b.getStartY(), a.matrix);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
