package app.cache.data;

import app.log2.AppLog;

import text.StringDecoder;

import app.net.dispatch.ErrorCallback;
import app.net.dispatch.ErrorType;

class CallbackErrorListener implements ErrorCallback {

    RequestFailureCallback      callback;

    @Override
    public void onError(ErrorType error) {
        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + error.getMessage());
        if(null != callback) {
            callback.onFailure(error.getMessage());
        }
    }
}
