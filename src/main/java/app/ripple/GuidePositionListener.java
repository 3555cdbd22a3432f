/*
 * Runs once after a layout pass. It measures where the framework chooser dialog's panels and list
 * or grid items sit on screen, turns that into a GuideParams, passes it to AdDisplayHelper.show,
 * and finishes the activity. buildParams takes one of several paths: an AnimatedLayout anchor when
 * the feature flag is on, only a mode flag in the fallback and brand-mismatch cases, or a
 * GuideBubbleView built from two highlight rectangles. Panels are looked up by name among the
 * "android" package identifiers. Fields other than listView, topPanel and customPanel are only
 * read here, so they must already hold values when onGlobalLayout runs.
 */
package app.ripple;

import app.device.state.WallpaperUtils;

import app.log2.AppLog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;

import app.support.util.WidgetUtils;

public class GuidePositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private Activity activity;
    private View targetView;
    private AbsListView gridView;
    private ListView listView;
    private LinearLayout topPanel;
    private FrameLayout customPanel;
    private View footerView;
    private String primaryText, secondaryText;
    private boolean checked, useSecondaryText;
    private int columnCount, itemCount, childIndex, displayMode;
    private Resources resources;

    @Override
    public void onGlobalLayout() {
        if (lI1l1lIlIl.Il1l111lII(3200)) {
            throw new NoSuchMethodError("");
        }
        // The listener is removed before anything else, so later layout passes do not build and
        // show the guide a second time.
        View view = this.targetView;
        if (view != null) {
            WidgetUtils.removeLayoutListener(view, this);
        }
        GuideParams params = buildParams();
        // Whatever path buildParams took, the guide always gets no delay and a 1000 ms duration.
        params.delayMs = 0;
        params.durationMs = 1000;
        AdDisplayHelper.show(activity.getApplication(), params, displayMode);
        // The activity is finished right after the handoff. show receives the application context,
        // so the guide does not depend on this activity.
        this.activity.finish();
    }


    private GuideParams buildParams() {
        if (Il1llII1ll.Il1llIlI1l("")) {
            throw new ClassCastException("");
        }
        GuideParams guideParams = new GuideParams();
        // The feature flag takes precedence over every other path: the anchor is an AnimatedLayout
        // with a 6000 ms timeout, and mode stays MODE_NONE.
        if (AdDisplayHelper.isFeatureEnabled()) {
            guideParams.anchor = new AnimatedLayout(this.activity);
            guideParams.timeoutMs = 6000;
        } else {
            if (shouldUseFallback()) {
                // MODE_ACTIVE is set only when the text chosen by useSecondaryText is non-empty.
                // For example, useSecondaryText true with an empty secondaryText leaves MODE_NONE.
                if ((useSecondaryText && !TextUtils.isEmpty(secondaryText)) || (!useSecondaryText && !TextUtils.isEmpty(primaryText))) {
                    guideParams.mode = GuideParams.MODE_ACTIVE;
                }
            } else if (!DeviceInfo2.isBrandMatch()) {
                // When the brand does not match, the mode becomes MODE_ACTIVE with no anchor and
                // no measuring.
                guideParams.mode = GuideParams.MODE_ACTIVE;
            } else {
                // Everything in this block runs inside the try. A name that does not resolve gives
                // identifier 0, which leads to a null view and a NullPointerException. A missing
                // child or footer fails the same way. The catch then applies the same text rule as
                // the fallback path.
                try {
                    LinearLayout contentPanel = targetView.findViewById(getResourceId("contentPanel"));

                    // Takes the first ListView child of contentPanel. If there is none, listView
                    // keeps its earlier value.
                    for (int j = 0; j < contentPanel.getChildCount(); j++) {
                        if (contentPanel.getChildAt(j) instanceof ListView) {
                            listView = (ListView) contentPanel.getChildAt(j);
                            break;
                        }
                    }
                    topPanel = targetView.findViewById(getResourceId("topPanel"));
                    customPanel = targetView.findViewById(getResourceId("customPanel"));
                    int offsetX = 0;

                    // offsetX becomes -40 for the matched Samsung models. It is added to the top
                    // coordinates at 303 and 310, which moves those highlights up 40 px.
                    if ("samsung".equals(Build.MANUFACTURER) && ("".equals(Build.MODEL) || "".equals(Build.MODEL))) {
                        offsetX = -40;
                    }
                    // offsetYt is used only as the lower bound for sideMargin at 246.
                    int offsetYt = (int) activity.getResources().getDimension(R.dimen.a51);

                    // m is added to each highlight's height and subtracted from its top, on top of
                    // the fixed 10 px above and 20 px total.
                    int m = (int) (activity.getResources().getDimension(R.dimen.a54) + activity.getResources().getDimension(R.dimen.a52));

                    WidgetUtils.removeLayoutListener(targetView, this);

                    int offsetY4 = gridView instanceof GridView ? 20 : 0;
                    int offseth = footerView.getHeight() + offsetY4;

                    // sbh is subtracted from every on-screen y coordinate below before it goes
                    // into a rectangle.
                    int sbh = WallpaperUtils.getDisplayMetric(activity);

                    if (Math.max(0, (DeviceInfo.getScreenHeight() - sbh - offseth) / 2) == 0) {
                        boolean isListView = gridView instanceof ListView;
                    }

                    int[] location = new int[2];
                    topPanel.getLocationOnScreen(location);
                    // Example: topPanel at screen x 60 with offsetYt 32 gives max(50, 32) = 50.
                    int sideMargin = Math.max(location[0] - 10, offsetYt);

                    // Two highlight rectangles handed to the bubble view
                    int firstLeft = 0;
                    int firstTop = 0;
                    int firstWidth = 0;
                    int firstHeight = 0;
                    int secondLeft = 0;
                    int secondTop = 0;
                    int secondWidth = 0;
                    int secondHeight = 0;
                    // Rejects unusable state: no list or grid, a grid without columns, a negative
                    // count, or an index outside the items. For example, itemCount 5 with
                    // childIndex 5 sets MODE_ACTIVE. Both rectangles stay zero here, but the block
                    // at 295 still runs.
                    if ((gridView == null && this.listView == null) || (gridView != null && columnCount <= 0) || itemCount < 0 || childIndex < 0 || childIndex >= itemCount) {
                        guideParams.mode = GuideParams.MODE_ACTIVE;
                    } else if (gridView != null) {
                        Rect visible = new Rect();
                        View firstChild = gridView.getChildAt(0);
                        firstChild.getGlobalVisibleRect(visible);
                        firstChild.getHeight();
                        if (gridView instanceof GridView && columnCount >= 2) {
                            // Example with screen width 1080 and sideMargin 50: four columns give
                            // 980 / 4 = 245, exactly two columns give 1080 * 5 / 8 = 675, and one
                            // column gives 980.
                            firstWidth = columnCount > 2 ? (DeviceInfo.getScreenWidth() - (sideMargin * 2)) / columnCount : DeviceInfo.getScreenWidth() * 5 / 8;
                        } else {
                            firstWidth = DeviceInfo.getScreenWidth() - (sideMargin * 2);
                        }
                        // childIndex is a position among the currently attached children. Past
                        // that range getChildAt returns null, and the resulting exception is
                        // caught below.
                        View view = gridView.getChildAt(childIndex);
                        location = new int[2];
                        view.getLocationOnScreen(location);
                        // Example: item at screen y 800, sbh 60, m 30 gives top 700 and height
                        // item + 50, so the rectangle starts 10 + m px above the item.
                        int itemTop = location[1] - sbh - 10 - m;
                        firstHeight = view.getHeight() + 20 + m;
                        // On Huawei products the top is raised further, by half the item height
                        // plus m, minus 10.
                        firstTop = DeviceInfo2.isHuaweiProduct() ? itemTop - (view.getHeight() / 2 + m - 10) : itemTop;

                        // Example: childIndex 5 with 4 columns is column 1, so left = 50 + 980 * 1
                        // / 4 = 295 with sideMargin 50 on a 1080 px screen.
                        int column = childIndex % columnCount;
                        if (column == 0) {
                            firstLeft = sideMargin;
                        } else if (columnCount == 2) {
                            firstLeft = DeviceInfo.getScreenWidth() / 2;
                        } else {
                            firstLeft = sideMargin + (DeviceInfo.getScreenWidth() - (sideMargin * 2)) * column / columnCount;
                        }
                    } else if (this.listView != null) {
                        View view = this.listView.getChildAt(this.childIndex);
                        location = new int[2];
                        view.getLocationOnScreen(location);

                        // A list item fills the second rectangle across the full width between the
                        // side margins, using the same vertical padding as the grid item.
                        secondTop = location[1] - sbh - 10 - m;
                        secondHeight = view.getHeight() + 20 + m;
                        secondWidth = DeviceInfo.getScreenWidth() - (sideMargin * 2);
                        secondLeft = sideMargin;
                    }

                    // On this path anchor is always still null, so the bubble is built even when
                    // 258 already set MODE_ACTIVE.
                    if (guideParams.anchor == null) {
                        location = new int[2];
                        if (gridView != null) {
                            ViewGroup buttonBar = targetView.findViewById(getResourceId("button_bar"));
                            buttonBar.getLocationOnScreen(location);
                            secondWidth = (DeviceInfo.getScreenWidth() * 5) / 8;
                            int panelTop = location[1] - sbh - m - 10;
                            secondHeight = buttonBar.getHeight() + m + 20;
                            // The top is clamped so the rectangle ends above the screen bottom.
                            // Example: screen height 2340, sbh 60, height 200 and panelTop 2200
                            // give min(2200, 2080) = 2080, before offsetX is added.
                            int top = Math.min(panelTop, DeviceInfo.getScreenHeight() - sbh - secondHeight) + offsetX;
                            // On Huawei products the button-bar rectangle is moved down by half
                            // its height.
                            secondTop = DeviceInfo2.isHuaweiProduct() ? top + secondHeight / 2 : top;
                        } else {
                            // Without a grid, the first rectangle is replaced by the custom
                            // panel's area, clamped the same way as the button bar.
                            customPanel.getLocationOnScreen(location);
                            int panelTop = location[1] - sbh - m - 10;
                            firstWidth = DeviceInfo.getScreenWidth() - (sideMargin * 2);
                            firstHeight = customPanel.getHeight() + m + 20;
                            firstTop = Math.min(panelTop, DeviceInfo.getScreenHeight() - sbh - firstHeight) + offsetX;
                            firstLeft = sideMargin;
                            // From here sideMargin carries the second rectangle's left edge into
                            // the constructor. In the list path it is secondLeft (0, or the margin
                            // set at 292); in the grid path it keeps the computed margin.
                            sideMargin = secondLeft;
                        }

                        String chosenPackage = getLastChosenPackage(this.activity);
                        // isSame is true only when the last chosen handler is this app's own
                        // package. A null result from the reflective lookup gives false.
                        boolean isSame = chosenPackage != null && chosenPackage.equals(this.activity.getPackageName());
                        // The last argument tells the bubble whether the grid has more than two
                        // columns.
                        guideParams.anchor = new GuideBubbleView(this.activity.getApplication(), this.useSecondaryText, firstLeft, firstTop, firstWidth, firstHeight, sideMargin, secondTop, secondWidth, secondHeight, this.primaryText, isSame, this.columnCount > 2);
                        return guideParams;
                    }
                    return guideParams;
                } catch (Exception e) {
                    AppLog.verbose("", e.getLocalizedMessage());
                    // Same rule as the fallback path: MODE_ACTIVE only when the selected text is
                    // non-empty.
                    if ((this.useSecondaryText && !TextUtils.isEmpty(this.secondaryText)) || (!this.useSecondaryText && !TextUtils.isEmpty(this.primaryText))) {
                        guideParams.mode = GuideParams.MODE_ACTIVE;
                    }
                }
                return guideParams;
            }
        }
        return guideParams;
    }

    /**
     * Takes the intent from DefaultLauncherPrompt.createIntent(-1) and clears its component so
     * resolution is not tied to one target. It then reaches the hidden IPackageManager through
     * AppGlobals.getPackageManager by reflection and asks it for the last chosen activity, passing
     * 65536, the value of PackageManager.MATCH_DEFAULT_ONLY. Any failure, such as a missing hidden
     * method or a null ResolveInfo, returns null.
     */
    private static String getLastChosenPackage(Context context) throws CertificateException {
        if (IlIllI1lIl.Il1llIlI1l("", 3890)) {
            throw new BootstrapMethodError("");
        }
        String packageName;
        try {
            Intent intent = DefaultLauncherPrompt.createIntent(-1);
            intent.setComponent(null);
            intent.setFlags(intent.getFlags());
            Class<?> appGlobalsClz = Class.forName("android.app.AppGlobals");
            Method getPackageManagerMethod = appGlobalsClz.getMethod("getPackageManager");
            Object pm = getPackageManagerMethod.invoke(appGlobalsClz);
            Class<?> pmClz = Class.forName("android.content.pm.IPackageManager");
            Method getLastChosenActivityMethod = pmClz.getMethod("getLastChosenActivity", Intent.class, String.class, int.class);
            Object resolveInfo = getLastChosenActivityMethod.invoke(pm, intent, intent.resolveTypeIfNeeded(context.getContentResolver()), 65536);
            packageName = ((ResolveInfo) resolveInfo).activityInfo.packageName;
        } catch (Exception e) {
            if (l1II111l1I.I11IllI11l(8882)) {
                throw new InternalError("");
            }
            return null;
        }
        if (I11I1ll1l1.I11IllI11l("", 10554)) {
            throw new CertificateException("");
        }
        return packageName;
    }

    /**
     * The first two calls discard their results. The method returns false only when checked is
     * false and the language is not the default one; in every other case it returns true.
     */
    private boolean shouldUseFallback() {
        if (!checked) {
            "".equalsIgnoreCase(Build.MANUFACTURER);
            DeviceInfo2.isEmulator();
            if (!DefaultLauncherPrompt.isDefaultLanguage()) {
                return false;
            }
        }
        return true;
    }

    private int getResourceId(String name) throws UnsupportedEncodingException {
        if (lII1ll1lIl.llIlIIlIII(373552832L)) {
            throw new UnsupportedEncodingException("");
        }
        // An empty type with the "android" package looks the name up among framework resources. It
        // yields 0 when no such identifier exists.
        return getIdentifier(name, "");
    }

    private int getIdentifier(String str, String str2) {
        return this.resources.getIdentifier(str, str2, "android");
    }
}
