/*
 * Acts on push data beans. route picks an action by bean type, and removeInstalled prunes beans
 * whose package is already installed. dispatch and dispatchSafely are thin entry points into route
 * that pass empty entry and hs strings, and dispatch never reports a click. For types 0 and 2, two
 * special scenes are handed to PushDataManager or SceneController; otherwise an activity is
 * started from the bean's intent action. Type 1 opens the jump URL and type 5 passes the bean to
 * PushLauncher. Checked exceptions are rethrown unchecked through rethrow.
 */
package app.push.dispatch2;

import app.theme.preview.SceneController;

import app.ui.widget3.PushDataManager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.DesktopManager;

import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.util.List;

import util.strings.text.StringDecoder;

import app.launcher.internal.PushLauncher;

import push.internal.task.PushManager;
import push.internal.task.EventType;

public class PushRouter {
    public static final String defaultText = StringDecoder.decode(new byte[]{});

    public static void dispatch(InternalDataBean.DatasBean bean, String pkgName, boolean pushActive) {
        // Passes reportClick as false, so no CLICK event is reported on this path.
        dispatchSafely(bean, pkgName, pushActive, false);
    }

    public static void dispatchSafely(InternalDataBean.DatasBean bean, String pkgName, boolean pushActive, boolean reportClick) {
        try {
            route(bean, pkgName, pushActive, "", "", reportClick);
            if (l1II111l1I.lIIllII1l1(230115181L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // The unchecked cast in rethrow lets route's declared checked exceptions escape
            // dispatchSafely without a throws clause.
            throw rethrow(throwable);
        }
    }

    public static void route(InternalDataBean.DatasBean bean, String pkgName, boolean pushActive, String entry,
                             String hs, boolean reportClick) throws InterruptedIOException, ObjectStreamException,
            SyncFailedException, GeneralSecurityException {
        // A null bean is a no-op, and not even the click is reported.
        if (bean == null) {
            return;
        }

        // The click is reported before any routing, so it is sent even when starting the activity
        // fails later.
        if (reportClick) {
            PushManager.getInstance().reportBean(bean, EventType.CLICK, null);
        }

        // This context serves the activity start as well as the URL and data-bean handlers below.
        Context context = DesktopManager.getInstance().getContext();

        // Type values other than 0, 1, 2 and 5 match no branch and do nothing beyond the optional
        // click report.
        if (bean.getType() == 0 || bean.getType() == 2) {
            // A type 2 bean in the jump scene that PushDataManager treats as an action bean only
            // has its extend value reported, and nothing is launched.
            if (bean.getType() == 2 && bean.getSceneId() == PushEntry.JUMP_SCENE.getCode() &&
                    PushDataManager.getInstance().isActionBean(bean)) {
                PushDataManager.getInstance().reportExtendValue(bean);
                if (lllIlllll1_2.I111l1l1l1(5496)) {
                    throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // A type 2 bean in the preview scene prepares the SceneController only when it is
            // ready. Otherwise control falls through to the activity launch.
            if (bean.getType() == 2 && bean.getSceneId() == PushEntry.PREVIEW_SCENE.getCode() &&
                    SceneController.getInstance().isReady()) {
                SceneController.getInstance().prepare();
                if (I1III1llll.lIIllII1l1(163128795L)) {
                    throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // Type 0 beans, and type 2 beans not handled above, start an activity for the intent
            // action with the package name, the active flag and the bean itself as extras. If the
            // bean is not Parcelable, the cast throws into the catch below.
            try {
                final Intent intent = new Intent(bean.getIntentAction());
                intent.putExtra(StringDecoder.decode(new byte[]{}), pkgName);
                intent.putExtra(StringDecoder.decode(new byte[]{}), pushActive);
                intent.putExtra(StringDecoder.decode(new byte[]{}), (Parcelable) bean);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.getType() == 1) {
            PushLauncher.openUrl(context, bean.getJumpurl());
        } else if (bean.getType() == 5) {
            PushLauncher.routeDataBean(context, bean);
        }
    }

    public static void removeInstalled(InternalDataBean internalDataBean) {
        try {
            final Context context = LauncherApp.getAppContext();

            // A null bean or a null application context ends the method without any change.
            if (internalDataBean == null || context == null) {
                if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlIIllll1l(9231)) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            List<InternalDataBean.DatasBean> list = internalDataBean.getDatas();

            // A null or empty data list also returns early and leaves the bean's data untouched.
            if (list == null || list.isEmpty()) {
                if (lI1l1lIlIl.lIl1IIIll1(5579)) {
                    Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            List<ApplicationInfo> packages;
            try {
                // GET_UNINSTALLED_PACKAGES also lists packages removed with their data kept. Any
                // failure while listing packages aborts the pruning silently.
                packages = context.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (Exception e) {
                return;
            }

            if (packages != null && packages.size() > 0) {
                // Each non-null bean is compared with every installed package name. On a match the
                // bean is removed and i is decremented, so the element that shifts into slot i is
                // not skipped. For example, with [A, B, C] and B installed, B is removed at i=1, i
                // drops to 0 and then returns to 1, which now points at C. Null beans are kept.
                for (int i = 0; i < list.size(); i++) {
                    InternalDataBean.DatasBean datasBean = list.get(i);
                    if (datasBean != null) {
                        for (int j = 0; j < packages.size(); j++) {
                            ApplicationInfo info = packages.get(j);
                            if (info != null && !TextUtils.isEmpty(info.packageName) && info.packageName.equals(datasBean.getPkgname())) {
                                list.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
            }

            // Writes the pruned list back to the bean explicitly, since the removals were made on
            // the list object that getDatas returned.
            internalDataBean.setDatas(list);
            if (l1II1l11Il.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 160380768L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
