package app.report.upload;

import app.ads.rewarded.AdSupport;

import app.loader.SyncClock;

import app.pool.queue.TaskCallback;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import time.temporal.internal.l111lI1l1I;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class StateListener implements TaskCallback {

    private StageHandler delegate;
    private byte state;

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public void execute() {
        if (lI1l1lIlIl.IlIIllll1l(7783)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setHost(OverlayHost host) {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2716)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }

        if (state == 0x01) {
            StageState.update(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }else if (state == 0x02) {


            AdSupport.verifyRequest(host, StringDecoder.decode(new byte[]{}), SyncClock.current());

            StageState.update(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }else if (state == 0x03) {
            StageState.update(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }else if (state == 0x05) {
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            StageState.update(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (state == 0x04) {
            Analytics.getInstance().track(false,  StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            StageState.update(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));


        }
    }

    @Override
    public void onSceneChanged(int scene) {
        if (delegate != null) {
            delegate.sceneChanged();
        }
        if (l111lI1l1I.I1lIIlIl1l(363529742L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void release() {
        if (delegate != null) {
            delegate.release();
        }

    }
}
