/*
 * Shows a long toast built from a layout, with one wrapper view inside it stretched to the full
 * window width. The toast is held in ToastManager's shared field while it is set up and shown, and
 * the field is cleared right after show.
 */
package app.ripple;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

class ShowToastTask2 implements Runnable {
    final Context context;
    final int layoutId;

    ShowToastTask2(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public void run() {
        ToastManager.toast = new Toast(context);
        ToastManager.toast.setDuration(Toast.LENGTH_LONG);
        View view = ToastManager.createToastView(context, layoutId);
        View wrapperView = view.findViewById(R.id.auy);
        int windowWidth = DeviceInfo.getWindowWidth(context);
        ((FrameLayout.LayoutParams) wrapperView.getLayoutParams()).width = windowWidth;
        ToastManager.toast.setView(view);
        ToastManager.toast.show();
        // show() only queues the toast, so clearing the field here does not cancel it.
        ToastManager.toast = null;
    }
}
