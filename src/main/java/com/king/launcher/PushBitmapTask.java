/*
 * When run, looks up a custom shortcut from AppListManager by a fixed key and posts a
 * ShortcutCreateTask to the main thread. That task receives this instance, so it can reach the
 * stored renderer, bitmap and push data.
 */
package com.king.launcher;

import android.graphics.Bitmap;

import androidx.collection.util.core.IIIl1I11Il;

import com.king.business.sdk.utils.MainThreadUtils;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.customitem.PushData;

import util.strings.text.StringDecoder;

class PushBitmapTask implements Runnable {
    final PushRenderer owner;
    final Bitmap finalBit;
    final PushData pushData;

    PushBitmapTask(PushRenderer pushRenderer, Bitmap bitmap, PushData pushData) {
        this.owner = pushRenderer;
        this.finalBit = bitmap;
        this.pushData = pushData;
    }

    @Override
    public void run() {
        if (IIIl1I11Il.I1I1l1IlII(903231590L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        CustomShortcutInfo shortcutInfo = AppListManager.getShortcut(StringDecoder.decode(new byte[]{}));
        MainThreadUtils.postToMain(new ShortcutCreateTask(this, shortcutInfo));
    }
}
