package app.weather.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.SoftReference;

import util.strings.text.StringDecoder;

class NetworkReceiver extends BroadcastReceiver {
    private SoftReference<Context> contextRef;
    final NetworkMonitor owner;

    NetworkReceiver(NetworkMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SoftReference<Context> softReference = this.contextRef;
        if (softReference == null || softReference.get() == null) {
            this.contextRef = new SoftReference<>(context);
        } else {
            this.contextRef.clear();
            this.contextRef = new SoftReference<>(context);
        }
        if (StringDecoder.decode(new byte[]{}).equals(intent.getAction())) {
            intent.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
        }
    }
}
