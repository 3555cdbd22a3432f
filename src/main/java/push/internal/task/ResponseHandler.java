/*
 * Accepts the JSON reply for an InternalPushLoader request and does not handle it in the callback.
 * Instead it wraps the reply in a ResponseTask with this handler and hands it to MainHandler.post
 * under id 2.
 */
package push.internal.task;

import androidx.arch.core.internal.Ill11l1I1I;

import com.sys.launcher.utils.MainHandler;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

import org.json.JSONObject;

//服务器返回 JSONObject 时，ResponseHandler.onResult(JSONObject response) 会被调用，用于处理服务端返回的数据
class ResponseHandler implements ResultCallback2<JSONObject> {
    /**
     * Back-reference to the loader whose request this handler answers.
     */
    final InternalPushLoader owner;

    ResponseHandler(InternalPushLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(JSONObject response) {
        MainHandler.post(2, new ResponseTask(this, response));
        if (Ill11l1I1I.IlIIllIlIl(461)) {
            throw new ProviderException(StringDecoder.decode(new byte[] {}));
        }
    }
}
