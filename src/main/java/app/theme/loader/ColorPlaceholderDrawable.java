/*
 * Color drawable that reports a fixed intrinsic size chosen at construction, where a plain
 * ColorDrawable reports -1, meaning no intrinsic size. It also keeps a reference to the
 * ThemeSelectActivity that created it.
 */
package app.theme.loader;

import android.graphics.drawable.ColorDrawable;

import androidx.collection.util.core.lIlIllIllI;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class ColorPlaceholderDrawable extends ColorDrawable {
    int width;
    final ThemeSelectActivity owner;
    int height;

    public ColorPlaceholderDrawable(ThemeSelectActivity ii, int width, int height) {
        this.owner = ii;
        // Both intrinsic sizes take the given width.
        this.width = width;
        this.height = width;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        if (lIlIllIllI.IlIIllIlIl(8480)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return this.height;
    }
}
