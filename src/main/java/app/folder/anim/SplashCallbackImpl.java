/*
 * Reacts to tick and close events for a folder host's guide. A tick shows the guide only when
 * nothing else is in front or busy, and a close always hides it; all five event arguments are
 * ignored.
 */
package app.folder.anim;

import app.launcher.panel.BackgroundBlurrer;

import androidx.arch.core.internal.Il1Ill1lII;

import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.security.KeyManagementException;

import app.folder.anim.SplashCallback;

import util.strings.text.StringDecoder;

class SplashCallbackImpl implements SplashCallback {
    final FolderHost owner;

    SplashCallbackImpl(FolderHost splashAnimationTarget) {
        owner = splashAnimationTarget;
    }

    @Override
    public void onTick(int duration, int interval, boolean newVersion, boolean downloadEnabled, boolean cloudMode)
            throws InvalidObjectException, CloneNotSupportedException, InterruptedException, NoRouteToHostException,
            KeyManagementException {
        // Returns early while the blur panel is showing or the event hub reports busy, so the
        // guide never opens over either.
        if (BackgroundBlurrer.getInstance().isShowing() || owner.launcher.getEventHub().getStatus().isBusy()) {
            return;
        }

        // The guide is shown only at settings stage 2, when settings are not disabled and the
        // drawer is closed; at any other stage nothing happens on a tick.
        if (owner.launcher.getSettings().getStage() == 2 && !owner.launcher.getSettings().isDisabled() && !owner.launcher.getDrawer().isOpen()) {
            owner.showGuide();
        }
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 303620341L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClose(int duration, int interval, boolean newVersion, boolean downloadEnabled, boolean cloudMode) {
        owner.hideGuide(true);
    }
}
