/*
 * Service-side controller that forwards calls into the owning UploadService. startUpload checks
 * the intent, keeps the callback for replies, stores the intent's data URI on the service and
 * passes the intent to handleIntent. getState reports the service's current state as its enum
 * ordinal.
 */
package com.king.launcher.wallpaper.upload;

import android.content.Intent;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.I1111IlIlI;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class ServiceControllerImpl extends UploadWallpaperStub2 {

    final UploadService uploadActivity;
    /**
     * Callback from the latest valid startUpload call, replaced on each one and read through
     * getCallback.
     */
    IUploadWallpaperCallback callback;

    ServiceControllerImpl(UploadService uploadActivity)  {
        this.uploadActivity = uploadActivity;
    }

    @Override
    public void startUpload(Intent intent, IUploadWallpaperCallback callback) {
        // A null intent or a missing data URI stops the service and returns before callback or
        // dataUri change, so any earlier callback stays stored.
        if (intent == null || intent.getData() == null) {
            uploadActivity.stopSelf();
            return;
        }
        // The callback and dataUri are stored before handleIntent runs, so that work has both
        // available.
        this.callback = callback;
        uploadActivity.dataUri = intent.getData();
        uploadActivity.handleIntent(intent);
    }


    @Override
    public int getState() {
        try {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4465)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            // The result depends on the declaration order of the state constants; reordering them
            // changes the number callers receive.
            int ordinal = uploadActivity.serviceState.ordinal();
            if (I1111IlIlI.I1I1l1IlII(323352598L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            return ordinal;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public IUploadWallpaperCallback getCallback() {
        return callback;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
