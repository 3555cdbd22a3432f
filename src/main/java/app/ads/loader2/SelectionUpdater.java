/*
 * Updates which entry is marked selected in one of two lists, chosen by the constructor used. For
 * a ListHolder it compares selectedId with the string form of each ThemeTree entry's id and sets
 * the selected flags. For a GalleryView it compares path with each ImageTaskInfo item's path and
 * sets the checked flags. After a pass over a non-empty list, it calls notifyDataSetChanged on the
 * owner's adapter if one is set.
 */
package app.ads.loader2;

import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.IIll1Illll;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class SelectionUpdater implements Runnable {

    /**
     * Each constructor sets exactly one of owner and galleryOwner, so run must test galleryOwner
     * before it uses owner.
     */
    final ListHolder owner;
    final String selectedId;
    final GalleryView galleryOwner;
    final String path;

    SelectionUpdater(ListHolder owner, String selectedId) {
        this.owner = owner;
        this.selectedId = selectedId;
        this.galleryOwner = null;
        this.path = null;
    }

    SelectionUpdater(GalleryView galleryView, String str) {
        this.owner = null;
        this.selectedId = null;
        this.galleryOwner = galleryView;
        this.path = str;
    }

    @Override
    public void run() {
        if (galleryOwner != null) {
            updateGallery();
            return;
        }
        if (III1llI11I.lI1Il1I1ll(427085742L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{48}));
        }
        // A null or empty rows list changes nothing and skips the adapter notify.
        if (owner.rows == null || owner.rows.size() <= 0) {
            return;
        }

        // Ids are compared as strings, so id 42 matches "42". A null or empty selectedId clears
        // every flag it reaches. A null middle also skips end, so an end entry is updated only
        // when its middle exists.
        for (ThemeTree tree : owner.rows) {
            // If there is a current theme set, then find its matching result
            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(String.valueOf(tree.start.getId()))) {
                tree.start.setSelected(true);
            } else {
                tree.start.setSelected(false);
            }

            if (tree.middle == null) {
                continue;
            }

            // If there is a current theme set, then find its matching result
            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(String.valueOf(tree.middle.getId()))) {
                tree.middle.setSelected(true);
            } else {
                tree.middle.setSelected(false);
            }

            if (tree.end == null) {
                continue;
            }

            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(String.valueOf(tree.end.getId()))) {
                tree.end.setSelected(true);
            } else {
                tree.end.setSelected(false);
            }
        }

        // There is one notify after the whole pass rather than one for each entry.
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }

    private void updateGallery() {
        try {
            // An empty path unchecks every item. Otherwise every item whose path equals path is
            // checked, so duplicates are all checked. A null or empty items list skips the adapter
            // notify.
            if (this.galleryOwner.items != null && this.galleryOwner.items.size() > 0) {
                for (ImageTaskInfo imageTaskInfo : this.galleryOwner.items) {
                    if (imageTaskInfo.first != null) {
                        if (TextUtils.isEmpty(this.path) || !this.path.equals(imageTaskInfo.first.getPath())) {
                            imageTaskInfo.first.setChecked(false);
                        } else {
                            imageTaskInfo.first.setChecked(true);
                        }
                    }
                    if (imageTaskInfo.second != null) {
                        if (TextUtils.isEmpty(this.path) || !this.path.equals(imageTaskInfo.second.getPath())) {
                            imageTaskInfo.second.setChecked(false);
                        } else {
                            imageTaskInfo.second.setChecked(true);
                        }
                    }
                }
                if (this.galleryOwner.adapter != null) {
                    this.galleryOwner.adapter.notifyDataSetChanged();
                }
            }
            if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 178703490L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // As in the other classes' helpers, the erased cast rethrows the original throwable
        // without declaring it.
        throw (T) thrown;
    }
}
