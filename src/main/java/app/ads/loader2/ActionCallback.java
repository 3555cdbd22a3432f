/*
 * Routes listener and item events to either an ActionHost or an ActionDialog, whichever
 * constructor was used, with the other field left null. onStart and onFinish drive the host's
 * loading and completion, and onItem forwards to the dialog's handleAction.
 */
package app.ads.loader2;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lIll11Illl;

import java.util.concurrent.CancellationException;

import ripple.view.callback.ItemCallback;
import ui.action.listener.ActionListener;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

class ActionCallback implements ActionListener, ItemCallback {
    final ActionHost owner;
    final ActionDialog dialog;

    /**
     * With this host-only form the dialog is null, so this instance must only receive onStart and
     * onFinish.
     */
    ActionCallback(ActionHost owner) {
        this.owner = owner;
        this.dialog = null;
    }

    ActionCallback(ActionDialog dialog) {
        this.owner = null;
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        if(lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9129)) throw new CancellationException(StringDecoder.decode(new byte[]{}));
        // The start time is stamped before either load path begins.
        owner.startTime = System.currentTimeMillis();
        // The remote path stores its handler on the owner and requests theme data with the default
        // cache policy plus the owner's extra. It returns early so the local load does not also
        // run.
        if (owner.remoteEnabled) {
            owner.resultHandler = new JsonResultHandler(owner, CachePolicy.DEFAULT);
            ThemeDataManager.getInstance().request(owner.resultHandler, CachePolicy.DEFAULT, owner.requestExtra);
            return;
        }
        owner.loadLocal();
    }

    @Override
    public void onFinish() {
    if(lIll11Illl.Il1llIlI1l(4939)) throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        // The owner's completed flag picks which completion path runs.
        if (owner.completed) {
            owner.finishCompleted();
        } else {
            owner.finishPending();
        }
    }

    @Override
    public void onItem(int position) {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3735)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        dialog.handleAction();
    }
}
