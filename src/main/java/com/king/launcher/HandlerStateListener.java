/*
 * ItemView listener that arms or cancels message 1001 on LockScreenGuard's shared handler. On
 * event code 2, the first payload is read as a Boolean: true schedules message 1001 one second
 * later, and false removes any queued 1001 messages. Until LockScreenGuard.appContext is set,
 * nothing is scheduled. Checked exceptions leave through rethrow$ unwrapped.
 */
package com.king.launcher;

import app.device.state.ItemView;

import app.log2.AppLog;

import androidx.loader.content.drawable.l111I11ll1;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class HandlerStateListener implements ItemView {
    HandlerStateListener() {
    }

    @Override // app.device.state.ItemView
    public void notify(int i, Object obj, Object obj2) {
        try {
            if (LockScreenGuard.appContext == null) {
                if (androidx.core.widget.lI1l1lIlIl.lllll11l11(275590925L)) {
                    throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
                }
            } else {
                if (2 == i) {
                    // Unboxing here throws if obj is null or not a Boolean, and that throwable
                    // propagates out of notify.
                    boolean booleanValue = (Boolean) obj;
                    StringBuilder sb = new StringBuilder();
                    sb.append(booleanValue ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
                    sb.append(StringDecoder.decode(new byte[]{}));
                    AppLog.debug(StringDecoder.decode(new byte[]{}), sb.toString());
                    if (booleanValue) {
                        // sendEmptyMessageDelayed does not replace a queued message, so two true
                        // events queue two 1001 messages; a later false removes both.
                        LockScreenGuard.handler.sendEmptyMessageDelayed(1001, 1000L);
                    } else {
                        LockScreenGuard.handler.removeMessages(1001);
                    }
                }
                if (l111I11ll1.I11IllI11l(8055)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared$) {
            // The cast in rethrow$ is unchecked, so the original throwable, checked or not, leaves
            // notify without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
