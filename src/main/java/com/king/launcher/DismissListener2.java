/*
 * Reports a dialog's dismissal to StatsReporter, sending the value given at construction under
 * both 19 and 20, in that order. Throwables raised along the way propagate unchanged through
 * rethrow.
 */
package com.king.launcher;

import app.stats.StatsReporter;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class DismissListener2 implements DialogInterface.OnDismissListener {
    final int eventValue;
    final LauncherActivity2 activity;

    DismissListener2(LauncherActivity2 launcherActivity2, int i) {
        this.activity = launcherActivity2;
        this.eventValue = i;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            // Both reports carry the same eventValue; for eventValue 5, the calls are report(19,
            // 5) followed by report(20, 5).
            StatsReporter.report(19, this.eventValue);
            StatsReporter.report(20, this.eventValue);
            if (I1lllI1l1l.I1lIIlIl1l(201176653L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
