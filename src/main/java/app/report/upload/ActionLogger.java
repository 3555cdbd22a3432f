package app.report.upload;

import app.network.callback.NoOpCallback;

import app.sync.task.Features;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1111IlIlI;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ActionLogger extends NoOpCallback {

    String target;

    @Override
    public void onProgress(int progress) {
        StateStore.append(StringDecoder.decode(new byte[]{}));
        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 1267123454L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onEnabled(boolean enabled) {
        if (IIll1Illll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 181092083L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        StateStore.append(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onStart() {
        if (StringDecoder.decode(new byte[]{}).equals(target)) {
            StateStore.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        } else if (StringDecoder.decode(new byte[]{}).equals(target)) {
            StateStore.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        }
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (I1111IlIlI.I11IllI11l(266379552L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }


    @Override
    public void onError() {
        if (StringDecoder.decode(new byte[]{}).equals(target)) {
            StateStore.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}).equals(target)) {
            StateStore.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        StateStore.append(StringDecoder.decode(new byte[]{}));

        Features.errorTarget = target;
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onComplete() {

    }
}
