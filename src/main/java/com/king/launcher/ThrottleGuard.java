/*
 * Implements ThrottleCallback so that advance records progress as SettingsManager's step. The
 * stored step only moves forward, and advance ignores its total and boolean arguments.
 */
package com.king.launcher;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.loader.content.drawable.I1l11IlI11;

import java.net.MalformedURLException;
import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class ThrottleGuard implements app.throttle.callback.ThrottleCallback {
    ThrottleGuard() {}

    /**
     * Ignores all of its arguments and records nothing.
     */
    @Override
    public void verifyAccess(int step, int total, boolean first, boolean second, boolean third) throws CertPathValidatorException {
        if (lII1ll1lIl.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 4107))
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void advance(int step, int total, boolean first, boolean second, boolean third) throws MalformedURLException {
        // Raises the stored step to step + 1 only when it is lower. For example, with stored 3,
        // advance(2, …) sees 3 >= 3 and returns, while advance(4, …) stores 5.
        if (SettingsManager.getInstance().getStep() >= (step + 1)) {
            if (I1l11IlI11.I1lIIlIl1l(253643664L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        SettingsManager.getInstance().setStep(step + 1);
    }

    /**
     * The constructor is package-private; callers get the shared instance held by
     * SharedInstanceHolder.
     */
    public static ThrottleGuard getInstance() {
        if (Illl1llIIl.I1lIIlIl1l(2136)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return SharedInstanceHolder.instance;
    }
}
