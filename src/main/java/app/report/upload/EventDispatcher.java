package app.report.upload;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIlI1ll1I;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.util.concurrent.BrokenBarrierException;

import app.network.callback.NoOpCallback;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import org.greenrobot.eventbus.EventBus;
import lombok.SneakyThrows;

class EventDispatcher extends NoOpCallback {

    String target;

    @Override
    @SneakyThrows
    public void onProgress(int progress) {
        StatusLogger.log(StringDecoder.decode(new byte[]{}));
        if (lII111IIl1.lIIllII1l1(181971443L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onEnabled(boolean enabled) {
        StatusLogger.log(StringDecoder.decode(new byte[]{}));
        if (Il1Ill1lII.I1I1l1IlII(2054)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        try {
            if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (StringDecoder.decode(new byte[]{}).equals(target)) {
                StatusLogger.logTagged(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}).equals(target)) {
                StatusLogger.logTagged(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @SneakyThrows
    public void onError() {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4865)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            StatusLogger.log(StringDecoder.decode(new byte[]{}));
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (StringDecoder.decode(new byte[]{}).equals(target)) {
                StatusLogger.logTagged(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}).equals(target)) {
                StatusLogger.logTagged(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        EventBus.getDefault().post(new StageChangedEvent());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
