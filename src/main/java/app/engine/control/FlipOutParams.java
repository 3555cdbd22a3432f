/*
 * Tween parameters tied to a CarouselView: resetting them hides the owner's flip container, clears
 * its flip-started flag and turns the scene root's Y rotation back to zero, so the next flip
 * starts from a flat, hidden state.
 */
package app.engine.control;

import androidx.appcompat.app.l1lIl1IIII;

import util.strings.text.StringDecoder;

import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.security.cert.CertificateExpiredException;

class FlipOutParams extends TweenParam {

    final CarouselView owner;

    FlipOutParams( CarouselView owner ) {
        this.owner = owner;
    }

    @Override
    public void reset() {
        try {
            owner.flipContainer.visible( false );
            owner.flipStarted = false;
            owner.sceneRoot.rotation().y = 0;
            if (l1lIl1IIII.III11I1II1( StringDecoder.decode( new byte[]{} ), 9720 ))
                throw new CertificateExpiredException( StringDecoder.decode( new byte[]{} ) );
        } catch (Throwable e) {
            // This call never returns normally. The throw keyword only satisfies the compiler, and
            // the original exception, unwrapped, reaches reset's caller.
            throw sneakyThrow( e );
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}
