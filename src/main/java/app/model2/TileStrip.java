/*
 * Describes a 470 by 86 texture sheet holding ten equal tiles followed by a start cap and an end
 * cap, each a UvRegion, and lets a Rectangle take the coordinates of one tile by index. The caps
 * are built in field initializers and the tiles in the constructor; the texture is set only when
 * loadElements runs.
 */
package app.model2;

import android.content.Context;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CTextureManager;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.RenewableTexture;

import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;

import app.clock.render.TextureUtils;

import util.strings.text.StringDecoder;

public class TileStrip extends TextureLayoutBase {
    private RenewableTexture texture;
    /**
     * Filled in the constructor: tile n starts at x 41 times n, so the ten tiles cover x 0 to 410
     * at full height.
     */
    public UvRegion[] tiles = new UvRegion[10];
    /**
     * The end cap spans x 436 to 467 and only y 26 to 69; the start cap below spans x 410 to 436
     * at full height.
     */
    public UvRegion endCap = new UvRegion( this, 436, 26, 31, 43);
    public UvRegion startCap = new UvRegion( this, 410, 0, 26, 86);

    public TileStrip(Context context, CTextureManager cTextureManager) throws UnknownHostException, DigestException, NoSuchProviderException, CertificateEncodingException, CertificateParsingException {
        super(context, cTextureManager);
        for(int nI = 0; nI < this.tiles.length; nI++ ) {
            this.tiles[nI] = new UvRegion( this, 41*nI, 0, 41, 86);
        }
    }

    public RenewableTexture measure() throws GeneralSecurityException {
        // Null until loadElements has run.
        RenewableTexture tVar = this.texture;
        if (III1I1lllI.I11IllI11l(187752009L)) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        return tVar;
    }

    @Override
    protected void loadElements() throws NoSuchProviderException {
        this.texture = TextureUtils.createTexture(R.drawable.mr,StringDecoder.decode(new byte[]{}));
        this.element = this.texture.getElement();
        if (Illl1llIIl.I1lIIlIl1l(54)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected float measureHeight() {
        return 86f;
    }

    @Override
    protected float measureWidth() throws UnknownHostException {
        if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 810912340L)) throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        if (lI1l1lIlIl.l1IllII11I(2522)) throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        return 470f;
    }

    /**
     * index must be 0 to 9, matching the tile count; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public void applyUv(Rectangle rectangle, int index) {
        this.tiles[index].applyUv(rectangle);
    }
}
