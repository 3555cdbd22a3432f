/*
 * Holds precomputed Uv arrays for eleven 70 by 30 cells laid side by side across a 770 by 30
 * strip: seven in rowUvs, then two in pageUvs, then two in columnUvs. The constructor sets the
 * bitmap creator and then fills all three arrays once; the getters only index into them.
 */
package app.model2;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.l11I11I11l;

import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.vos.Uv;

import java.io.CharConversionException;
import java.security.GeneralSecurityException;

import app.clock.render.TextureUtils;

import util.strings.text.StringDecoder;

public class MenuTextureAtlas extends O3DTexture {
    private Uv[][] rowUvs = new Uv[7][];
    private Uv[][] pageUvs = new Uv[2][];
    private Uv[][] columnUvs = new Uv[2][];

    public MenuTextureAtlas() throws CharConversionException {
        setBitmapCreator( new WeekdayBitmapCreator( this));
        buildUvs();
    }

    /**
     * Valid indexes are 0 to 6; any other index throws ArrayIndexOutOfBoundsException.
     */
    public Uv[] getRowUvs( int index) {
        return this.rowUvs[index];
    }

    /**
     * Returns from pageUvs, the cells at x 490 and 560; the index must be 0 or 1.
     */
    public Uv[] getColumnUvs( int index) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) throw new VerifyError(StringDecoder.decode(new byte[]{}));
        return this.pageUvs[index];
    }

    /**
     * Returns from columnUvs, the cells at x 630 and 700; any throwable, including one from an
     * out-of-range index, passes through rethrow unchanged.
     */
    public Uv[] getPageUvs( int index) {
        try {
            if (l11I11I11l.I1lIIlIl1l(2401)) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            return this.columnUvs[index];
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void buildUvs() throws CharConversionException {
        if (lll11IllI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 163219498L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        int index = 0;
        float xOffset = 0f;
        for(index = 0; index < this.rowUvs.length; index++ ) {
            // left is the cell center, 35 past its edge, and subtracting 35 again gives the left
            // edge, so cell i starts at x 70 times i: 0, 70, and so on up to 420.
            float left = (float) ( 35 + 0 + xOffset);
            xOffset += 70;
            this.rowUvs[index] = TextureUtils.computeUvs( (int) ( left - 35), (int) ( 0 + 0), 70, 30, 770.0f, 30.0f);
        }
        float yOffset = 0f;
        for(index = 0; index < this.pageUvs.length; index++ ) {
            float top = (float) ( 35 + 70 * 7 + yOffset);
            yOffset += 70;
            this.pageUvs[index] = TextureUtils.computeUvs( (int) ( top - 35), (int) ( 0 + 0), 70, 30, 770.0f, 30.0f);
        }
        float topOffset = 0f;
        for(index = 0; index < this.columnUvs.length; index++ ) {
            // The last two cells start after the seven row cells and the two page cells, at 630
            // and 700, so the final one ends exactly at 770.
            float topX = (float) ( 35 + (70 * 7) + (70 * 2) + topOffset);
            topOffset += 70;
            this.columnUvs[index] = TextureUtils.computeUvs( (int) ( topX - 35), (int) ( 0 + 0), 70, 30, 770.0f, 30.0f);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time and the original throwable
        // propagates; callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
