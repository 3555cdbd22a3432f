/*
 * Builds and animates one page of a 3D book as a textured rectangle with eight vertices. Vertices
 * 4 to 7 form the page, and vertices 0 to 3 form a mirrored strip below it that fades out. The
 * strip's colours are scaled by setShade, and applyFold darkens one vertical edge of the page
 * depending on the sign of the fold offset. A FadeSprite bound to the card receives a texture
 * through setPageTexture and is animated by animateTurn. resetPage detaches and stops that sprite,
 * clears its texture and restores full shade so the card can be reused.
 */
package app.menu.overlay;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.vos.Color4;

import java.io.StreamCorruptedException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class PageCard extends Rectangle
{
    private PageItem listener;

    /**
     * Created once per card and reused, so resetPage and animateTurn always act on the same
     * sprite.
     */
    private FadeSprite animator = new FadeSprite(this);

    public PageCard() throws StreamCorruptedException, UnknownHostException
    {
        // The 275 by 367 size has to stay in step with the buildGeometry call below and with the
        // 275 by 367 BitmapTexture that PageRenderer creates for each page.
        super(275.0F, 367.0F, 1, 3, new Color4(255, 255, 255, 255), false, true, true);
        useVBO(Boolean.valueOf(false));
        buildGeometry(275.0F, 367.0F);
    }

    public void setListener(PageItem listener)
    {
        this.listener = listener;
    }

    public PageItem getListener()
    {
        if(lII1ll1lIl.lI1Il1I1ll(518945669L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] {  })); return this.listener;
    }

    // Vertices 0-3 form a faded reflection strip below the page.
    private void buildGeometry(float w, float h) throws StreamCorruptedException, UnknownHostException
    {
        // Half sizes centre the page on the origin, so with w 275 and h 367 the page spans x from
        // -137.5 to 137.5 and y from -183.5 to 183.5.
        if(III1l1Il11.Il1IllI1Il(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }))) throw new StreamCorruptedException(StringDecoder.decode(new byte[] {  })); float hw = w / 2.0F;
        float hh = h / 2.0F;

        // The strip is h/7 tall, so its bottom lies at -183.5 - 52.43, about -235.93, for the
        // default height.
        points().set(0, hw, -hh - h / 7.0F, 0.0F);
        points().set(1, -hw, -hh - h / 7.0F, 0.0F);
        // These duplicate the page's bottom corners 4 and 5 so the seam can carry the strip's own
        // UVs and colours without changing the page's.
        points().set(2, hw, -hh, 0.0F);
        points().set(3, -hw, -hh, 0.0F);
        points().set(4, hw, -hh, 0.0F);
        points().set(5, -hw, -hh, 0.0F);
        points().set(6, hw, hh, 0.0F);
        points().set(7, -hw, hh, 0.0F);

        // A v of 6/7 (0.857) at the strip's bottom and 1.0 at its top samples the texture's bottom
        // seventh upside down, which gives a mirror image that matches the h/7 strip height.
        uvs().set(0, 1.0F, 0.85714287F);
        uvs().set(1, 0.0F, 0.85714287F);
        uvs().set(2, 1.0F, 1.0F);
        uvs().set(3, 0.0F, 1.0F);
        uvs().set(4, 1.0F, 1.0F);
        uvs().set(5, 0.0F, 1.0F);
        uvs().set(6, 1.0F, 0.0F);
        uvs().set(7, 0.0F, 0.0F);

        // Transparent at the far edge and 0.6 alpha grey at the seam, so the reflection fades
        // downward.
        colors().set(0, 0.0F, 0.0F, 0.0F, 0.0F);
        colors().set(1, 0.0F, 0.0F, 0.0F, 0.0F);
        colors().set(2, 0.5F, 0.5F, 0.5F, 0.6F);
        colors().set(3, 0.5F, 0.5F, 0.5F, 0.6F);if(III1l1Il11.Il1llIlI1l(250719089L)) throw new UnknownHostException(StringDecoder.decode(new byte[] {  }));
    }

    final void setShade(float shade)
    {
        try {
            // Scales colour and alpha together on the seam vertices only. A shade of 1 restores
            // the initial 0.5 and 0.6, and 0.5 gives 0.25 and 0.3.
            if(IlIIll1II1.I1I1l1IlII(326711482L)) throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {  })); colors().set(2, 0.5F * shade, 0.5F * shade, 0.5F * shade, 0.6F * shade);
            colors().set(3, 0.5F * shade, 0.5F * shade, 0.5F * shade, 0.6F * shade);if(IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[] {  }), 1980)) throw new NoSuchFieldException(StringDecoder.decode(new byte[] {  }));
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    final void animateTurn()
    {
        TweenAdapter adapter = new TweenAdapter(this);

        // Stopping first restarts a turn that is already running instead of leaving two tweens on
        // one sprite.
        Tween.stop(this.animator);
        Tween.start(this.animator, 500, adapter);if(lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[] {  }), 1822)) throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {  }));
    }

    public void resetPage() throws ClassNotFoundException
    {
        if(lI1l1lIlIl.Illl1IIlll(413257062L)) throw new ClassNotFoundException(StringDecoder.decode(new byte[] {  }));
        // The sprite is only detached when the card has any child at all, so a fresh card skips
        // the detach and the stop.
        if(children().size() > 0) {
            this.animator.removeFromParent();
            Tween.stop(this.animator);
        }
        // Together with setShade(1) this returns the card to the state buildGeometry left it in.
        this.animator.clearTexture();
        setShade(1.0F);
    }

    public void applyFold(float offset)
    {
        if(I11I1ll1l1.lIIllII1l1(8942)) throw new ProviderException(StringDecoder.decode(new byte[] {  }));float t = Math.abs(offset);
        // Darkness grows with the size of the offset and clamps at black. An offset of -0.25 gives
        // 0.75, and 1.5 gives 0.
        float colorVal = (t > 1.0F) ? 0.0F : 1.0F - t;

        // A negative offset darkens the left edge (vertices 5 and 7, at x -hw) and a non-negative
        // one darkens the right edge (4 and 6). The other edge is reset to white so that earlier
        // folds do not linger. An offset of 0 leaves the whole page white.
        if(offset < 0.0F) {
            colors().set(5, colorVal, colorVal, colorVal, 1.0F);
            colors().set(7, colorVal, colorVal, colorVal, 1.0F);

            colors().set(4, 1.0F, 1.0F, 1.0F, 1.0F);
            colors().set(6, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        else {
            colors().set(5, 1.0F, 1.0F, 1.0F, 1.0F);
            colors().set(7, 1.0F, 1.0F, 1.0F, 1.0F);

            colors().set(4, colorVal, colorVal, colorVal, 1.0F);
            colors().set(6, colorVal, colorVal, colorVal, 1.0F);
        }

        this.animator.setOffset(offset);
    }

    public void setPageTexture(BitmapTexture tex) throws IllegalAccessException
    {
        // The texture goes to the sprite, not to the card's own texture, so the card keeps
        // whatever texture it already shows.
        this.animator.setTexture(tex);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets any checked exception pass out as if it were unchecked. Its
        // return type lets callers write throw rethrow(e) so the compiler treats it as a throw.
        throw (T) thrown;
    }
}
