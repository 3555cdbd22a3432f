package app.bitmap.io;

import java.io.File;
import java.io.FileOutputStream;

import app.net.dispatch.ResultCallback2;

/** Writes the downloaded bytes of a url to its cache file, then tells the listener how many were written. */
class ByteWriteCallback implements ResultCallback2<byte[]> {

    final ImageLoader loader;
    final ResponseListener listener;
    final String url;

    ByteWriteCallback(ImageLoader loader, ResponseListener listener, String url) {
        this.loader = loader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onResult(byte[] response) {
        File file = loader.getCacheFile(url);
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(response);
            }
        } catch (Exception e) {
            file.delete();
            if (listener != null) listener.onError(e);
            return;
        }
        if (listener != null) listener.onResult(response.length);
    }
}
