/*
 * Handles the outcome of loading one slot's record for an AppCardViewHolder. onResult shows the
 * owner's content, hides its placeholder, stores the record in the owner's itemMap under the slot
 * view and asks the owner to bind it. onReady clears that map entry, hides the content and posts a
 * ReloadTask: at once when the network is up, and after one second otherwise.
 */
package app.calendar.ui;

import app.log2.AppLog;

import app.model.RecordInfo;

import android.view.View;
import android.widget.ImageView;

import androidx.collection.util.core.IIIl1I11Il;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import app.util.device.NetworkChecker;

import com.king.launcher.RatioImageView;

import app.net.json.ResultListener;

class CoverLoadCallback implements ResultListener {
    final AppCardViewHolder owner;
    final RatioImageView item;
    final ImageView target;

    CoverLoadCallback(AppCardViewHolder owner, RatioImageView item, ImageView imageview) {
        this.owner = owner;
        this.item = item;
        this.target = imageview;
    }

    @Override
    public void onResult(RecordInfo item) {
        try {
            // A null record, or one whose link is the empty string, leaves the views and the map
            // untouched.
            if ((item != null) && (!"".equals(item.getLink()))) {
                owner.contentView.setVisibility(View.VISIBLE);
                owner.placeholder.setVisibility(View.GONE);
                // itemMap is keyed on the slot view, so a later result for the same slot replaces
                // the earlier record.
                owner.itemMap.put(this.item, item);

                owner.bindSlot(this.item, item, this.target);

                AppLog.debug(StringDecoder.decrypt(new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}) + item.getTitle());
            }
            if (IIIl1I11Il.I11IllI11l(6468)) {
                throw new CertificateNotYetValidException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onReady() {
        owner.itemMap.put(this.item, null);
        owner.contentView.setVisibility(View.INVISIBLE);
        Runnable task = new ReloadTask(owner);
        if (NetworkChecker.isNetworkAvailable(owner.context)) {
            owner.contentView.post(task);
        } else {
            // Without a network the reload waits 1000 ms instead of running on the next frame.
            owner.contentView.postDelayed(task, 1000);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
