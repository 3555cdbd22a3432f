/*
 * Click handler that either opens the launcher panel or shows a red-point toast. When
 * RedPointToast reports that no red point should be shown, it marks the activity's panel open and
 * refreshes the workspace grid model; otherwise it shows the toast with the clicked view's
 * context.
 */
package app.pager;

import com.king.launcher.DesktopManager;
import com.king.launcher.GridModel;
import com.king.launcher.LauncherActivity2;

import androidx.loader.content.drawable.lIll11Illl;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

import app.redpoint.toast.RedPointToast;

class PanelClickListener implements GLView.OnClickListener {
    final ScrollContainer owner;

    PanelClickListener(ScrollContainer scrollContainer) {
        this.owner = scrollContainer;
    }

    @Override // com.sys.gl.view.GLView.OnClickListener
    public void onClick(GLView gLView) {
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3036)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // A null activity makes the click do nothing; a null grid model still leaves the panel
        // marked open but skips the refresh.
        if (!RedPointToast.getInstance().shouldShowRedPoint()) {
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                activity.setPanelOpen(true);
                GridModel gridModel = activity.getWorkspace().getGridModel();
                if (gridModel != null) {
                    gridModel.refresh();
                    return;
                }
                return;
            }
            return;
        }
        RedPointToast.getInstance().show(gLView.getContext());
    }
}
