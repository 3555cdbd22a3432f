/*
 * Runnable that writes four values into the owning activity's theme JSON and passes the theme to
 * ItemChecker.check, together with the bitmap from the launch intent. It then shows success, saves
 * the author and version and closes the activity. If the theme object is missing, or any
 * JSONException is thrown, it calls showLoadError instead. The first value also decides the upload
 * mode.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.wallpaper.upload.UploadMode;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

import app.theme.loader.ItemChecker;

import org.json.JSONException;

class ProfileSaveTask implements Runnable {

    final ThemeApplyActivity2 owner;
    final String firstValue;
    final String secondValue;
    final String thirdValue;
    final String fourthValue;

    ProfileSaveTask(ThemeApplyActivity2 activity, String str, String str2, String str3, String str4) {
        this.owner = activity;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
    }

    @Override
    public void run() {
        try {
            if (IIllII1Il1.lIIllII1l1(1218050901L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            // With no theme data nothing is stored, and control falls to the error call after this
            // block.
            if (this.owner.themeInfo != null) {
                try {
                    // The four values are stored under decoded keys in constructor order.
                    // JSONObject.put replaces any existing entry with the same key.
                    this.owner.themeInfo.put(StringDecoder.decode(new byte[]{}), this.firstValue);
                    this.owner.themeInfo.put(StringDecoder.decode(new byte[]{}), this.secondValue);
                    this.owner.themeInfo.put(StringDecoder.decode(new byte[]{}), this.thirdValue);
                    this.owner.themeInfo.put(StringDecoder.decode(new byte[]{}), this.fourthValue);
                    // A null or empty first value gives CREATE. Any other value, such as "42",
                    // gives UPDATE.
                    UploadMode mode = TextUtils.isEmpty(this.firstValue) ? UploadMode.CREATE : UploadMode.UPDATE;
                    // getString throws JSONException when the key is missing. In that case
                    // ItemChecker.check is skipped and the code ends in showLoadError.
                    String path = this.owner.themeInfo.getString(StringDecoder.decode(new byte[]{}));
                    // The bitmap is read from the launching intent's extras. The cast expects that
                    // entry to hold a Bitmap or null.
                    Bitmap bitmap = (Bitmap) this.owner.getIntent().getExtras().get(StringDecoder.decode(new byte[]{}));
                    ItemChecker.check(
                            this.owner,
                            bitmap,
                            Uri.parse(path),
                            this.owner.themeInfo,
                            mode,
                            null
                    );
                    // Success is shown first. Then the trimmed author and version text is saved to
                    // the ThemeStore singleton, and only after that does the activity finish.
                    this.owner.showApplySuccess();
                    app.theme.preview.ThemeStore.getInstance().saveAuthor(this.owner.authorInput.getText().toString().trim());
                    app.theme.preview.ThemeStore.getInstance().saveVersion(this.owner.versionInput.getText().toString().trim());
                    this.owner.finish();
                    // Returning here keeps showLoadError from running after a success.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.owner.showLoadError();
            if (lll11IIIlI.I1lIIlIl1l(2322)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
