/*
 * Runnable that sets an already decoded bitmap on the ImageView held by an ImageLoadTask, but only
 * if the view still matches that task. It reads the task's fields when it runs, not when it was
 * queued, so the check uses the latest state.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lIll11Illl;

import util.strings.text.StringDecoder;

class BitmapApplyRunnable implements Runnable {

    final ImageLoadTask owner;
    final Bitmap bitmap;

    BitmapApplyRunnable(ImageLoadTask feed, Bitmap bmp) {
        owner = feed;
        bitmap = bmp;
    }

    @Override
    public void run() {
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1062)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        boolean tagEmpty = TextUtils.isEmpty((String) this.owner.imageView.getTag());
        // Both cases need an empty tag. The task's target must be the same object as its owner's
        // current theme, or a ListItem2 whose selected flag is set.
        boolean match = tagEmpty && (this.owner.target == this.owner.owner.currentTheme
                || (this.owner.target instanceof ListItem2 && this.owner.target.selected));
        if (tagEmpty && match && this.owner.imageView != null) {
            this.owner.imageView.setImageBitmap(this.bitmap);
        }
        if (lI1l1lIlII.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }
}
