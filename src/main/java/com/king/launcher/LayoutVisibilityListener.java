/*
 * On each global layout of the shortcut view, reports stat 42 at most once per calendar day, and
 * only while some part of the view is visible on screen. The day check uses the static
 * ShortcutIconView.lastCheckMillis, so every instance shares a single daily report.
 */
package com.king.launcher;

import app.stats.StatsReporter;

import android.graphics.Rect;
import android.text.format.DateUtils;

import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

class LayoutVisibilityListener implements GLViewTreeObserver.OnGlobalLayoutListener {
    final ShortcutIconView host;

    LayoutVisibilityListener(ShortcutIconView view) {
        this.host = view;
    }

    @Override // com.sys.gl.view.GLViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (this.host.getGlobalVisibleRect(new Rect()) && !DateUtils.isToday(ShortcutIconView.lastCheckMillis)) {
            ShortcutIconView.lastCheckMillis = System.currentTimeMillis();
            StatsReporter.report(42);
        }
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1136323613L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
