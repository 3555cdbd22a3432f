/*
 * Turns broadcasts into search bar actions. A null intent is ignored, and so is any broadcast
 * while searchBar.keepLayout is set. One action stops the tip animations. Another action, only
 * when SdkManager.sandboxed is set, marks a pending window show and posts a ReceiverTask to the
 * main thread. searchBar must be assigned before a non-null intent arrives, because keepLayout is
 * read from it.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.IIl11lI111;

import com.king.business.sdk.utils.MainThreadUtils;

import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

/**
 * 动作接收器
 */
class ActionReceiver extends BroadcastReceiver {

    /**
     * 搜索栏
     */
    SearchBarView searchBar;

    /**
     * 广播接收
     *
     * @param context context
     * @param intent  intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null || searchBar.keepLayout) {
                if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 183239867L)) {
                    throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            String action = intent.getAction();
            // The else branch runs only when action equals the first decoded string; any other
            // action falls here, where a match on the second string cancels the tip animations.
            if (!StringDecoder.decode(new byte[]{}).equals(action)) {
                if (StringDecoder.decode(new byte[]{}).equals(action)) {
                    searchBar.cancelTipsAnimations();
                }
            } else if (SdkManager.sandboxed) {
                // The flag is set before posting, so it is already true when ReceiverTask runs on
                // the main thread.
                searchBar.pendingWindowShow = true;
                MainThreadUtils.postToMain(new ReceiverTask(this));
            }
            if (IIllII1Il1.Il1llIlI1l(1598277317L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不声明受检异常而原样重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
