/*
 * Moves the WorkspaceHelper to the page whose id is params[2] widened to long, so params needs at
 * least three entries; when findPageIndex returns -1 for no match, the helper's default page is
 * used instead.
 */
package com.king.launcher;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class PageLoadTask implements Runnable {
    final ShortcutPlacer owner;
    final WorkspaceHelper cache;
    final int[] params;

    PageLoadTask(ShortcutPlacer owner, WorkspaceHelper cache, int[] params) {
        this.owner = owner;
        this.cache = cache;
        this.params = params;
    }

    @Override
    public void run() {
        int pageIndex = this.cache.findPageIndex((long) this.params[2]);
        if (pageIndex == -1) {
            pageIndex = this.cache.getDefaultPage();
        }
        this.cache.moveToPage(pageIndex, null);
        if (l1l1l11III.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }
}
