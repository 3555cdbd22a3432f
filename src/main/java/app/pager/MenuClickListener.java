/*
 * Handles clicks on the search bar's menu controls by switching on the clicked view's id. Before
 * dispatching, it refreshes the shared config store from the desktop's activity. After any branch,
 * including an unmatched id, it posts a DismissDialogRunnable onto the owner view. Two ids refresh
 * the owner's indicators and callback and report a menu event, one opens an editor for the primary
 * page, one starts the app list screen, and one shows a red-point toast or starts a search. Any
 * throwable is passed on unchanged through rethrow.
 */
package app.pager;

import app.render.scene.AppConfigStore;

import app.redpoint.toast.RedPointToast;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.DesktopManager;
import com.king.launcher.FolderItem;
import com.launcher.light.theme3d.R;

import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;

import app.launcher.shortcut2.ShortcutReporter;
import app.launcher.shortcut2.ReportCodes;

import util.strings.text.StringDecoder;

import app.ui.AppListActivity;

import app.analytics.events.Analytics;

class MenuClickListener implements View.OnClickListener {

    final SearchBarView owner;

    MenuClickListener(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 799864487L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // This runs before the switch, so each branch works with config refreshed from the
            // current activity.
            AppConfigStore.getInstance().update(DesktopManager.getInstance().getActivity());
            switch (view.getId()) {
                case R.id.aym:
                    // The two menu ids differ only in the number passed to report (1 here, 2 in
                    // the next case). Their remaining steps are the same.
                    ErrorReporter.getInstance().report(1);
                    owner.updateIndicators();
                    owner.callback.refresh();
                    ShortcutReporter.report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(ReportCodes.MENU),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;
                case R.id.ayp:
                    ErrorReporter.getInstance().report(2);
                    owner.updateIndicators();
                    owner.callback.refresh();
                    ShortcutReporter.report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(ReportCodes.MENU),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;
                // The editor is refused with a short toast when the primary page still holds its
                // default text and the callback's current folder already has non-empty content.
                // Otherwise the callback is collapsed first and the editor opens on the primary
                // page's key and item.
                case com.launcher.light.theme3d.R.id.apb: {
                    if (owner.primaryPage != null) {
                        FolderItem folderInfo = owner.callback.getCurrentItem();
                        if (owner.isDefaultText(owner.primaryPage.getItem()) && folderInfo != null && !TextUtils.isEmpty(folderInfo.content)) {
                            Toast.makeText(owner.getContext(), owner.getResources().getString(com.launcher.light.theme3d.R.string.ajo), Toast.LENGTH_SHORT).show();
                        } else {
                            if (owner.callback != null) {
                                owner.callback.collapse();
                            }
                            owner.openEditor(owner.primaryPage.getKey(), owner.primaryPage.getItem());
                        }
                    }
                    // The edit event is reported after the if block, so it is sent even when
                    // primaryPage is null or the toast was shown.
                    ShortcutReporter.report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(ReportCodes.EDIT),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    break;
                }
                case com.launcher.light.theme3d.R.id.am3: {
                    // The app-list intent is built from the owner's context and started from that
                    // same context.
                    Intent intent = AppListActivity.createIntent(owner.getContext(), StringDecoder.decode(new byte[]{}));
                    owner.getContext().startActivity(intent);
                    break;
                }
                case R.id.sx:
                    // While a red point is pending, only the toast is shown. Only without one is
                    // the analytics event logged and the search started.
                    if (RedPointToast.getInstance().shouldShowRedPoint()) {
                        RedPointToast.getInstance().show(view.getContext());
                    }else{
                        Analytics.getInstance().logEvent(false,
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}));
                        owner.startSearch();
                    }
                    break;
                default:
                    break;
            }
            // Posting instead of running inline queues the dismissal on the view's message queue,
            // so it runs after this click handler has returned.
            owner.post(new DismissDialogRunnable(this));
            if (III111I111.IlIIllIlIl(238110261L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrow(e), and the method never
        // completes normally.
        throw (T) thrown;
    }
}
