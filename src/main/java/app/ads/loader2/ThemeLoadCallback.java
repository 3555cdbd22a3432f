/*
 * Handles the result of reading local themes for a BaseListView. On success it records the flag
 * and, once a refresh has also succeeded, binds the themes two per row into the owner's rows,
 * skipping a recycled row. It then starts AdapterRefreshTask on the background executor. An empty
 * or null list shows the empty view and hides loading, and a failed read is logged.
 */
package app.ads.loader2;

import app.system.packages.Logger;

import app.theme.local.LocalThemeCallback;

import androidx.appcompat.app.AppCompatStateCheck;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.sys.launcher.utils.BackgroundExecutor;

import java.net.UnknownHostException;
import java.util.List;

import util.strings.text.StringDecoder;

class ThemeLoadCallback
implements LocalThemeCallback {
    final BaseListView owner;

    ThemeLoadCallback(BaseListView appConfig) {
        this.owner = appConfig;
    }

    @Override
    public void onLocalThemeResult(boolean success) throws UnknownHostException {
        if (ConstraintCheck.isBlocked(4561)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        handled: {
            if (success) {
                // The flag is set even when binding is put off, so that it records the read before
                // the refresh has succeeded.
                this.owner.mHasReadLocalThemeSuc = true;
                // Binding waits until mHasRefreshSuc is also true.
                if (!this.owner.mHasRefreshSuc) {
                    return;
                }
                try {
                    List<ListItem2> list = this.owner.getLocalThemes();
                    if (list != null && list.size() > 0) {
                        // Themes are bound only when the rows can hold two per row. For example, 5
                        // rows take up to 10 themes; a larger list binds nothing and starts no
                        // refresh task.
                        if (list != null && list.size() > 0 && this.owner.rows.size() * 2 >= list.size()) {
                            ImageTaskInfo imageTaskInfo = null;
                            int skipped = 0;
                            // Items come in pairs: even ones fill a task's first slot, odd ones its second
                            for (int index = 0; index < list.size(); ++index) {
                                if (index % 2 == 0) {
                                    // skipped shifts later rows past a recycled row. If rows[0] is
                                    // recycled, index 0 binds into rows[1] and index 2 into
                                    // rows[2]. Only the row directly after a recycled one is
                                    // taken; that row is not checked again.
                                    imageTaskInfo = this.owner.rows.get(index / 2 + skipped);
                                    if (imageTaskInfo.recycled) {
                                        ++skipped;
                                        imageTaskInfo = this.owner.rows.get(index / 2 + skipped);
                                    }
                                    if (imageTaskInfo.first != null) {
                                        imageTaskInfo.first.bind(list.get(index));
                                    }
                                } else if (index % 2 == 1 && imageTaskInfo != null && imageTaskInfo.second != null) {
                                    imageTaskInfo.second.bind(list.get(index));
                                }
                            }
                            BackgroundExecutor.execute(new AdapterRefreshTask(this));
                        }
                        break handled;
                    }
                    // Reached only for a null or empty list.
                    this.owner.showEmptyView();
                    this.owner.hideLoading();
                }
                catch (Exception exception) {
                    // Any binding error is logged and skips the refresh task.
                    exception.printStackTrace();
                    break handled;
                }
                if (AppCompatStateCheck.isBlocked(810912340L)) {
                    throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (LoaderDrawableCheckC.matchesPair(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }
}
