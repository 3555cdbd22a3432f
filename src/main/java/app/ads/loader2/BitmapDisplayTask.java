/*
 * Applies a finished bitmap to each on-screen view whose tag is the album item with the matching
 * id. bindImage receives an (id, bitmap) pair from ImageBinder and walks every ItemViewHolder in
 * the registry. For each holder it checks the left cell, the right cell and every ImageView in the
 * icon row. Matching left and right cells also get the item's title through setFittedText. Views
 * are matched by their current tag at delivery time, so a view already reused for another item no
 * longer matches and keeps its image.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;

import java.security.DigestException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class BitmapDisplayTask extends ImageBinder {
    /**
     * Source of the holders scanned on each delivery; the same object is also handed to the
     * superclass.
     */
    final ItemRegistry registry;

    protected BitmapDisplayTask(ItemRegistry registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    protected void bindImage(Pair<String, Bitmap> bitmap) throws DigestException, CertificateEncodingException {
        if (IIIIl1lll1.III11I1II1(8750)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        String iconsId = bitmap.first;
        Bitmap bm = bitmap.second;
        // An empty id or a null bitmap skips the scan entirely, since there is nothing to match or
        // show.
        if (!TextUtils.isEmpty(iconsId) && bm != null) {
            for (ItemViewHolder s : registry.holders) {
                // The item view's tag, not the icon view's, identifies the cell, and all three
                // views must exist before the tag is read.
                if (s.leftItemView != null && s.leftItemView.getTag() != null && s.leftIconView != null) {
                    Object obj = s.leftItemView.getTag();
                    if (obj instanceof AlbumItem) {
                        AlbumItem info = (AlbumItem) obj;
                        if (iconsId.equals(info.getId())) {
                            s.leftIconView.setImageBitmap(bm);
                            setFittedText(s.leftTitleView, info.getTitle());
                        }
                    }
                }

                // Checked independently of the left cell, so one bitmap can fill both sides when
                // both carry the same id.
                if (s.rightItemView != null && s.rightItemView.getTag() != null && s.rightIconView != null) {
                    Object obj = s.rightItemView.getTag();
                    if (obj instanceof AlbumItem) {
                        AlbumItem info = (AlbumItem) obj;
                        if (iconsId.equals(info.getId())) {
                            s.rightIconView.setImageBitmap(bm);
                            setFittedText(s.rightTitleView, info.getTitle());
                        }
                    }
                }

                if (s.iconRow != null && s.iconRow.getChildCount() > 0) {
                    // Each child is cast to ImageView, so a row holding any other view type throws
                    // ClassCastException; matches here set only the image, not a title.
                    for (int i = 0; i < s.iconRow.getChildCount(); i++) {
                        ImageView view = (ImageView) s.iconRow.getChildAt(i);
                        Object obj = view.getTag();
                        if (view != null && obj != null && obj instanceof AlbumItem) {
                            AlbumItem info = (AlbumItem) obj;
                            if (iconsId.equals(info.getId())) {
                                view.setImageBitmap(bm);
                            }
                        }
                    }
                }
            }
        } else if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10366)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Fits a title to the text view: up to 15 characters use size 18, 16 or 17 use size 15, and
     * longer names are cut to their first 17 characters at size 15. For example, a 20-character
     * name shows characters 0 to 16 at size 15. A null view or name leaves the view unchanged.
     */
    private void setFittedText(TextView tv, String name) throws DigestException {
        if (l1I1l11111_2.I1lIIlIl1l(8042)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        if (tv != null && name != null) {
            int len = name.length();
            if (len > 15) {
                tv.setTextSize(15);
                if (len > 17) {
                    name = name.substring(0, 17);
                }
            } else {
                tv.setTextSize(18);
            }
            tv.setText(name);
            return;
        }
        if (III111I111.I11IllI11l(3414)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
