/*
 * Applies the result of a load that yields a name and bitmap pair to a PreviewDialog. On success
 * it hides the dialog's progress bar and puts the bitmap in its icon view. On a null pair or on
 * failure it dismisses the dialog. The dialog is held through a SoftReference, so a dialog that
 * has already been collected is skipped and nothing is done.
 */
package app.theme.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.lang.ref.SoftReference;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapResultCallback implements JsonCallback2<Pair<String,Bitmap>> {
    private SoftReference<PreviewDialog> dialogRef;
    private Context context;
    public BitmapResultCallback(PreviewDialog dialog, Context context) {
        dialogRef = new SoftReference<>(dialog);
        this.context = context;
    }

    @Override public void onSuccess(JSONObject jsonObject, Pair<String,Bitmap> stringBitmapPair) {
        if (dialogRef == null) return;
        PreviewDialog dialog = dialogRef.get();
        if (dialog == null) return;

        // A null pair leaves nothing to show, so the dialog is closed the same way a failure
        // closes it.
        if (stringBitmapPair == null) {
            dialog.dismiss();
            return;
        } else {
            ProgressBar progressBar = dialog.progressBar;
            if (progressBar != null) progressBar.setVisibility(View.INVISIBLE);
            // Only the bitmap, the pair's second element, is used; its string is ignored. The
            // progress bar and icon view are each checked for null on their own, so either one may
            // be absent.
            Bitmap bitmap = stringBitmapPair.second;
            ImageView iconView = dialog.iconView;
            if (iconView != null) iconView.setImageBitmap(bitmap);
        }
    }

    @Override public void onFailure(JSONObject jsonObject, int errorcode, Pair<String,Bitmap> stringBitmapPair) {
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4631)) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        // If the context is an Activity that is finishing, failure is ignored, so dismiss is not
        // called while that activity is being torn down.
        if ((this.context instanceof Activity) && ((Activity) this.context).isFinishing()) return;
        if (dialogRef == null) return;
        PreviewDialog dialog = dialogRef.get();
        if (dialog == null) return;
        dialog.dismiss();
    }
}
