/*
 * Completes launcher setup on the host activity of a LayoutInflateRunnable once its layout is
 * inflated. It attaches the content view, builds the page dragger, the recent-app controller, the
 * folder animator and, if enabled, the overlay controller, and starts the icon loader. It then
 * drains the host's pendingTasks, the work queued while setup was not yet done. The setupDone flag
 * and the task list belong to the host and are shared with it.
 */
package com.king.launcher;

import app.launcher.news.OverlayController;
import app.launcher.panel.BackgroundBlurrer;

import app.folder.anim.PanelToggler;

import app.theme.preview.ShortcutPromptManager;

import com.king.launcher.customitem.view.RecentAllAppController;
import com.sys.gl.widget.GLViewPager;

import app.pager.scroll.PageScrollListener;

import app.settings.prefs.SettingsManager;

import app.pager.PageDragger;
import app.pager.drag.Cache;

import util.strings.text.StringDecoder;

class DeferredLauncherSetup implements Runnable {
    final LayoutInflateRunnable task;

    DeferredLauncherSetup(LayoutInflateRunnable layoutInflateRunnable) {
        this.task = layoutInflateRunnable;
    }

    @Override
    public void run() {
        try {
            if (androidx.arch.core.internal.lI1l1lIlIl.lI1ll1111l(233904595L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            } else if (!this.task.host.isFinishing() && !this.task.host.isDestroyed()) {
                this.task.host.rootLayout.addView(this.task.host.contentView, this.task.host.createContentLayoutParams());
                // The page dragger must exist before the three listener registrations below use
                // it.
                this.task.host.pageDragger = new PageDragger(this.task.host);
                this.task.host.recentController = new RecentAllAppController(this.task.host);
                BackgroundBlurrer.prepare();
                this.task.host.iconLoader.start();
                this.task.host.folderAnimator = new PanelToggler(this.task.host);
                // The same ShortcutPromptManager singleton is registered as scroll, page-change
                // and cache listener, so it must implement all three types, or a cast throws
                // ClassCastException.
                this.task.host.pageDragger.addScrollListener((PageScrollListener) ShortcutPromptManager.getInstance());
                this.task.host.pageDragger.addPageChangeListener((GLViewPager.OnPageChangeListener) ShortcutPromptManager.getInstance());
                this.task.host.pageDragger.addCacheListener((Cache) ShortcutPromptManager.getInstance());
                if (SettingsManager.getInstance().isOverlayEnabled()) {
                    this.task.host.overlayController = new OverlayController(this.task.host);
                }
                // setupDone is set before the queued tasks run, so a task running here already
                // sees setup as done.
                this.task.host.setupDone = true;
                if (this.task.host.pendingTasks.size() > 0) {
                    // The size is re-read on every pass, so a task added during the loop still
                    // runs before clear(). Clearing afterwards ensures no queued task runs twice.
                    for (int i = 0; i < this.task.host.pendingTasks.size(); i++) {
                        this.task.host.pendingTasks.get(i).run();
                    }
                    this.task.host.pendingTasks.clear();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
