/*
 * Describes one texture sheet 198 by 69 pixels holding two square buttons and two pairs of icons,
 * each as a UvRegion cut from the sheet. The regions are built in field initializers when the
 * object is created, while the texture itself is set only when loadElements runs, and measure
 * returns it.
 */
package app.model2;

import android.content.Context;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CTextureManager;
import com.sys.gl.engine.texture.RenewableTexture;

import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;

import app.clock.render.TextureUtils;

import util.strings.text.StringDecoder;

public class ButtonSkin extends TextureLayoutBase {
    private RenewableTexture texture;
    /**
     * The buttons sit side by side at x 0 and 68, 68 pixels each; the icon columns start at x 137
     * (33 wide) and 172 (25 wide), with upper icons at y 2 and lower ones at y 35, all within the
     * 198 by 69 sheet.
     */
    public UvRegion leftButton = new UvRegion(this, 0, 0, 68, 68);
    public UvRegion rightButton = new UvRegion(this, 68, 0, 68, 68);
    public UvRegion narrowIconLower = new UvRegion(this, 172, 35, 25, 31);
    public UvRegion narrowIconUpper = new UvRegion(this, 172, 2, 25, 31);
    public UvRegion wideIconLower = new UvRegion(this, 137, 35, 33, 31);
    public UvRegion wideIconUpper = new UvRegion(this, 137, 2, 33, 31);
    /**
     * UvRegion divides by the width and height it reads through its TextureLayoutBase reference,
     * so these static fields are not what it uses; measureWidth and measureHeight return the same
     * numbers as literals.
     */
    public static int width = 198;
    public static int height = 69;

    public ButtonSkin(Context context, CTextureManager cTextureManager) throws UnknownHostException, DigestException, NoSuchProviderException, CertificateEncodingException, CertificateParsingException {
        super(context, cTextureManager);
    }

    public RenewableTexture measure() {
        // Returns null until loadElements has run.
        return this.texture;
    }

    @Override
    protected void loadElements() throws NoSuchProviderException, CertificateParsingException {
        if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}))) throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        this.texture = TextureUtils.createTexture(R.drawable.ml,StringDecoder.decode(new byte[]{}));
        this.element = this.texture.getElement();
    }

    @Override
    protected float measureHeight() throws DigestException {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 170950364L)) throw new DigestException(StringDecoder.decode(new byte[]{}));
        return 69.0f;
    }

    @Override
    protected float measureWidth() throws CertificateEncodingException {
        if (lI1l1lIlIl.Il1I1I1III(3369)) throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        return 198.0f;
    }
}
