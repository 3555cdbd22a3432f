/*
 * Describes the 3D clock widget item: it sets a default and minimum span of 4 by 3 cells, creates
 * a Clock3DHostView as its controller view, and saves its class name into the stored record as an
 * Intent URI. The controller field links the item to its view; update clears it, and onDestroy and
 * refresh act on the view only while it is set. The static addClockToHomeScreen builds a new clock
 * item from an Intent naming widgetClassName and finds room on an existing or new screen. It then
 * creates and adds the view, records the item in the database and scrolls to its screen when that
 * differs from the current one.
 */
package com.king.launcher.customitem;

import app.render.scene.AppConfigStore;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;

import com.king.launcher.ContentRecord;
import com.king.launcher.DesktopManager;
import com.king.launcher.HostContainer;
import com.king.launcher.ItemPlacementHelper;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.IconCache;
import com.king.launcher.WorkspaceItemIcon;
import com.king.launcher.customitem.object3d.alarmclock.Clock3DHostView;
import com.king.launcher.customitem.view.ClockBaseView;
import com.king.launcher.customitem.view.ClockUpgradeView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class Clock3DAppWidget extends Object3DAppWidgetInfo {
    /** The key this widget kind is saved and looked up under. */
    public static final String uri = StringDecoder.decode(new byte[]{});

    public static String widgetClassName = StringDecoder.decode(new byte[]{});
    /**
     * The no-argument form passes id 0 and no component.
     */
    public Clock3DAppWidget() {
        this( 0, null);
    }
    public Clock3DAppWidget( int id, ComponentName cn) {
        super(id, cn);
        // The item starts 4 cells wide and 3 high, and the minimums equal these defaults.
        scaleX = 4;
        scaleY = 3;
        minScaleX = 4;
        minScaleY = 3;
    }
    public static String configKey = StringDecoder.decode(new byte[]{});

    @Override
    public GLView createView( Context context, IconCache lContext) {
        try {
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6204)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // Each call creates a new host view and replaces any earlier controller; the tag lets
            // code that holds the view reach this item.
            controller = new Clock3DHostView(context);
            controller.setTag(this);
            return controller;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onResize(int newSpanX, int newSpanY) throws InvalidClassException, SyncFailedException,
            CertificateNotYetValidException {
        // An analytics event is logged only when the new height equals maxScaleY; the resize
        // itself always goes on to the superclass.
        if (newSpanY == maxScaleY) {
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        super.onResize(newSpanX, newSpanY);
    }

    @Override
    public int getSpan() {
        try {
            if (lIIIIIIllI.I1I1l1IlII(552998933L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // Despite the method name, the value returned is a drawable resource id.
            return R.drawable.mt;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Bitmap getIcon() {
        Bitmap clockIconBitmap = AppConfigStore.getInstance().loadBitmap(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 693698937L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return clockIconBitmap;
    }

    @Override
    public void writeTo( ContentValues values) throws CharConversionException, UTFDataFormatException,
            ClassNotFoundException, BindException, UnknownHostException, KeyManagementException,
            CertificateNotYetValidException, TimeoutException {
        if (llIll1I1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 437373131L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        super.writeTo(values);

        Intent intent = new Intent();
        // The superclass fields are written first; the extra holds the runtime class name, so a
        // subclass records its own class, and toUri(0) turns the Intent into the stored string.
        intent.putExtra(StringDecoder.decode(new byte[]{}), getClass().getName());
        values.put(StringDecoder.decode(new byte[]{}), intent.toUri(0));
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Unbinds the item from its view. */
    @Override
    public void update() {
        // After the superclass validation the view link is dropped, so onDestroy and refresh no
        // longer reach the old view.
        super.validate();
        controller = null;
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            // Only the card is dismissed; the controller reference is kept.
            controller.dismissCard();
        }
    }

    /** Redraws the clock scene and asks for the weather again. */
    @Override
    @lombok.SneakyThrows
    public void refresh() {
        // A controller of any other type, or none, is ignored.
        if (controller instanceof Clock3DHostView) {
            ((Clock3DHostView) controller).execute();
        }
    }

    public static void addClockToHomeScreen(){
        LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
        // Without a launcher activity nothing is created or placed.
        if (launcherActivity != null) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}), Clock3DAppWidget.widgetClassName);
            // CustomAppWidgetInfo.fromUri turns the URI of an Intent naming widgetClassName into
            // the item that is placed.
            final WorkspaceItemIcon itemIcon = new WorkspaceItemIcon(launcherActivity, CustomAppWidgetInfo.fromUri(launcherActivity, intent.toUri(0), null), 42);
            final ContentRecord info = itemIcon.info;
            // An item that reports a badge is dropped before any placement.
            if(itemIcon.hasBadge) return;

            final GLView view;
            // The placement helpers fill pos; index 2 is later used as the screen id, and indices
            // 0 and 1 as the cell position.
            int pos[] = new int[3];
            int spanX = info.scaleX;
            int spanY = info.scaleY;

            boolean placed = false;

            if (ItemPlacementHelper.findVacantCell(launcherActivity, itemIcon, pos, spanX, spanY)) {
                placed = true;
            } else {
                // With no vacant cell on the existing screens, a new screen is created and
                // inserted and placement is tried there; screen changes are committed whether or
                // not the clock fits.
                long currentScreen = DesktopManager.getHost().createScreenId();
                launcherActivity.getWorkspace().insertScreen(currentScreen);
                placed = ItemPlacementHelper.findVacantCellInScreen(launcherActivity, itemIcon, currentScreen, pos, spanX, spanY);
                launcherActivity.getWorkspace().commitScreenChanges();
            }

            // If neither attempt finds room, the clock is not added.
            if (placed) {
                if (info instanceof CustomAppWidgetInfo) {
                    CustomAppWidgetInfo appWidgetInfo = (CustomAppWidgetInfo)info;
                    view = appWidgetInfo.createView(launcherActivity, DesktopManager.getInstance().getPrefs());
                    if (view != null) {
                        view.setOnClickListener(launcherActivity);
                        if (view instanceof ClockBaseView) {
                            ClockBaseView clockView = (ClockBaseView) view;
                            // Clock views show cached values straight away; an upgrade clock view
                            // also passes its AM/PM state to the activity, which then refreshes
                            // its clock views.
                            clockView.loadCachedValue(launcherActivity);
                        }
                        if(view instanceof ClockUpgradeView) {
                            launcherActivity.applyAmPm(((ClockUpgradeView) view).updateAmPm());
                            launcherActivity.refreshClockViews();
                        }
                    }
                    // The item is refreshed even when its view could not be created.
                    appWidgetInfo.refresh();
                } else {
                    view = null;
                }
                if(view != null) {
                    // The view and its database record get the same container, screen and cell
                    // values, so the stored item matches what is shown.
                    launcherActivity.getWorkspace().addInScreen(view, -100l, pos[2], pos[0], pos[1], spanX, spanY);
                    HostContainer.addItemToDatabase(launcherActivity, info,-100l, pos[2], pos[0], pos[1], false);
                    final int[] cells = pos;
                    // Scrolling is scheduled only when the clock landed on a screen other than the
                    // current one, and it runs 100 ms after this method returns.
                    if(cells[2] != launcherActivity.getWorkspace().getCurrentScreenId()) {
                        launcherActivity.getWorkspace().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int pos = launcherActivity.getWorkspace().indexOfScreen(((long) cells[2]));
                                // If the screen id is no longer in the workspace, the default
                                // screen is used instead.
                                if (pos == -1) {
                                    pos = launcherActivity.getWorkspace().getDefaultScreenIndex();
                                }
                                launcherActivity.getWorkspace().snapToScreen(pos, 0);
                            }
                        }, 100);
                    }
                }
            }
        }
    }

    // 以非受检方式重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked or not, propagate unchanged from the try
        // blocks above.
        throw (T) thrown;
    }
}
