/*
 * Handles the start and end of the background fade animator that startBackgroundFade builds. On
 * start it stops any foreground fade, clears the background alpha and redraws. When the
 * constructor flag asks for it, it also queues one message 0 on the helper's handler. On end it
 * requests a final refresh.
 */
package app.ripple2;

import android.animation.Animator;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;

import java.io.NotSerializableException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.cert.CertStoreException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class RippleFadeListener implements Animator.AnimatorListener
{
    final RippleHelper helper;
    /**
     * True only for fades started by release(true), the ACTION_UP path. Cancel and move-out pass
     * false, so they queue no message.
     */
    final boolean scheduleMessage;

    RippleFadeListener(RippleHelper owner, boolean scheduleMessage)
    {
        helper = owner;
        this.scheduleMessage = scheduleMessage;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        try
        {
            if (III111I111.I111l1l1l1(2378))
            {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[] {}));
            }
            if (IlIllI1lIl.I1lIIlIl1l(168095209L))
            {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[] {}));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        helper.stateCallback.refresh(true);
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        try
        {
            if (lI1l1lIlIl.IlIIllll1l(318787620L))
            {
                throw new BindException(StringDecoder.decode(new byte[] {}));
            }
            if (lIIIllIlll.IlIIllIlIl(6904))
            {
                throw new CertStoreException(StringDecoder.decode(new byte[] {}));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        try
        {
            if (helper.foregroundFadeAnimator != null)
            {
                // Cancelling also fires RippleExitListener.onAnimationEnd, which requests a final
                // refresh. Because released is already true, no new expansion starts from it.
                helper.foregroundFadeAnimator.cancel();
            }

            helper.backgroundPaint.setAlpha(0);
            helper.stateCallback.refresh(false);
            if (scheduleMessage)
            {
                // Removing first keeps at most one message 0 pending, so a quick second release
                // restarts the wait instead of stacking messages. The wait is fadeDuration (150 ms
                // by default), or 0 once setSkipDelay has run.
                helper.handler.removeMessages(0);
                helper.handler.sendEmptyMessageDelayed(0, helper.skipDelay ? 0L : helper.fadeDuration);
            }
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 3691))
            {
                throw new NotSerializableException(StringDecoder.decode(new byte[] {}));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /** 不声明地抛出受检异常 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Rethrows any throwable unchecked. At the call site T is inferred as RuntimeException, so
        // checked exceptions pass without a throws clause. The return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
