/*
 * Runnable that uploads a wallpaper. It encodes the JSON params with UploadService in DEFAULT
 * mode, may open a scaled stream of the image at uri, and passes both to ItemChecker.check along
 * with an UploadResultHandler built on this task, which can reach the AlbumInfoView through the
 * callback field.
 */
package app.theme.loader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.Ill11l1I1I;

import com.king.launcher.wallpaper.upload.UploadService;
import com.king.launcher.wallpaper.upload.UploadMode;

import java.io.InputStream;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class WallpaperUploadTask implements Runnable {
    private Context context;
    private Uri uri;
    AlbumInfoView callback;
    private JSONObject params;


    public WallpaperUploadTask(Context context, Uri uri,
                               JSONObject obj, AlbumInfoView callback) {
        this.context = context;
        this.uri = uri;
        this.params = obj;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (lI1l1lIlIl.II11III1l1(1388)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // The request is built from the whole params object as a string, before the field check
        // below.
        String uploadUrl = UploadService.encodeRequest(context,
                UploadMode.DEFAULT, params.toString());
        // optString returns an empty string for a missing key, so a missing field and an empty one
        // both give fallback its fixed value. When the field has text, fallback stays null.
        boolean missing = TextUtils.isEmpty(params.optString(StringDecoder.decode(new byte[]{})));
        String fallback = missing ? StringDecoder.decode(new byte[]{}) : null;
        InputStream cover = null;
        // the stream is only attached when the field above is empty
        if (fallback != null) {
            cover = UploadService.loadScaledStream(context, uri);
        }
        // When the field has text, cover and fallback are both null and only the encoded request
        // and the handler carry data.
        ItemChecker.check(context, uploadUrl, cover, fallback,
                new UploadResultHandler(this));
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

}
