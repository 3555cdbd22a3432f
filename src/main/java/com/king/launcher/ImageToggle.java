package com.king.launcher;

import androidx.collection.util.core.lIlIllIllI;

import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLImageView;

import util.strings.text.StringDecoder;

/**
 * Helper for toggling a drawable representation on selection.
 */
public class ImageToggle {

    /** Image view that shows the current drawable. */
    private GLImageView imageView;

    /** Owner reference. */
    final PageIndicator2 owner;
    int imageRes;

    public ImageToggle(PageIndicator2 owner) {
        this.owner = owner;
        this.imageRes = R.drawable.x4;
    }

    /**
     * Set the image view to update.
     */
    public void setImageView(GLImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Set the selected state — switches between the two drawables.
     */
    public void setActive(boolean active) {
        imageRes = active ? R.drawable.x2 : R.drawable.x4;
        if (imageView != null) {
            imageView.setImageResource(imageRes);
        }
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }
}
