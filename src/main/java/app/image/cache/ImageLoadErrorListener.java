package app.image.cache;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

/** The picture could not be loaded either (after the icon failed): the plain notification is shown. */
class ImageLoadErrorListener implements ImageRequestListener {
    final ImageRequestFactory factory;

    ImageLoadErrorListener(ImageRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onError(RetryException error) {
        factory.displayer.showDefault(factory.context, factory.options);
    }
}
