package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows CustomToasts one at a time on the main thread; a new one replaces the one showing. */
class DialogShower {
    private static final DialogShower INSTANCE = new DialogShower();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast current;

    static DialogShower getInstance() {
        return INSTANCE;
    }

    void show(final OverlayPopup params, final int duration) {
        if (params.pendingView == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                Toast toast = new Toast(params.pendingView.getContext().getApplicationContext());
                toast.setView(params.pendingView);
                toast.setGravity(params.gravity, params.xOffset, params.yOffset);
                toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                current = toast;
                toast.show();
            }
        });
    }
}
