/*
 * Runnable that puts source's bitmap into owner's image view; it changes a view, so it must run on
 * the UI thread.
 */
package app.ads.loader2;

class ImageBitmapSetter implements Runnable {

    final BitmapHolder source;
    final ImageTagCallback owner;

    ImageBitmapSetter(ImageTagCallback imageTagCallback,
                      BitmapHolder bitmapHolder) {
        this.owner = imageTagCallback;
        this.source = bitmapHolder;
    }

    @Override
    public void run() {
        owner.view.setImageBitmap(source.bitmap);
    }
}
