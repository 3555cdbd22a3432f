/*
 * Turns result codes from the theme apply flow into UI changes on the ThemeApplyActivity it holds.
 * Code 0 ends the flow by hiding loading, clearing the applying flag and finishing; code 1, which
 * ApplyThemeTask sends when applying throws, marks the state FAILED, refreshes the views and shows
 * a short toast.
 */
package app.theme.loader;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.arch.core.internal.l1I11lII11;

import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class ApplyResultHandler extends Handler {
    final ThemeApplyActivity owner;

    ApplyResultHandler(ThemeApplyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 760164696L)) {
            throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
        }
        // Any other what value is ignored.
        switch (msg.what) {
            case 0:
                owner.hideLoading();
                owner.applying = false;
                owner.finish();
                break;
            case 1:
                // The state is set before updateState and refreshViews so both see FAILED.
                owner.applyState = ApplyState.FAILED;
                owner.updateState();
                owner.refreshViews();
                owner.hideLoading();
                Toast.makeText(owner, R.string.auc, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
