package app.weather.location;

import androidx.appcompat.app.I11IIlIll1;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class RefreshTask2 implements Runnable {
    final LocationLoader task;

    RefreshTask2(LocationLoader loader) {
        this.task = loader;
    }

    @Override
    public void run() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(171116448L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            task.refresh();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
