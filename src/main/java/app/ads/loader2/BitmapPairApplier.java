/*
 * Pushes a downloaded icon into the grid: each result carries a pair of an icon URL and a decoded
 * Bitmap, and the bitmap is set on every image slot of the owning ThemeGridAdapter whose item uses
 * that URL. The success and failure callbacks both end in updateImageViews, so a failure that
 * still carries a pair updates the grid just as a success does. Checked exceptions thrown inside
 * are passed out unchanged through rethrow.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

public class BitmapPairApplier implements JsonCallback2
{
    /**
     * Adapter whose holders list is scanned on every result; only holders already in that list can
     * receive a bitmap.
     */
    final ThemeGridAdapter owner;
    
    protected BitmapPairApplier(final ThemeGridAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(final JSONObject jsonObject, final Object o) {
        // The payload is cast unchecked to Pair<String, Bitmap>, so a payload of another type
        // fails with ClassCastException when its fields are read.
        this.onBitmapResult(jsonObject, (Pair<String, Bitmap>)o);
    }
    
    @Override
    public void onFailure(final JSONObject jsonObject, final int n, final Object o) {
        try {
            // The failure code n is passed on but not used for the image update, so a failure
            // payload is drawn exactly like a success payload.
            this.onBitmapResult(jsonObject, n, (Pair<String, Bitmap>)o);
            if (I11IIlIll1.I1lIIlIl1l(223345371L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public void onBitmapResult(final JSONObject jsonObject, final Pair<String, Bitmap> pair) {
        this.updateImageViews(pair);
    }
    
    protected void updateImageViews(final Pair<String, Bitmap> pair) {
        try {
            if (pair != null) {
                final String s = pair.first;
                final Bitmap bitmap = pair.second;
                // An empty URL or a null bitmap sets nothing; with URL "a" matching both the left
                // and right items of one holder, both of those views get the same bitmap, because
                // the three slots are checked independently.
                if (!TextUtils.isEmpty(s) && bitmap != null) {
                    for (final ViewHolder2 viewHolder2 : this.owner.holders) {
                        // Calling equals on the URL means items whose getIconUrl returns null
                        // never match.
                        if (viewHolder2.leftItem != null && s.equals(viewHolder2.leftItem.getIconUrl())) {
                            viewHolder2.leftImage.setImageBitmap(bitmap);
                        }
                        if (viewHolder2.middleItem != null && s.equals(viewHolder2.middleItem.getIconUrl())) {
                            viewHolder2.middleImage.setImageBitmap(bitmap);
                        }
                        if (viewHolder2.rightItem != null && s.equals(viewHolder2.rightItem.getIconUrl())) {
                            viewHolder2.rightImage.setImageBitmap(bitmap);
                        }
                    }
                } else if (lI1l1lIlII.llIlIIlIII(166191885L)) {
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public void onBitmapResult(final JSONObject jsonObject, final int n, final Pair<String, Bitmap> pair) throws EOFException {
        // This guard runs before the update, so when it throws no image view is touched.
        if (I1l1IIl111.I111l1l1l1(414619021L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        this.updateImageViews(pair);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned; callers write throw rethrow(...) only
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
