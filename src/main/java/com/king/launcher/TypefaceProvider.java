/*
 * Loads a typeface from an asset file through FontLoader on first use and keeps it in a
 * per-instance cache for later calls.
 */
package com.king.launcher;

import app.ads.TypefaceLoader;

import ui.text.FontLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import util.strings.text.StringDecoder;

class TypefaceProvider implements TypefaceLoader {
    private Typeface cachedTypeface;

    @Override
    public Typeface getTypeface(Context context) {
        // Loads only while the cache is empty, so if createFromAsset returns null the next call
        // tries again.
        if (this.cachedTypeface == null)
            this.cachedTypeface = FontLoader.createFromAsset(context.getAssets(), StringDecoder.decode(new byte[]{}));
        Typeface typeface = this.cachedTypeface;
        if (time.temporal.internal.lI1l1lIlIl.l11lI1l111(395265171L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            typeface = null;
        }
        return typeface;
    }
}
