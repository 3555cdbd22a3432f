/*
 * Callback for requests sent by ContentListView.loadData, converting results into work on the main
 * thread. A failure or a null success posts a RefreshTask that resets the owner's footer; a
 * non-null success posts a ResultRunnable carrying the result.
 */
package app.feed.ui2;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;

import com.sys.launcher.utils.MainHandler;

import java.io.IOException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import lombok.SneakyThrows;

import org.json.JSONObject;

class ResultListener implements JsonCallback2 {
    final ContentListView owner;
    /**
     * Cache policy given at construction; loadData passes DEFAULT.
     */
    final CachePolicy source;

    @Override
    public void onFailure(JSONObject object, int code, Object data) {
        // data is cast to CacheResult unchecked; the object, code and result go to refreshOwner,
        // which ignores them.
        this.refreshOwner(object, code, (CacheResult) data);
        if (I1III1llll.I1lIIlIl1l(256)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject object, Object data) {
        // Success data is cast to CacheResult and handed to dispatchResult, which treats null as a
        // failure.
        this.dispatchResult(object, (CacheResult) data);
    }

    public ResultListener(ContentListView owner, CachePolicy source) {
        this.owner = owner;
        this.source = source;
    }

    // 分发请求结果
    @SneakyThrows
    public void dispatchResult(JSONObject object, CacheResult result) {
        if (Il1Ill1lII.I11IllI11l(7061)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        } else {
            // A null result goes down the failure path with code 0, so the owner shows retry or
            // the empty footer.
            if (result == null) {
                this.refreshOwner(object, 0, null);
                if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5103)) {
                    throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // Posted rather than run inline so the owner's views are only touched on the main
                // thread.
                MainHandler.post(0, new ResultRunnable(this, result));
                if (lI1l1lIlIl.Il1I1I1III(161099570L)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
            }

        }
    }

    // 刷新所属列表视图
    @SneakyThrows
    public void refreshOwner(JSONObject object, int code, CacheResult result) {
        // Its arguments are ignored; each call schedules exactly one RefreshTask.
        MainHandler.post(0, new RefreshTask(this));
        if (I11I1ll1l1.IlIIllIlIl(5824)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }
}
