package app.effects;

import android.util.SparseArray;

import com.sys.gl.view.GLViewGroup;
import com.sys.launcher.utils.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The desktop's page-overlay updater (DesktopManager.getUpdater()): keeps the overlay containers attached per page,
 * which of them are shown, and a per-page cache of what its command produces (filled on a worker by CacheUpdateTask).
 * A command sent to it (send/sendCommand) is kept and makes the shown pages update.
 */
public class CommandHost {

    /** Produces the content cached for an attached page. */
    public interface Command {
        Object execute();
    }

    Command command;
    final SparseArray<Object> cache = new SparseArray<>();
    final AtomicBoolean updating = new AtomicBoolean(false);

    private final SparseArray<GLViewGroup> pages = new SparseArray<>();
    private final List<Integer> shown = new ArrayList<>();
    private String lastCommand;

    public void setCommand(Command command) {
        this.command = command;
    }

    public void attach(GLViewGroup container, int pageIndex) {
        pages.put(pageIndex, container);
    }

    public void show(int pageIndex) {
        if (!shown.contains(pageIndex)) shown.add(pageIndex);
        update(pageIndex);
    }

    public void hide(int pageIndex) {
        shown.remove(Integer.valueOf(pageIndex));
        synchronized (cache) {
            cache.remove(pageIndex);
        }
    }

    public void refresh(int pageIndex) {
        synchronized (cache) {
            cache.remove(pageIndex);
        }
        update(pageIndex);
    }

    public void update(int pageIndex) {
        if (slotFor(pageIndex) == -1) return;
        if (updating.compareAndSet(false, true)) {
            BackgroundExecutor.execute(new CacheUpdateTask(this, pageIndex));
        }
        GLViewGroup container = pages.get(pageIndex);
        if (container != null) container.postInvalidate();
    }

    /** The cache slot of an attached page, -1 when the page is not attached. */
    int slotFor(int pageIndex) {
        return pages.indexOfKey(pageIndex) < 0 ? -1 : pageIndex;
    }

    public boolean isActive() {
        return !shown.isEmpty();
    }

    public void send(String command) {
        sendCommand(command);
    }

    public void sendCommand(String command) {
        lastCommand = command;
        for (Integer pageIndex : new ArrayList<>(shown)) {
            refresh(pageIndex);
        }
    }
}
