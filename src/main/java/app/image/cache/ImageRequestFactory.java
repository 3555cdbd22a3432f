package app.image.cache;

import app.prefs.store.ResultHolder;

import app.net.request.BitmapRequest;

import app.ads.HttpRequestManager;

import android.content.Context;
import android.graphics.Bitmap;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ErrorType;

class ImageRequestFactory implements ImageRequestListener {
    Context context;
    ImageCache displayer;
    ResultHolder options;
    String url;

    @Override
    public void onError(ErrorType type) {
        BitmapRequest bitmapRequest = new BitmapRequest(this.url, new ImageLoadCallback(this), 0, 0, Bitmap.Config.ARGB_8888, new ImageLoadErrorListener(this));
        HttpRequestManager.getManager(this.displayer.context).addRequest(bitmapRequest);
    }
}
