package com.king.launcher;
import app.report.upload.ReportSender;

import androidx.appcompat.app.IIIIlIll1l;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class StringDispatcher implements ResultCallback2 {
    final ReportSender owner;

    StringDispatcher(ReportSender owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object msg) {
        logMessage((String) msg);
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 2429)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void logMessage(String msg) {
        try {
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    3341)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
