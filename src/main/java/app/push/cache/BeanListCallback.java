/*
 * Receives the result of the task that refreshExpired hands to the dispatcher and, when that
 * result is 1, sends the expired entries it holds to PushManager in one batch, passing along a
 * PostMessagesCallback that wraps this object so the reply can reach the same manager and list.
 */
package app.push.cache;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIlIl;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import app.ad.splash.ResultCallback2;

import util.strings.text.StringDecoder;

import push.internal.task.PushManager;

class BeanListCallback implements ResultCallback2 {
    /**
     * Manager that created this callback; kept so later callbacks can reach it through this
     * object.
     */
    final PushCacheManager manager;
    final ArrayList beans;

    BeanListCallback(PushCacheManager manager, ArrayList beans) {
        this.manager = manager;
        this.beans = beans;
    }

    @Override
    public void onResult(int i) throws InvalidKeyException, NoSuchAlgorithmException {
        if (lI1l1lIlIl.I1lIIllI1I(200466833L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        // Only a result of exactly 1 starts the batch post; any other value drops the expired
        // list, and nothing here clears the manager's refreshing flag.
        if (1 == i)
            PushManager.getInstance().postMessagesTo(beans, new PostMessagesCallback(this));
        if (l1Illll1ll.I111l1l1l1(509488458L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }
}
