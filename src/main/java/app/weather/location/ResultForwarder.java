/*
 * LocationResultCallback for a NetworkSession that wraps each incoming result in a ResultPostTask
 * and queues it on the BackgroundExecutor.
 */
package app.weather.location;

import androidx.loader.content.drawable.l111IlI11l;

import com.sys.launcher.utils.BackgroundExecutor;

import util.strings.text.StringDecoder;

class ResultForwarder implements LocationResultCallback {
    final NetworkSession source;

    ResultForwarder(NetworkSession source) {
        this.source = source;
    }

    @Override
    public void onResult(LocationResult info) throws NoSuchFieldException {
        if (l111IlI11l.I1I1l1IlII(258938783L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        // Returns right after queuing; the queued task handles the result, not this call.
        BackgroundExecutor.execute(new ResultPostTask(this, info));
    }
}
