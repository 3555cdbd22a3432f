/*
 * Parcelable.Creator for ThemeBean: createFromParcel builds a bean through ThemeBean's Parcel
 * constructor, and newArray allocates an array of the requested length. Both run checks that throw
 * when they return true. The class implements the raw Creator type, so ThemeBean return types
 * override the erased Object signatures.
 */
package com.king.launcher.theme.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.SocketTimeoutException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

@SuppressWarnings("rawtypes")
class ThemeBeanCreator implements Parcelable.Creator {
        @Override
        public ThemeBean createFromParcel(Parcel source) {
            if (lI1l1lIlIl.I1I1l1llIl(8394)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            // The constructor reads from source at its current position, so any null flag must
            // already be consumed, as ParcelableHelper.readParcelable does before calling the
            // Creator.
            ThemeBean bean = new ThemeBean(source);
            if (I11IIlIll1.I1lIIlIl1l(182840403L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            return bean;
        }

        @Override
        public ThemeBean[] newArray(int size) {
            try {
                if (lIll11Illl.I11IllI11l(161765393L)) {
                    throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                }
                // Every slot starts as null, and a negative size throws
                // NegativeArraySizeException.
                ThemeBean[] beans = new ThemeBean[size];
                if (androidx.collection.util.core.lI1l1lIlIl.lIlIIlll11(407708704L)) {
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return beans;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}
