/*
 * Receives a network result, casts it to String and passes it to checkValue, while keeping the
 * ReportSender given at construction.
 */
package com.king.launcher;
import app.report.upload.ReportSender;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.UnsupportedEncodingException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class StringCallback implements ResultCallback2 {
    final ReportSender target;
    StringCallback(ReportSender target) {
        this.target = target;
    }
    @Override
    public void onResult(Object result) {
        // If this check holds, onResult throws before the result is read.
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 251758376L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // A result of any other type throws ClassCastException here, while a null result passes
        // through as a null String.
        String value=(String)result;
        checkValue(value);
        if (I1l11IlI11.I1lIIlIl1l(186994543L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    public void checkValue(String value) {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 180036962L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }
}
