/*
 * Adapts an AnimationController to the PlayerControls interface. reset marks the controller active
 * and hides its popup; prepare clears the active flag. start and isReady both read the current
 * settings entry's defaultLabel and compare it with SettingsEntry.defaultLabel and
 * SettingsEntry.groupTen, and isReady returns false on every path that returns.
 */
package app.pager;

import app.device.ViewUtils2;

import app.http.request.SettingsEntry;

import android.text.TextUtils;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.PlayerControls;
import com.sys.gl.view.GLView;

import java.security.UnrecoverableEntryException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class PlayerControlsAdapter implements PlayerControls {
    final AnimationController controller;

    PlayerControlsAdapter(AnimationController animationController) {
        this.controller = animationController;
    }

    @Override // com.king.launcher.PlayerControls
    public void reset() {
        this.controller.active = true;
        // INVISIBLE rather than GONE keeps the popup's layout space while it is hidden.
        ViewUtils2.setViewVisibility(this.controller.popup, GLView.INVISIBLE);
    }

    @Override // com.king.launcher.PlayerControls
    public void prepare() throws UnrecoverableEntryException {
        // active is cleared here and set again only by reset, so the two calls toggle the
        // controller's flag.
        this.controller.active = false;
        if (lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 271011171L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // com.king.launcher.PlayerControls
    public void start() {
        try {
            String str = this.controller.settings.current().defaultLabel;
            if (!TextUtils.isEmpty(str) && !SettingsEntry.defaultLabel.equals(str) && !SettingsEntry.groupTen.equals(str)) {
                if (androidx.collection.util.core.l1II1l11Il.lI1ll1lII1(168320107L)) {
                    throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                }
            } else if (III111I111.I11IllI11l(8333)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // com.king.launcher.PlayerControls
    public boolean isReady() {
        try {
            if (l111lI1l1I.lIIllII1l1(6595)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            String str = this.controller.settings.current().defaultLabel;
            // A label that is non-empty and matches neither SettingsEntry constant returns false
            // here; an empty label or one equal to either constant falls through and also gets
            // false.
            if (!TextUtils.isEmpty(str) && !SettingsEntry.defaultLabel.equals(str) && !SettingsEntry.groupTen.equals(str)) {
                return false;
            }
            if (Il1IIl1lII.IlIIllIlIl(664642113L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable error) {
            // Failures, checked or unchecked, leave isReady unchanged through rethrow.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
