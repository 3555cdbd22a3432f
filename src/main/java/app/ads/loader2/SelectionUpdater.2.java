package app.ads.loader2;

import android.text.TextUtils;

import androidx.constraintlayout.widget.IIll1Illll;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class SelectionUpdater implements Runnable {
    final GalleryView owner;
    final String path;

    SelectionUpdater(GalleryView galleryView, String str) {
        this.owner = galleryView;
        this.path = str;
    }

    @Override
    public void run() {
        try {
            if (this.owner.items != null && this.owner.items.size() > 0) {
                for (ImageTaskInfo imageTaskInfo : this.owner.items) {
                    if (imageTaskInfo.first != null) {
                        if (TextUtils.isEmpty(this.path) || !this.path.equals(imageTaskInfo.first.getPath())) {
                            imageTaskInfo.first.setChecked(false);
                        } else {
                            imageTaskInfo.first.setChecked(true);
                            break;
                        }
                    }
                    if (imageTaskInfo.second != null) {
                        if (TextUtils.isEmpty(this.path) || !this.path.equals(imageTaskInfo.second.getPath())) {
                            imageTaskInfo.second.setChecked(false);
                        } else {
                            imageTaskInfo.second.setChecked(true);
                            break;
                        }
                    }
                }
                if (this.owner.adapter != null) {
                    this.owner.adapter.notifyDataSetChanged();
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
        throw (T) thrown;
    }
}
