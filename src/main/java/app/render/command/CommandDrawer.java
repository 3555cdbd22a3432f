/*
 * Wraps the inherited O3DCommander drawing with two checks, one before and one after super.draw,
 * either of which can end the call by throwing.
 */
package app.render.command;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.sys.gl.engine.command.O3DCommander;
import com.sys.gl.engine.command.context.CommandRenderContext;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class CommandDrawer extends O3DCommander {
    @Override
    @SneakyThrows
    public void draw(CommandRenderContext renderContext) {
        // When this check returns true, drawing is skipped entirely. @SneakyThrows lets the
        // checked exceptions escape without a throws clause.
        if (IIIIlIll1l.I1lIIlIl1l(9539)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        super.draw(renderContext);
        if (I1lllI1l1l.I1lIIlIl1l(272141780L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }
}
