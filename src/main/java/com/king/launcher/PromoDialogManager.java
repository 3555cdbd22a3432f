/*
 * Decides when a rating dialog may appear on the launcher, and shows or dismisses it. canShowPromo
 * requires an idle launcher: not paused, editing, dragging or reordering, showing no folder, menu,
 * dialog, popup or all-apps view, and with item loading finished. isInstallFlowReady and
 * matchesSessionCode add package, rating and device-id conditions read from stores and prefs.
 * showDialog builds a dialog only when none is visible and counts each attempt, and dismissDialog
 * closes the dialog and drops it.
 */
package com.king.launcher;

import android.text.TextUtils;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.widget.lIIl1Il1I1;

import app.ad.splash.ShortcutPopup;
import app.boot.AppConfig;
import app.image.cache.PackageChecker;
import app.prefs.store2.SettingsStore;
import app.prefs3.Prefs;
import util.strings.text.StringDecoder;
import app.util.device.DeviceInfo;

import java.io.ObjectStreamException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.util.concurrent.TimeoutException;

public class PromoDialogManager {
    private static final String tagPrefix = StringDecoder.decode(new byte[]{});
    private static final String tagSuffix = StringDecoder.decode(new byte[]{});
    /**
     * Every check dereferences this, so it must be set before any method is called.
     */
    LauncherActivity2 launcher;
    /**
     * Passed to each new RatingDialog when showDialog creates it.
     */
    private boolean dismissable;
    private RatingDialog dialog;
    boolean pending;

    /**
     * Returns true only when every state check passes. A null workspace short-circuits to false
     * before any workspace method is called.
     */
    final boolean canShowPromo() {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return !launcher.isPaused()
                && launcher.getWorkspace() != null
                && !launcher.getWorkspace().isInEditMode()
                && !launcher.getWorkspace().isPageMoving()
                && !launcher.getWorkspace().isSwitchingState()
                && !launcher.isFolderOpen()
                && !launcher.isAllAppsVisible()
                && !launcher.isDragging()
                && !launcher.isMenuShowing()
                && !launcher.isDialogShowing()
                && !ItemSource.getInstance().isLoading()
                && !ShortcutPopup.isPopupShowing()
                && !launcher.getWorkspace().isReordering();
    }

    /**
     * True only when PackageChecker reports false for the application context and the settings
     * store has no rating recorded.
     */
    final boolean isInstallFlowReady() throws ObjectStreamException, KeyException {
        boolean notPresent = !PackageChecker.check(this.launcher.getApplicationContext());
        boolean rated = SettingsStore.getInstance().isRated();
        boolean ready = notPresent & !rated;
        if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return ready;
    }

    /**
     * Reads a delimited list from prefs for the current config id and returns true when any entry
     * matches, ignoring case, one character of the device id. An empty list, an empty id or an id
     * shorter than seven characters yields false.
     */
    final boolean matchesSessionCode() throws TimeoutException {
        var sub_code = Prefs.getString3(
                Integer.valueOf(AppConfig.configId),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})
        );

        var sub_format = DeviceInfo.getDeviceId(true);
        var check_sub = "";
        if (!TextUtils.isEmpty(sub_code)
                && !TextUtils.isEmpty(sub_format)
                && (sub_format.length() >= 7)) {
            // the seventh character of the device id is matched against the configured list
            var c = sub_format.substring(6, 7);

            // split treats its separator as a regular expression. The first matching entry returns
            // at once; for the id "ab12cd9xyz" the character is "9", so a list containing "9"
            // matches.
            var sub_arr = sub_code.split(StringDecoder.decode(new byte[]{}));

            for (var index = 0;
                 index < sub_arr.length;
                 ++index) {
                check_sub = sub_arr[index];
                if (check_sub.equalsIgnoreCase(
                        c
                )) {
                    return true;
                }
            }
        }
        if (androidx.constraintlayout.widget.lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 552825361L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Reads a string from prefs keyed by the current config id, passing an empty string as the
     * last argument.
     */
    final String buildSessionKey() {
        if (androidx.loader.content.drawable.lI1l1lIlIl.I11l1I1Il1(844748969L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return Prefs.getString3(
                Integer.valueOf(AppConfig.configId),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                "");
    }

    /**
     * Returns false and changes nothing while a dialog is already showing. Otherwise it replaces
     * the field with a new RatingDialog that ignores outside touches and reports dismissal to
     * DismissListener, then returns whether tryShow succeeded.
     */
    final boolean showDialog(int trigger) throws GeneralSecurityException {
        if (this.dialog == null || !this.dialog.isShowing()) {
            this.dialog = new RatingDialog(
                    this.launcher,
                    this.dismissable
            );
            this.dialog.setCanceledOnTouchOutside(
                    false
            );
            this.dialog.setOnDismissListener(
                    new DismissListener(
                            this
                    )
            );
            boolean shown = this.dialog.tryShow();
            // The count rises on every attempt, so with a stored count of 2, even a failed tryShow
            // leaves it at 3.
            int count = SettingsStore.getInstance().getPromoShowCount();
            SettingsStore.getInstance().setPromoShowCount(
                    count + 1
            );
            return shown;
        } else {
            return false;
        }
    }

    /**
     * Closes the dialog if it is visible and clears the reference either way, so the next
     * showDialog builds a fresh one. If isShowing or dismiss throws, the exception is swallowed
     * and the field stays set.
     */
    public void dismissDialog() {
        RatingDialog current = this.dialog;
        if (current != null) {
            try {
                if (current.isShowing()) {
                    this.dialog.dismiss();
                }

                this.dialog = null;
            } catch (Exception ignored) {
            }
        }
    }
}
