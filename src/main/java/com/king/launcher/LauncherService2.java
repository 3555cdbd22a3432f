/*
 * Background service whose start and bind callbacks each evaluate predicates on decoded strings or
 * constants before returning. When a predicate returns true, the callback throws. onBind returns
 * null, so binding clients receive no interface.
 */
package com.king.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;

import java.io.EOFException;
import java.util.concurrent.CancellationException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class LauncherService2 extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6475)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // With START_STICKY, the system restarts the service after killing it and calls
        // onStartCommand again with a null intent instead of the original one.
        return START_STICKY;
    }

    @SneakyThrows
    @Override
    public IBinder onBind(Intent intent) {
        if (l11I11I11l.I111l1l1l1(168626290l)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }
}
