/*
 * Posted work, reached through the UploadJsonCallback holder, that refreshes the host screen and
 * then switches its tab bar to index 1, which is zero-based and so selects the second tab.
 */
package com.king.launcher.wallpaper.upload;

import androidx.core.widget.lII1I1I1ll_2;

import util.strings.text.StringDecoder;

/**
 * 通知 Tab 显示第二个
 */
class TabSwitchRunnable implements Runnable {

    final UploadJsonCallback holder;

    TabSwitchRunnable(UploadJsonCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.host.refresh();
        holder.host.tabBar.setTabIndex(1);
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3423)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
