package app.net.request2;

import android.util.Log;

import app.net.dispatch.ResultCallback2;

/** The post of a RequestThread was answered. */
class ResponseListener implements ResultCallback2<byte[]> {

    final RequestThread owner;

    ResponseListener(RequestThread owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(byte[] response) {
        Log.d("RequestThread", "answered, " + (response == null ? 0 : response.length) + " bytes");
    }
}
