/*
 * Routes a theme-apply progress callback back to a SuggestionView: it dismisses the view's
 * progress UI and posts one handler message whose what is the reported result.
 */
package app.ads.loader2;

import android.os.Message;
import android.os.RemoteException;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;

class RemoteMessageCallback extends ThemeApplyCallbackStub {
    final SuggestionView owner;
    final String key;

    RemoteMessageCallback(SuggestionView ownerView, String key) {
        this.owner = ownerView;
        this.key = key;
    }

    @Override
    public void onProgress(int result) throws RemoteException {
        this.owner.dismissProgress();
        this.owner.handler.removeMessages(1);
        Message message = this.owner.handler.obtainMessage(result);
        // arg1 is 0 when the theme under key is applied and 1 when it is not.
        message.arg1 = this.owner.isThemeApplied(this.key) ? 0 : 1;
        this.owner.handler.sendMessage(message);
    }
}
