package app.permission;

import android.content.Context;
import android.os.IBinder;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.log2.AppLog;

/**
 * Lets one pop-up show at a time over the home screen. A pop-up (a dialog, prompt or popup
 * window, named by its id) asks to show with {@link #request}; when none is showing its check
 * runs and, if it lets the pop-up show, the pop-up holds the screen until it is released. A
 * request made while another pop-up shows waits, and the waiting requests get their turn in
 * the order of {@link #orderedIds} once the screen is free. Remote settings can turn pop-ups
 * off ({@link #enabledIds}) and reorder them (see JsonConfigLoader).
 */
public class PermissionController {

    private static final String TAG = "PermissionController";

    /** Kind of the requests made without a kind. */
    private static final int DEFAULT_KIND = 0;

    /** The pop-ups in the order they get their turn. */
    private static final List<Integer> DEFAULT_ORDER = Arrays.asList(
            1001, 1002, 1003, 1004, 1006, 1007, 1010, 1020, 1023, 1036);

    static ArrayList<Integer> orderedIds = new ArrayList<>(DEFAULT_ORDER);

    /** Names of the pop-up ids and kinds, for the log. */
    static final Map<Integer, String> typeNames = new HashMap<>();
    static final Map<Integer, String> kindNames = new HashMap<>();

    private static volatile PermissionController instance;

    /** The pop-ups the remote settings allow; empty allows all. */
    final Set<Integer> enabledIds = new HashSet<>();

    private final Context context;
    private final ResultHandler resultHandler = new ResultHandler(this);
    private final WeakMessageHandler retryHandler = new WeakMessageHandler(this);
    private final List<MessageData> pending = new ArrayList<>();
    private Integer current;
    private IBinder currentToken;

    private PermissionController(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static PermissionController getInstance(Context context) {
        PermissionController result = instance;
        if (result == null) {
            synchronized (PermissionController.class) {
                result = instance;
                if (result == null) {
                    result = new PermissionController(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    public static PermissionController forActivity(Context activity) {
        return getInstance(activity);
    }

    public static PermissionController forContext(Context context) {
        return getInstance(context);
    }

    public static PermissionController get(Context context) {
        return getInstance(context);
    }

    public static PermissionController of(Context context) {
        return getInstance(context);
    }

    public static PermissionController with(Context context) {
        return getInstance(context);
    }

    /** Puts the pop-ups back in their default order. */
    static void resetOrder() {
        orderedIds = new ArrayList<>(DEFAULT_ORDER);
    }

    // Requests.

    /**
     * The one-id form is what a pop-up calls once it is done (the update dialog after its button, a theme
     * screen when destroyed): it frees the screen as {@link #release(int)} does.
     */
    public PermissionResult request(int id) {
        release(DEFAULT_KIND, id);
        return PermissionResult.DENIED;
    }

    public PermissionResult request(int id, Callable<Boolean> check) {
        return request(DEFAULT_KIND, id, check);
    }

    public PermissionResult request(int kind, int id, Runnable show) {
        return request(kind, id, show == null ? null : new RunnableCheck(show));
    }

    /**
     * Asks for the screen for the pop-up: granted when no other pop-up shows and its check (if
     * any) lets it show; otherwise a request with a check waits for its turn.
     */
    public synchronized PermissionResult request(int kind, int id, Callable<Boolean> check) {
        if (!isEnabled(id)) {
            AppLog.logTrace(TAG, "off: " + id);
            return PermissionResult.DENIED;
        }
        if (current != null) {
            if (current == id) {
                return PermissionResult.SHOWN;
            }
            if (check != null) {
                enqueue(kind, id, check);
            }
            return PermissionResult.DENIED;
        }
        return run(kind, id, check);
    }

    public PermissionResult requestPermission(int kind, int id, Callable<Boolean> check) {
        return request(kind, id, check);
    }

    /** Shows the pop-up now if the screen is free, or when its turn comes. */
    public PermissionResult schedule(int id, Callable<Boolean> check) {
        return request(DEFAULT_KIND, id, check);
    }

    private PermissionResult run(int kind, int id, Callable<Boolean> check) {
        boolean show;
        try {
            show = check == null || Boolean.TRUE.equals(check.call());
        } catch (Exception e) {
            AppLog.warn(TAG, "check failed: " + id, e);
            show = false;
        }
        if (!show) {
            return PermissionResult.DENIED;
        }
        current = id;
        currentToken = null;
        return PermissionResult.GRANTED;
    }

    private void enqueue(int kind, int id, Callable<Boolean> check) {
        MessageData data = new MessageData(this);
        data.kindIndex = kind;
        data.typeIndex = id;
        data.check = check;
        data.level = orderOf(id);
        pending.remove(data);
        pending.add(data);
    }

    private static int orderOf(int id) {
        int order = orderedIds.indexOf(id);
        return order < 0 ? Integer.MAX_VALUE : order;
    }

    private boolean isEnabled(int id) {
        return enabledIds.isEmpty() || enabledIds.contains(id);
    }

    // Releasing.

    public void release(int id) {
        release(DEFAULT_KIND, id);
    }

    /** The pop-up is gone: the screen is free again and the next waiting pop-up gets its turn. */
    public synchronized void release(int kind, int id) {
        removePending(id);
        if (current != null && current == id) {
            current = null;
            currentToken = null;
            retryHandler.sendEmptyMessage(0);
        }
    }

    public void cancel(int id) {
        release(DEFAULT_KIND, id);
    }

    public void cancel(int kind, int id) {
        release(kind, id);
    }

    public void cancelRequest(int kind, int id) {
        release(kind, id);
    }

    public void revoke(int kind, int id) {
        release(kind, id);
    }

    private void removePending(int id) {
        Iterator<MessageData> it = pending.iterator();
        while (it.hasNext()) {
            if (it.next().typeIndex == id) {
                it.remove();
            }
        }
    }

    // Popup windows.

    /** A popup window, named by its gravity, shows in the given window. */
    public synchronized void apply(IBinder token, int gravity) {
        if (current == null) {
            current = gravity;
            currentToken = token;
        }
    }

    public void onPopupDismissed(int gravity) {
        release(DEFAULT_KIND, gravity);
    }

    // Turns of the waiting pop-ups.

    /** The screen is free: the first waiting pop-up, in order, gets its turn. */
    synchronized void onHandlerMessage() {
        if (current != null || pending.isEmpty()) {
            return;
        }
        MessageData next = pending.get(0);
        for (MessageData data : pending) {
            if (data.level < next.level) {
                next = data;
            }
        }
        Message message = resultHandler.obtainMessage(1, next);
        resultHandler.sendMessage(message);
    }

    /** Runs the waiting request of the given kind and pop-up, if the screen is still free. */
    synchronized void handleRequest(int kind, int id) {
        MessageData found = null;
        for (MessageData data : pending) {
            if (data.kindIndex == kind && data.typeIndex == id) {
                found = data;
                break;
            }
        }
        if (found == null) {
            return;
        }
        pending.remove(found);
        if (current == null && isEnabled(id)) {
            run(kind, id, found.check);
        }
        if (current == null) {
            retryHandler.sendEmptyMessage(0);
        }
    }

    synchronized String describeState() {
        return "current=" + current + (currentToken != null ? " (window)" : "") + " waiting=" + pending;
    }

    /** A show step run as a check that always lets the pop-up show. */
    private static final class RunnableCheck implements Callable<Boolean> {
        private final Runnable show;

        RunnableCheck(Runnable show) {
            this.show = show;
        }

        @Override
        public Boolean call() {
            show.run();
            return Boolean.TRUE;
        }
    }
}
