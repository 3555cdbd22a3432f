package app.engine.control;

import android.content.Context;
import android.util.SparseArray;

import com.sys.launcher.utils.BackgroundExecutor;

/**
 * The weather card's manager (WeatherCardView.mWeatherManager): keeps what the card loaded while it runs; stop()
 * clears it on a worker (CacheClearTask).
 */
public class CacheHolder {
    private final Context context;
    private final SparseArray<Object> cache = new SparseArray<>();
    private boolean running;

    public CacheHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        BackgroundExecutor.execute(new CacheClearTask(this));
    }

    void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }
}
