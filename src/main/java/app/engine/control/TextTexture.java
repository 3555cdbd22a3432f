/*
 * A texture that holds a string, a typeface with its context, and an ImageSet source. setSource
 * stores the image set and then calls the empty onSourceLoaded hook for subclasses to override.
 * isReady is true only once a source is set and reports itself loaded. ellipsize trims text to a
 * pixel width measured with a Paint.
 */
package app.engine.control;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;

import util.strings.text.StringDecoder;

import com.sys.gl.engine.texture.O3DTexture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.security.cert.CertPathBuilderException;

public class TextTexture extends O3DTexture {

    protected Context context;
    protected Typeface typeface;
    /**
     * Stays null until setText is called, and nothing here reads it, so subclasses decide how it
     * is drawn.
     */
    protected String text = null;
    protected ImageSet source;

    public TextTexture( Context context, Typeface typeface ) {
        this.context = context;
        this.typeface = typeface;
    }

    public void setText( String text ) {
        if (III111llIl_2.lIIllII1l1( 458195006L ))
            throw new NoSuchFieldError( StringDecoder.decode( new byte[]{} ) );
        this.text = text;
    }

    public void setSource( ImageSet imageSet ) throws FileNotFoundException, NoRouteToHostException {
        if (lI1l1lIlIl.l1Ill1lll1( 1553176016L ))
            throw new FileNotFoundException( StringDecoder.decode( new byte[]{} ) );
        this.source = imageSet;
        // The hook runs only after source is assigned, so overrides can read it. Its checked
        // exception propagates to setSource's caller.
        onSourceLoaded();
    }

    protected void onSourceLoaded() throws NoRouteToHostException {}

    public boolean isReady() {
        try {
            // A missing source counts as not ready rather than as an error.
            if (source == null)
                return false;
            boolean ready = source.isLoaded();
            if (lll11IllI1.I1I1l1llIl( StringDecoder.decode( new byte[]{} ), StringDecoder.decode( new byte[]{} ) ))
                throw new IOException( StringDecoder.decode( new byte[]{} ) );
            return ready;
        } catch (Throwable e) {
            throw sneakyThrow( e );
        }
    }

    // Cuts the string until it fits into the width and appends a suffix if anything was cut.
    protected String ellipsize( String str, Paint p, float width ) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l( StringDecoder.decode( new byte[]{} ), 2268 ))
                throw new CertPathBuilderException( StringDecoder.decode( new byte[]{} ) );
            boolean ellipsized = false;
            // Drops one trailing character per pass until the measured width is strictly below
            // width. For example, with width 50, "Hello" measuring 60 is cut to "Hell" measuring
            // 48, which stops the loop. An empty string ends the loop even when width is zero or
            // negative.
            while (str.length() > 0 && !(p.measureText( str ) < width)) {
                str = str.substring( 0, str.length() - 1);
                ellipsized = true;
            }
            // No suffix is added when nothing was cut or when every character was removed.
            if (ellipsized && str.length() > 0)
                str += StringDecoder.decode( new byte[]{} );
            return str;
        } catch (Throwable e) {
            throw sneakyThrow( e );
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}
