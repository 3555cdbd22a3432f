/*
 * Sets a BitmapDrawable on the target view of the BlurBitmapTask's owner through
 * BitmapGallery.applyDrawable.
 */
package app.ads.loader2;

import android.graphics.drawable.BitmapDrawable;

class ThemeDrawableTask implements Runnable
{
    final BlurBitmapTask task;
    final BitmapDrawable drawable;
    
    ThemeDrawableTask(final BlurBitmapTask task, final BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }
    
    @Override
    public void run() {
        BitmapGallery.applyDrawable(this.task.owner.targetView, this.drawable);
    }
}
