/*
 * Startup prompt that tries to show a confirmation dialog on the launcher activity. tryShow
 * returns false without showing anything when ItemSource flag 1 is set or when the host's prompt
 * manager is already showing a dialog. Otherwise it builds the dialog from string resources, shows
 * it, configures dismissal and returns true.
 */
package com.king.launcher;

import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.AnimatedPopup;

import androidx.core.graphics.sqlite.llIll1I1I1;

import com.launcher.light.theme3d.R;

import java.security.ProviderException;
import time.temporal.internal.lIIIlll1l1;

import app.launcher.search.trending.StartupPrompt;

import util.strings.text.StringDecoder;

class ConfirmDialogPrompt implements StartupPrompt {
    final LauncherActivity2 host;

    ConfirmDialogPrompt(LauncherActivity2 launcherActivity2) {
        this.host = launcherActivity2;
    }

    @Override
    public boolean tryShow() {
        if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1354847386L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // Flag 1 on the ItemSource singleton suppresses the dialog, and the false result tells the
        // caller it was not shown.
        if (ItemSource.getInstance().hasFlag(1)) {
            if (androidx.collection.util.core.lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 206458985L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // Prevents stacking dialogs: if another prompt is already visible, this one reports that
        // it was not shown.
        if (this.host.promptManager.isShowing()) {
            return false;
        }
        // The message joins four string resources with separators between them; each button
        // listener is given this prompt.
        AnimatedPopup popup = new ConfirmDialogBuilder(this.host).setTitle(this.host, this.host.getResources().getString(R.string.aky)).setMessage(this.host.getResources().getString(R.string.akz) + StringDecoder.decode(new byte[]{}) + this.host.getResources().getString(R.string.akx) + StringDecoder.decode(new byte[]{}) + this.host.getResources().getString(R.string.al0)).setPositiveButton(R.string.j0, new DismissClickListener2(this)).setNegativeButton(R.string.j1, new DismissClickListener(this)).show(0);
        // The popup is set not to be cancelable, and the next line then allows closing it with a
        // touch outside its bounds.
        popup.setCancelable(false);
        popup.setCanceledOnTouchOutside(true);
        if (llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 169258274L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }
}
