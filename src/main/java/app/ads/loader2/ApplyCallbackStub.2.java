package app.ads.loader2;

import android.os.RemoteException;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;
import com.sys.launcher.utils.LauncherUtils;

class ApplyCallbackStub extends ThemeApplyCallbackStub {
    final ItemView itemView;

    ApplyCallbackStub(ItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onResult(int i) throws RemoteException {
        if (this.itemView.pendingData != null) {
            LauncherUtils.getInstance().apply(this.itemView.pendingData);
        }
        this.itemView.handler.sendEmptyMessage(i);
    }
}
