package app.clock.render;

import android.content.Context;

import com.sys.gl.engine.c3dengine.CTextureManager;
import com.sys.gl.engine.texture.RenewableTexture;

import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;

import app.model2.ButtonSkin;
import app.model2.UvRegion;

/**
 * The clock scene's button sheet (ButtonSkin's texture), with its regions under the names the
 * scene's buttons use: the round backgrounds at rest and in focus, and the upper (normal) and
 * lower (pressed) halves of the wide and narrow icons.
 */
public class ClockSkin extends ButtonSkin {
    public final UvRegion restBackground = leftButton;
    public final UvRegion focusBackground = rightButton;
    public final UvRegion buttonRect = wideIconUpper;
    public final UvRegion iconRect = wideIconLower;
    public final UvRegion normalRect = narrowIconUpper;
    public final UvRegion pressedRect = narrowIconLower;

    public ClockSkin(Context context, CTextureManager textureManager) throws UnknownHostException, DigestException,
            NoSuchProviderException, CertificateEncodingException, CertificateParsingException {
        super(context, textureManager);
    }

    public RenewableTexture getTexture() {
        return measure();
    }
}
